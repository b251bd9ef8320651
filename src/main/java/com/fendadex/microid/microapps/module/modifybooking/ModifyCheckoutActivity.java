/*
 * Launches and customises the shared modify-booking checkout. start packs the modification
 * request, the gateway details, the build's version name and the cancellation-terms flag into the
 * intent. The base activity drives payment against the URLs returned here. It then calls
 * gotoBookingResult, which rebuilds a plain BookingRequest from the modification request and opens
 * the booking result screen.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.checkout.AbsModifyCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class ModifyCheckoutActivity extends AbsModifyCheckoutActivity {
    /**
     * The extra keys here must match the ones the base checkout activity reads.
     */
    public static void start(Activity activity, int requestCode,
                             ModifyBookingRequest bookingRequest, String gatewayDetails, boolean cancellation_tnc_status) {
        Intent intent = new Intent(activity, ModifyCheckoutActivity.class);
        intent.putExtra("intent_booking_request", bookingRequest);
        intent.putExtra("intent_pg_details", gatewayDetails);
        // The version name comes from BuildConfig at compile time, so it always names the
        // installed build.
        intent.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
        intent.putExtra("cancellation_tnc_status", cancellation_tnc_status);
        // requestCode is returned to the caller's onActivityResult; ModifyBookingInfoActivity
        // passes 201.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override
    public void gotoBookingResult(int requestCode, ModifyBookingRequest bookingRequest, String gatewayDetails) {
        // Route, seats, pickup, drop-off, passenger, GST, company, insurance and coupon values are
        // copied from the modification request. The positions passed as null or false are not
        // taken from it. The trailing true is passed to BookingResultActivity together with the
        // request code and gateway details.
        BookingResultActivity.start(this, BookingRequest.create(bookingRequest.route(),
                BuildConfig.VERSION_NAME,
                bookingRequest.selectedSeats(), null, null, null, false, null,
                null, bookingRequest.pickup(), bookingRequest.dropoff(),
                bookingRequest.passengerName(), bookingRequest.passengerMobile(),
                bookingRequest.passengerEmail(), bookingRequest.paxDetailsList(), bookingRequest.gstNumber(), bookingRequest.companyName(), bookingRequest.travelInsurance(), bookingRequest.couponId(), bookingRequest.couponDiscount()),
                requestCode, gatewayDetails, true);
    }

    @Override protected String getPaymentUrl() {
        // This is the payment endpoint for modification checkouts, while getPgUrl returns only the
        // site root.
        return "https://www.coachline.example/api/payment/makePaymentAPPV4";
    }

    @Override protected String getPgUrl() {
        return "https://www.coachline.example/";
    }
}
