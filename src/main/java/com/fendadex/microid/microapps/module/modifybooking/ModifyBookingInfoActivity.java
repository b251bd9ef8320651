/*
 * Plugs the app's concrete screens into the shared modify-booking info flow. start builds a
 * ModifyBookingRequest from the booking, charges, route and seats and launches this activity for a
 * result. The base activity then asks the overrides here for the pickup, drop-off and
 * checkout-review fragments. Finally it passes the completed request to callCheckoutActivity,
 * which forwards it to ModifyCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;

import java.util.List;

public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity {

    public static void start(Activity activity, Route route, List<Seat> selectedSeats, BookingDetails bookingDetails, ModificationChargesResponse modificationCharge, int reqcode) {
        Intent intent = new Intent(activity, ModifyBookingInfoActivity.class);

        // The booking, the charges, the new route and the chosen seats are merged into one request
        // object before launch, so only a single extra has to travel.
        ModifyBookingRequest bookingRequest =
                ModifyBookingRequest.create(bookingDetails, modificationCharge, route, selectedSeats);
        // Intent extras are looked up by key, so whatever reads the request back has to use
        // "booking_request_data".
        intent.putExtra("booking_request_data", bookingRequest);

        // reqcode comes back in the caller's onActivityResult, which lets it tell this flow's
        // result apart from others.
        activity.startActivityForResult(intent, reqcode);
    }

    @Override protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override public String getWebSiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
    }

    @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickupDetails) {
        return ChoosePickupFragment.get(pickupDetails);
    }

    @Override protected ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropOffDetails) {
        return ChooseDropoffFragment.get(dropOffDetails);
    }

    @Override
    protected AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats) {
        return ModifyCheckoutReviewFragment.get(route, selectedSeats);
    }

    @Override
    protected void callCheckoutActivity(ModifyBookingRequest bookingRequest, String gatewayDetails, boolean cancellation_tnc_status) {
        // The result is set before checkout starts, so it is already in place whenever this
        // activity finishes.
        setResult(RESULT_OK);
        // 201 is the request code under which this activity gets the checkout's result back.
        ModifyCheckoutActivity.start(this, 201, bookingRequest, gatewayDetails, cancellation_tnc_status);
    }
}
