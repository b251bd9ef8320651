/*
 * Shows the PNR, the cancelled seats, the refund and the charges from the intent. It confirms the
 * cancellation through the app component's inventory. It then replaces the form with the outcome
 * and a Home button.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import java.util.*;

public class ConfirmCancelActivity extends FormActivity {

  public static void start(Activity activity, String pnr, String cancellationId, double totalAmount, List<PaxDetails> paxList,
                           List<PaxDetails> cancelledList, List<CancellationPolicy> policyList) {
    // The intent carries the PNR, cancellation id, refund and cancelled passengers, which onReady
    // reads back.
    activity.startActivity(new Intent(activity, ConfirmCancelActivity.class).putExtra("intent_pnr_no", pnr)
        .putExtra("intent_cancellation_id", cancellationId).putExtra("intent_total_amount", totalAmount)
        .putParcelableArrayListExtra("intent_cancelled_list", new ArrayList<>(cancelledList)));
  }

  @Override protected void onReady() {
    setTitle("Confirm cancellation");
    // Defaults to 0 when the extra is missing.
    double refund = getIntent().getDoubleExtra("intent_total_amount", 0);
    double fare = 0;
    StringBuilder seats = new StringBuilder("PNR " + getIntent().getStringExtra("intent_pnr_no") + ", seats:");
    for (PaxDetails pax : getIntent().<PaxDetails>getParcelableArrayListExtra("intent_cancelled_list")) {
      seats.append(' ').append(pax.seat);
      // fare sums the fares of the cancelled seats only.
      fare += pax.fare;
    }
    // Charges are fare minus refund, so two seats at 500 with a refund of 800 show charges of 200.
    form.text(String.format(Locale.US, "%s\nRefund: %.2f\nCharges: %.2f", seats, refund, fare - refund));
    form.button("Cancel these seats", v -> load(App.get(this).getComponent().inventory()
        .cancel(getIntent().getStringExtra("intent_cancellation_id")), result -> {
      // Clearing removes the confirm button once a result arrives.
      form.clear();
      // The success text uses the refund in the cancel result, not the earlier estimate.
      form.text(result.success ? String.format(Locale.US, "Cancelled. %.2f will be refunded.", result.refund) : result.message);
      form.button("Home", h -> HomeActivity.start(this));
    }));
  }
}
