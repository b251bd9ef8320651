package com.fendadex.microid.coreui.bookinginfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends FormActivity {

  public static final String INTENT_OFFER = "intent_offer";
  private static final int REQUEST_LOGIN = 1031;
  private static final int REQUEST_PROFILE = 1036;
  private static final int REQUEST_COUPON = 1040;

  @Inject protected BookingApi bookingApi;
  @Inject protected SharedPreferenceAPI sharedPreferenceAPI;
  @Inject protected RemoteConfig remoteConfig;
  @Inject protected Inventory inventory;

  private BookingRequest request;
  private BookingRequest holdFailRequest;
  private AbsCheckoutReviewFragment review;
  private ChoosePickupFragment pickup;
  private ChooseDropoffFragment dropoff;
  private final List<EditText[]> passengers = new ArrayList<>();
  private final List<Spinner> genders = new ArrayList<>();
  private EditText etMobile;
  private EditText etEmail;
  private TextView tvCoupon;
  private Offer coupon;
  private double discount;

  @Override protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("intent_booking_request");
    holdFailRequest = bundle.getParcelable("intent_holdfail_booking_request");
  }

  @Override protected void initViews() {
    setTitle("Booking details");
    Route route = request.route();
    review = remoteConfig.isCheckoutReviewV2()
        ? getCheckoutReviewFragmentV2(route, request.selectedSeats(), request, holdFailRequest)
        : getCheckoutReviewFragment(route, request.selectedSeats(), request, holdFailRequest);
    showInForm(review);
    form.text("Pickup point");
    pickup = showInForm(callPickupFragment(route.pickups));
    form.text("Drop-off point");
    dropoff = showInForm(callAbsDropOffFragment(route.dropoffs));
    for (Seat seat : request.selectedSeats()) {
      form.text("Passenger, seat " + seat.number);
      passengers.add(new EditText[]{form.field("Name"), form.field("Age", InputType.TYPE_CLASS_NUMBER)});
      genders.add(form.spinner(Arrays.asList("Gender", "Male", "Female")));
    }
    etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
    etEmail = form.field("Email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    fillContact();
    tvCoupon = form.text("No coupon applied");
    form.button("Apply coupon", v -> {
      CouponRequest couponRequest = new CouponRequest();
      couponRequest.amount = review.getFare();
      loadCouponActivity(couponRequest);
    });
    form.button("Proceed to pay", v -> proceed());
  }

  @Override protected void onReady() {
    load(bookingApi.getPastPassengers(), history -> {
      for (int i = 0; i < history.size() && i < passengers.size(); i++) {
        PastPassengerHistory past = history.get(i);
        passengers.get(i)[0].setText(past.name);
        passengers.get(i)[1].setText(String.valueOf(past.age));
        genders.get(i).setSelection("Female".equals(past.gender) ? 2 : 1);
      }
    });
  }

  private void fillContact() {
    if (sharedPreferenceAPI.isLoggedIn()) {
      etMobile.setText(sharedPreferenceAPI.getMobile());
      etEmail.setText(sharedPreferenceAPI.getEmail());
    }
  }

  private void proceed() {
    List<PaxDetails> paxDetails = new ArrayList<>();
    boolean gendersChosen = true;
    for (int i = 0; i < passengers.size(); i++) {
      String name = passengers.get(i)[0].getText().toString().trim();
      String age = passengers.get(i)[1].getText().toString();
      if (name.isEmpty() || age.isEmpty()) {
        showToast("Enter the name and age of every passenger");
        return;
      }
      PaxDetails pax = new PaxDetails();
      pax.name = name;
      pax.age = Integer.parseInt(age);
      pax.gender = (String) genders.get(i).getSelectedItem();
      pax.seat = request.selectedSeats().get(i).number;
      pax.fare = request.selectedSeats().get(i).fare;
      gendersChosen &= genders.get(i).getSelectedItemPosition() > 0;
      paxDetails.add(pax);
    }
    showGenderValidationStats(gendersChosen, gendersChosen ? null : "Choose the gender of every passenger");
    if (!gendersChosen) {
      showGenderError();
      showToast("Choose the gender of every passenger");
      return;
    }
    String mobile = etMobile.getText().toString();
    if (!sharedPreferenceAPI.isLoggedIn()) {
      if (mobile.isEmpty()) {
        callOTPLoginActivity();
      } else {
        callOtpVerifyFragment(mobile);
      }
      return;
    }
    if (sharedPreferenceAPI.getName() == null || sharedPreferenceAPI.getEmail() == null) {
      callCompleteProfileActivity();
      return;
    }
    BookingRequest booking = BookingRequest.create(request.route(), request.appVersion(), request.selectedSeats(),
        request.fromCity(), request.toCity(), request.journeyDate(), request.isDepartJourney(),
        request.returnBookingRequest(), holdFailRequest, pickup.getSelected(), dropoff.getSelected(),
        paxDetails.get(0).name, mobile, etEmail.getText().toString(), paxDetails, null, null, false,
        coupon == null ? null : coupon.id, discount);
    load(inventory.hold(booking, agentID()), order -> {
      if (order.success) {
        bookingApi.storePassengers(paxDetails);
        onCompleted(booking, order.pgDetails, order.orderId);
      } else {
        showToast(order.message);
        callSeatChartOnHoldFailure(request.returnBookingRequest(), booking);
        finish();
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_LOGIN || requestCode == REQUEST_PROFILE) {
      fillContact();
      proceed();
    } else if (requestCode == REQUEST_COUPON && data != null) {
      coupon = data.getParcelableExtra(INTENT_OFFER);
      discount = Math.min(review.getFare() * coupon.percent / 100, coupon.maxDiscount);
      review.setDiscount(discount);
      tvCoupon.setText(String.format(Locale.US, "Coupon %s: -%.2f", coupon.code, discount));
    }
  }

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats,
      BookingRequest bookingRequest, BookingRequest holdfailBookingRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> selectedSeats,
      BookingRequest bookingRequest, BookingRequest holdFailBookingRequest);

  protected abstract void onCompleted(BookingRequest req, String pgDetails, String orderId);

  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropOffs);

  public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest returnData, BookingRequest bookingData);

  public abstract String getWebsiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickups);

  public abstract void loadCouponActivity(CouponRequest data);

  protected abstract void callOTPLoginActivity();

  public abstract void callCompleteProfileActivity();

  public abstract void callOtpVerifyFragment(String mobileNumber);

  public abstract int agentID();

  public abstract void showGenderError();

  public abstract void showGenderValidationStats(boolean valid, String message);

  public abstract void setCouponList(ArrayList<Offer> list1, ArrayList<Offer> list2, ArrayList<Offer> list3, OfferData data);
}
