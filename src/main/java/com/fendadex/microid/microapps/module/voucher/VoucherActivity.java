package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;

/**
 * Vouchers for a trip: the bus, how many and for whom.
 */
public class VoucherActivity extends FormActivity {

  public static void start(Activity activity, VoucherBookingRequest request) {
    activity.startActivity(new Intent(activity, VoucherActivity.class).putExtra("intent_voucher_request", request));
  }

  @Override
  protected void onReady() {
    setTitle("Voucher");
    VoucherBookingRequest trip = getIntent().getParcelableExtra("intent_voucher_request");
    form.text(trip.boardingPoint().name + " to " + trip.destinationPoint().name);
    Spinner spBus = form.spinner(trip.busInfo());
    EditText etCount = form.field("Number of vouchers", InputType.TYPE_CLASS_NUMBER);
    EditText etName = form.field("Name");
    EditText etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
    form.button("Buy", v -> {
      IndoVoucherBookingRequest request = new IndoVoucherBookingRequest();
      request.trip = trip;
      request.bus = (BusInfo) spBus.getSelectedItem();
      request.count = etCount.length() == 0 ? 0 : Integer.parseInt(etCount.getText().toString());
      request.name = etName.getText().toString();
      request.mobile = etMobile.getText().toString();
      if (request.count < 1 || request.count > request.bus.maxCount) {
        showToast("Choose between 1 and " + request.bus.maxCount + " vouchers");
        return;
      }
      load(App.get(this).getComponent().microsite().orderVoucher(request), order -> {
        request.orderId = order.orderId;
        IndoVoucherCheckoutActivity.start(this, request, order.pgDetails, order.orderId);
      });
    });
  }
}
