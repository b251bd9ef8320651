package com.fendadex.microid.coreui.cancel;

import android.os.Bundle;
import android.widget.CheckBox;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.CancellationPolicy;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class AbsCancelBookingActivity extends FormActivity {

  @Inject
  protected Inventory inventory;

  private String pnr;
  private BookingDetails bookingDetails;

  @Override
  protected void initIntentExtras(Bundle bundle) {
    pnr = bundle.getString("intent_pnr_no");
    bookingDetails = bundle.getParcelable("intent_booking_details");
  }

  @Override
  protected void onReady() {
    setTitle("Cancel booking");
    form.text(bookingDetails.toString());
    if (bookingDetails.passengers.isEmpty()) {
      form.text("Nothing is left to cancel in this booking.");
      form.button("Home", v -> gotoHomeActivity());
      return;
    }
    List<CheckBox> checks = new ArrayList<>();
    for (PaxDetails pax : bookingDetails.passengers) {
      checks.add(form.check("Seat " + pax.seat + ": " + pax.name));
    }
    for (CancellationPolicy policy : bookingDetails.route.policies) {
      form.text(String.format(Locale.US, "%d hours or more before departure: %.0f%% charge",
          policy.hoursBefore, policy.chargePercent));
    }
    form.button("Cancel chosen seats", v -> {
      List<PaxDetails> cancelled = new ArrayList<>();
      StringBuilder seats = new StringBuilder();
      for (int i = 0; i < checks.size(); i++) {
        if (checks.get(i).isChecked()) {
          cancelled.add(bookingDetails.passengers.get(i));
          seats.append(seats.length() == 0 ? "" : ",").append(bookingDetails.passengers.get(i).seat);
        }
      }
      if (cancelled.isEmpty()) {
        showToast("Choose the seats to cancel");
        return;
      }
      load(inventory.getCancelCharges(pnr, seats.toString()), charges -> {
        if (charges.success) {
          startConfirmCancelActivity(pnr, charges.cancellationId, charges.refund, bookingDetails.passengers,
              cancelled, bookingDetails.route.policies);
        } else {
          showToast(charges.message);
        }
      });
    });
  }

  protected abstract void gotoHomeActivity();

  protected abstract void startConfirmCancelActivity(String pnrNo, String cancellationId, double totalAmount,
      List<PaxDetails> paxlist, List<PaxDetails> cancelledLists, List<CancellationPolicy> policyList);
}
