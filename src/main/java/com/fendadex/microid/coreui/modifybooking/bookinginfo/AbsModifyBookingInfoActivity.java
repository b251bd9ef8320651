/*
 * Declares the hooks of a modify-booking info screen: the website URL, pickup and drop-off
 * choosers, and a review fragment for a route and seats. It also declares launching checkout with
 * gateway details and a terms flag.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;

import java.util.List;

public abstract class AbsModifyBookingInfoActivity extends FormActivity {

  public abstract String getWebSiteURL();

  /**
   * Both chooser hooks return the modify-booking subclasses, not the base booking-info choosers.
   */
  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupDetails);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropOffDetails);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest, String gatewayDetails, boolean cancellation_tnc_status);
}
