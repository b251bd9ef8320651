package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.coreapi.model.Seat;

import java.util.Locale;

public abstract class AbsCheckoutReviewFragmentV2 extends AbsCheckoutReviewFragment {

  @Override protected String describeSeats() {
    StringBuilder seats = new StringBuilder();
    for (Seat seat : seats()) {
      seats.append(String.format(Locale.US, "Seat %s: %.2f\n", seat.number, seat.fare));
    }
    return seats.toString();
  }
}
