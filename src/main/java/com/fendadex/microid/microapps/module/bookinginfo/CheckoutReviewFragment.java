/*
 * Creates the review fragment shown before payment and wires in this app's dependencies and
 * website address. get stores the route, selected seats, insurance switch, booking request and
 * optional hold-failure request as fragment arguments under fixed keys, which the base class reads
 * once the fragment is attached. initDependencies lets the base class set up first and then
 * injects this subclass.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment{

    public static CheckoutReviewFragment get(Route route, List<Seat> selectedSeats, BookingRequest bookingRequest, boolean enableInsurance, BookingRequest holdfailBookingRequest) {
        CheckoutReviewFragment fragment = new CheckoutReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_route", route);
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("arg_selected_seats", (ArrayList<? extends Parcelable>) selectedSeats);
        args.putBoolean("arg_enable_insurance", enableInsurance);
        args.putParcelable("booking_request", bookingRequest);
        // Passing null is allowed when there was no hold failure; the key is then present with a
        // null value.
        args.putParcelable("holdfail_booking_request",holdfailBookingRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDependencies() {
        // The base set-up runs first, so anything it prepares exists before injection fills this
        // subclass's fields.
        super.initDependencies();
        App.get(getContext()).getComponent().inject(this);
    }

    @Override public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.travel-operator.example/");
    }

}
