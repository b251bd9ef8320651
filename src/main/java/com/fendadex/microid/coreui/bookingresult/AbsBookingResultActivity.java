/*
 * Declares the hooks a booking result screen needs: going home, passing on return-booking
 * parameters with a modify flag, the agent id and a brand logo resource.
 */
package com.fendadex.microid.coreui.bookingresult;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.corebase.FormActivity;

public abstract class AbsBookingResultActivity extends FormActivity {

  protected abstract void gotoHomeActivity();

  protected abstract void passReturnBookingParams(BookingRequest request, boolean isModifyBooking);

  public abstract int agentId();

  public abstract int getBrandLogo();
}
