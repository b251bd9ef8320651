/*
 * Collects the remaining booking details between seat selection and payment, and routes every next
 * step to a concrete screen in this app. start builds one BookingRequest from the route, seats,
 * cities and date, choosing its arguments by which of the return and hold-failure requests are
 * present, then launches this screen for a result. The base class calls back into the overrides
 * here to get the review, pickup and dropoff fragments and to open checkout, coupons, login,
 * profile completion or the seat chart. Several of these set RESULT_OK before leaving, so the
 * launching screen sees success as soon as the flow moves on.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

  public static void start(Activity activity, int requestCode, Route route,
      List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate,
      ReturnBookingRequest returnBookingRequest, BookingRequest holdfailBookingRequest) {
    Intent intent = new Intent(activity, BookingInfoActivity.class);
    BookingRequest bookingRequest = null;
    // All four branches reduce to one rule: the flag passed to create is true only when there is
    // no return request, and both optional requests go through as given. For example, a hold
    // failure on a one-way trip (holdfail set, return null) gives true, null, holdfail.
    if (holdfailBookingRequest == null && returnBookingRequest == null) {
      //Normal Request ...
      bookingRequest = BookingRequest.create(route, BuildConfig.VERSION_NAME, selectedSeats, fromCity, toCity, journeyDate, true, null, null);
    } else if (holdfailBookingRequest == null && returnBookingRequest != null) {
      //Return Booking
      bookingRequest = BookingRequest.create(route, BuildConfig.VERSION_NAME, selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, null);
    } else if (holdfailBookingRequest != null && returnBookingRequest == null) {
      //Hold fail Depart Journey
      bookingRequest = BookingRequest.create(route, BuildConfig.VERSION_NAME, selectedSeats, fromCity, toCity, journeyDate, true, null, holdfailBookingRequest);
    } else {
      //Hold Fail return journey
      bookingRequest = BookingRequest.create(route, BuildConfig.VERSION_NAME, selectedSeats, fromCity, toCity, journeyDate, false, returnBookingRequest, holdfailBookingRequest);
    }
    intent.putExtra("intent_booking_request", bookingRequest);
    // The hold-failure request is also stored as its own extra, even when it is null, so the
    // receiving screen can check for it separately from the built request.
    intent.putExtra("intent_holdfail_booking_request", holdfailBookingRequest);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override
  protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> selectedSeats, BookingRequest bookingRequest,
      BookingRequest holdfailBookingRequest) {
    // Insurance is always turned off for both review fragments created here.
    return CheckoutReviewFragment.get(route, selectedSeats, bookingRequest, false,
        holdfailBookingRequest);
  }

  @Override
  protected AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
      List<Seat> selectedSeats, BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
    return CheckoutReviewFragmentV2.get(route, selectedSeats, bookingRequest, false,
            holdFailBookingRequest);
  }

  @Override
  protected void onCompleted(BookingRequest req, String pgDetails, String orderId) {
    // The result is set before checkout is launched, so the caller already sees RESULT_OK when
    // this screen finishes, whatever happens at payment.
    setResult(RESULT_OK);
    CheckoutActivity.start(this, 201, req, pgDetails, orderId);
  }

  @Override public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropOffs) {
    return DropoffFragment.get(dropOffs);
  }

  @Override
  public void callSeatChartOnHoldFailure(ReturnBookingRequest returnData, BookingRequest bookingData) {
    // Route, cities and date are all read from bookingData, so it must not be null; the final true
    // is passed straight to the seat chart's start method.
    SeatChartActivity.start(BookingInfoActivity.this, bookingData, bookingData.route(), bookingData.fromCity(), bookingData.toCity(), bookingData.journeyDate(), returnData, true);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("http://www.travel-operator.example/");
  }

  @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickups) {
    return PickupFragment.get(pickups);
  }

  @Override public void loadCouponActivity(CouponRequest data) {
    setResult(RESULT_OK);
    SelectOffersActivity.start(BookingInfoActivity.this, data, 1040);
  }

  @Override protected void callOTPLoginActivity() {
    // Uses the same 1031 value as callOtpVerifyFragment, which differs only by passing a mobile
    // number instead of null.
    LoginActivity.start(BookingInfoActivity.this, 1031, null);
  }

  @Override public void callCompleteProfileActivity() {
        NewUserCompleteProfileActivity.start(BookingInfoActivity.this, 1036);
  }

  @Override public void callOtpVerifyFragment(String mobileNumber) {
        LoginActivity.start(BookingInfoActivity.this, 1031, mobileNumber);
  }

  @Override public int agentID() {
    return BuildConfig.AGENT_ID;
  }

  @Override public void showGenderError() {

  }

  @Override public void showGenderValidationStats(boolean valid, String message) {

  }

  @Override
  public void setCouponList(ArrayList<Offer> list1, ArrayList<Offer> list2, ArrayList<Offer> list3, OfferData data) {

  }
}
