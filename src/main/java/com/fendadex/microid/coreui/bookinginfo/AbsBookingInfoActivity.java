/*
 * Declares, with no logic of its own, the hooks a booking-info screen subclass must supply. These
 * cover checkout review fragments in two versions, pickup and drop-off choosers, and login, OTP
 * and profile screens. They also cover coupon handling, gender validation feedback and the
 * completion callback.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.*;

public abstract class AbsBookingInfoActivity extends FormActivity {

  /**
   * Both review factories take a second request for the hold-failure case alongside the normal
   * one.
   */
  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats,
      BookingRequest bookingRequest, BookingRequest holdfailBookingRequest);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> selectedSeats,
      BookingRequest bookingRequest, BookingRequest holdFailBookingRequest);

  /**
   * Receives the finished request together with payment gateway details and an order id.
   */
  protected abstract void onCompleted(BookingRequest req, String pgDetails, String orderId);

  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropOffs);

  /**
   * Called when holding seats fails, with the return booking data and the booking data.
   */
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

  /**
   * Takes three offer lists plus the offer data; this class never reads them.
   */
  public abstract void setCouponList(ArrayList<Offer> list1, ArrayList<Offer> list2, ArrayList<Offer> list3, OfferData data);
}
