/*
 * Lets the user choose seats of one booking to cancel, with the booking and PNR taken from the
 * intent. It lists one checkbox per passenger, followed by the cancellation policies. It then asks
 * the injected inventory for the charges of the chosen seats. On success it hands the charge id
 * and refund to the subclass's confirmation screen.
 */
package com.fendadex.microid.coreui.cancel;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.*;

import javax.inject.Inject;

public abstract class AbsCancelBookingActivity extends FormActivity {

  /**
   * The cancel button's click handler calls this, so it must be injected by then.
   */
  @Inject protected Inventory inventory;

  @Override protected void onReady() {
    setTitle("Cancel booking");
    String pnr = getIntent().getStringExtra("intent_pnr_no");
    BookingDetails details = getIntent().getParcelableExtra("intent_booking_details");
    List<CheckBox> checks = new ArrayList<>();
    // Checkboxes are added in passenger order, so index i in checks matches passenger i.
    for (PaxDetails pax : details.passengers) {
      CheckBox check = form.add(new CheckBox(this));
      check.setText("Seat " + pax.seat + ": " + pax.name);
      checks.add(check);
    }
    for (CancellationPolicy policy : details.policies) {
      form.text(policy.toString());
    }
    form.button("Cancel chosen seats", v -> {
      List<PaxDetails> cancelled = new ArrayList<>();
      List<String> seats = new ArrayList<>();
      // Relies on that index match; for example, checking boxes 0 and 2 of three passengers
      // selects passengers 0 and 2 only.
      for (int i = 0; i < checks.size(); i++) {
        if (checks.get(i).isChecked()) {
          cancelled.add(details.passengers.get(i));
          seats.add(details.passengers.get(i).seat);
        }
      }
      // Nothing is sent when no box is checked.
      if (seats.isEmpty()) {
        showToast("Choose the seats to cancel");
        return;
      }
      // The chosen seats are joined with commas, so seats 4 and 7 become "4,7".
      load(inventory.getCancelCharges(pnr, TextUtils.join(",", seats)), charges -> {
        if (charges.success) {
          // The full passenger list and the cancelled subset both go on, with the refund passed as
          // the total amount.
          startConfirmCancelActivity(pnr, charges.cancellationId, charges.refund, details.passengers, cancelled, details.policies);
        } else {
          showToast(charges.message);
        }
      });
    });
    form.button("Home", v -> gotoHomeActivity());
  }

  protected abstract void gotoHomeActivity();

  protected abstract void startConfirmCancelActivity(String pnrNo, String cancellationId, double totalAmount,
      List<PaxDetails> paxlist, List<PaxDetails> cancelledLists, List<CancellationPolicy> policyList);
}
