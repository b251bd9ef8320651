/*
 * Shows the outcome of a booking and decides where the user can go next. start passes the booking
 * request, PNR, transaction status and modification flag as extras and opens the screen with a
 * plain startActivity, so no result flows back to the caller. From here the base class can return
 * home or begin a return journey; for the latter, passReturnBookingParams wraps the finished
 * booking in a ReturnBookingRequest and opens the search results for the reverse direction. The
 * agent id and brand logo come from this app's build settings and resources.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreui.bookingresult.AbsBookingResultActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

public class BookingResultActivity extends AbsBookingResultActivity {

    public static void start(Context context, BookingRequest request, int transactionStatus, String pnrNumber, boolean isModifyBooking) {
        Intent intent = new Intent(context, BookingResultActivity.class);
        intent.putExtra("intent_booking_request", request);
        intent.putExtra("intent_pnr_number", pnrNumber);
        intent.putExtra("intent_transaction_status", transactionStatus);
        intent.putExtra("intent_modified_success_called", isModifyBooking);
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
    protected void passReturnBookingParams(BookingRequest request, boolean isModifyBooking) {
        ReturnBookingRequest returnBookingRequest = ReturnBookingRequest.create(request, isModifyBooking);
        // The cities are swapped so the search runs back from the destination to the origin: a
        // trip from A to B leads to a search from B to A, using the journey date taken from the
        // same request.
        SearchResultActivity.startWithFlag(this, returnBookingRequest.bookingRequest().toCity(), returnBookingRequest.bookingRequest().fromCity(), returnBookingRequest.bookingRequest().journeyDate(), returnBookingRequest);
    }

    @Override public int agentId() {
        return BuildConfig.AGENT_ID;
    }

    @Override
    public int getBrandLogo() {
        return R.drawable.brand_logo;
    }

}
