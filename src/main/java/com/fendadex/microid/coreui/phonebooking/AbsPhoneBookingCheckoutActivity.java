package com.fendadex.microid.coreui.phonebooking;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.corebase.FormActivity;

public abstract class AbsPhoneBookingCheckoutActivity extends FormActivity {

  public abstract void gotoBookingResult(int requestCode, PhoneBooking bookingRequest, String gatewayDetails);

  protected abstract String getPgUrl();
}
