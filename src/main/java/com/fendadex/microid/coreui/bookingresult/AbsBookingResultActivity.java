package com.fendadex.microid.coreui.bookingresult;

import android.os.Bundle;
import android.widget.ImageView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.FormActivity;
import com.fendadex.microid.coreui.checkout.AbsPaymentActivity;

import javax.inject.Inject;

public abstract class AbsBookingResultActivity extends FormActivity {

  @Inject protected BookingApi bookingApi;

  private BookingRequest request;
  private String pnr;
  private int status;
  private boolean isModifyBooking;

  @Override protected void initIntentExtras(Bundle bundle) {
    request = bundle.getParcelable("intent_booking_request");
    pnr = bundle.getString("intent_pnr_number");
    status = bundle.getInt("intent_transaction_status");
    isModifyBooking = bundle.getBoolean("intent_modified_success_called");
  }

  @Override protected void onReady() {
    ImageView logo = form.add(new ImageView(this));
    logo.setImageResource(getBrandLogo());
    if (status != AbsPaymentActivity.STATUS_PAID) {
      setTitle("Payment failed");
      form.text("The payment failed; no booking was made.");
    } else {
      setTitle(isModifyBooking ? "Booking modified" : "Booking confirmed");
      load(bookingApi.getTicket(pnr, agentId()), details -> form.text(details.toString()));
      if (!isModifyBooking && request.returnBookingRequest() == null) {
        form.button("Book return journey", v -> passReturnBookingParams(request, isModifyBooking));
      }
    }
    form.button("Home", v -> gotoHomeActivity());
  }

  protected abstract void gotoHomeActivity();

  protected abstract void passReturnBookingParams(BookingRequest request, boolean isModifyBooking);

  public abstract int agentId();

  public abstract int getBrandLogo();
}
