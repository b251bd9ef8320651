/*
 * Creates the second version of the pre-payment review fragment for this app. get places the
 * route, seats, insurance switch, hold-failure request and booking request into the fragment's
 * argument Bundle under fixed keys for the base class to read; putting them in a different order
 * than the first version has no effect, since a Bundle is looked up by key. initDependencies runs
 * the base set-up before injecting this subclass.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragmentV2 extends AbsCheckoutReviewFragmentV2{

    public static CheckoutReviewFragmentV2 get(Route route, List<Seat> selectedSeats, BookingRequest bookingRequest, boolean enableInsurance, BookingRequest holdfailBookingRequest) {
        CheckoutReviewFragmentV2 fragment = new CheckoutReviewFragmentV2();
        Bundle args = new Bundle();
        args.putParcelable("arg_route", route);
        // selectedSeats must actually be an ArrayList, or this cast fails at runtime.
        args.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
        args.putBoolean("arg_enable_insurance", enableInsurance);
        args.putParcelable("holdfail_booking_request",holdfailBookingRequest);
        args.putParcelable("booking_request", bookingRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        super.initDependencies();
        // Injection uses the context of the host activity, so it can only run once the fragment is
        // attached.
        App.get(getContext()).getComponent().inject(this);
    }

    @Override public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.travel-operator.example/");
    }

}
