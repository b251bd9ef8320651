/*
 * Orders a recharge for the mobile number and amount in its arguments. It then shows the amount,
 * bonus and credited total with a Pay button. The button hands the gateway details and the updated
 * request to the host activity.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.Locale;

import javax.inject.Inject;

public abstract class AbsCheckoutFragment extends ViewStateFragment {

  /**
   * The host activity must implement this, because the Pay button casts to it.
   */
  public interface RechargeListener {
    void onRechargeOrdered(String gatewayDetails, RechargeRequest request);
  }

  @Inject protected MicrositeService microsite;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    RechargeRequest request = getArguments().getParcelable("intent_recharge_request");
    load(microsite.recharge(request.mobile, request.amount), order -> {
      // A failed order shows only its message, with no Pay button.
      if (!order.success) {
        form.text(order.message);
        return;
      }
      request.orderId = order.orderId;
      // The bonus is what the order credits beyond the amount asked, so an order of 110 for an
      // amount of 100 gives a bonus of 10.
      request.bonus = order.amount - request.amount;
      // Locale.US fixes the decimal point; the terms line is the website URL followed directly by
      // "terms".
      form.text(String.format(Locale.US, "Prepaid card of %s\nAmount: %.2f\nBonus: %.2f\nCredited: %.2f\nTerms: %sterms",
          request.mobile, request.amount, request.bonus, order.amount, getWebsiteURL()));
      form.button("Pay", v -> ((RechargeListener) getActivity()).onRechargeOrdered(order.pgDetails, request));
    });
    return root;
  }

  public abstract String getWebsiteURL();
}
