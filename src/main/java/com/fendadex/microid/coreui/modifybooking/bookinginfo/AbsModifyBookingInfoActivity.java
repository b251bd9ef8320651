package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.os.Bundle;
import android.widget.CheckBox;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class AbsModifyBookingInfoActivity extends FormActivity {

  @Inject
  protected Inventory inventory;

  private ModifyBookingRequest request;

  @Override
  protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("booking_request_data");
  }

  @Override
  protected void initViews() {
    setTitle("Modify booking");
    Route route = request.route();
    showInForm(getCheckoutReviewFragment(route, request.selectedSeats()));
    form.text("Pickup point");
    ChoosePickupFragment pickup = showInForm(callPickupFragment(route.pickups));
    form.text("Drop-off point");
    ChooseDropoffFragment dropoff = showInForm(callDropOffFragment(route.dropoffs));
    form.text(String.format(Locale.US, "Modification charges: %.2f\nFare difference: %.2f",
        request.modificationCharges().charges, request.modificationCharges().fareDifference));
    CheckBox terms = form.check("I accept the cancellation terms at " + getWebSiteURL() + "terms");
    form.button("Proceed to pay", v -> {
      if (!terms.isChecked()) {
        showToast("Accept the cancellation terms to go on");
        return;
      }
      request.withStops(pickup.getSelected(), dropoff.getSelected());
      load(inventory.holdModification(request), order -> {
        if (order.success) {
          callCheckoutActivity(request, order.orderId, terms.isChecked());
        } else {
          showToast(order.message);
        }
      });
    });
  }

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupDetails);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropOffDetails);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> selectedSeats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest, String gatewayDetails, boolean cancellation_tnc_status);
}
