/*
 * Lets the user cancel an existing booking. starter opens the screen with the PNR, the booking
 * details and this build's agent id as extras. Once the base class has worked out the
 * cancellation, startConfirmCancelActivity forwards the PNR, cancellation id, total amount,
 * passenger lists and policies unchanged to the confirmation screen; gotoHomeActivity returns to
 * the home screen.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreui.cancel.AbsCancelBookingActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import java.util.List;

public class CancelBookingActivity extends AbsCancelBookingActivity {

    public static void starter(Context context, String pnrNo, BookingDetails bookingDetails){
        Intent intent = new Intent(context, CancelBookingActivity.class);
        intent.putExtra("intent_pnr_no", pnrNo);
        intent.putExtra("intent_booking_details", bookingDetails);
        // The agent id is read from the build settings here, not passed by the caller.
        intent.putExtra("intent_agent_id", BuildConfig.AGENT_ID);
        context.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override
    protected void gotoHomeActivity() {
        HomeActivity.start(this);
    }

    @Override
    protected void startConfirmCancelActivity(String pnrNo, String cancellationId, double totalAmount, List<PaxDetails> paxlist, List<PaxDetails> cancelledLists, List<CancellationPolicy> policyList) {
        // Every value passes through unchanged; this screen does no filtering of the passenger or
        // policy lists.
        ConfirmCancelActivity.start(this, pnrNo, cancellationId, totalAmount, paxlist, cancelledLists, policyList);
    }
}
