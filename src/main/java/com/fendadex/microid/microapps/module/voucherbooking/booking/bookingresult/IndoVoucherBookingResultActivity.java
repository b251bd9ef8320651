package com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;
import com.fendadex.microid.microapps.App;

/**
 * A voucher purchase's outcome; a paid voucher is kept on this device.
 */
public class IndoVoucherBookingResultActivity extends FormActivity {

  public static void start(Activity activity, IndoVoucherBookingRequest request, int status, String pgDetails, String orderId) {
    activity.startActivity(new Intent(activity, IndoVoucherBookingResultActivity.class).putExtra("intent_booking_request", request)
        .putExtra("intent_transaction_status", status).putExtra("intent_pg_details", pgDetails).putExtra("intent_order_id", orderId));
  }

  @Override
  protected void onReady() {
    if (getIntent().getIntExtra("intent_transaction_status", 0) != AbsPaymentActivity.STATUS_PAID) {
      setTitle("Payment failed");
      form.text("The payment failed; no voucher was bought.");
      return;
    }
    setTitle("Voucher bought");
    load(App.get(this).getComponent().bookingApi().getVoucher(getIntent().getParcelableExtra("intent_booking_request")),
        voucher -> form.text(voucher.success ? "Voucher " + voucher.message : voucher.message));
  }
}
