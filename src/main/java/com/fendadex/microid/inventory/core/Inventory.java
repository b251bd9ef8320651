package com.fendadex.microid.inventory.core;

import com.fendadex.microid.coreapi.model.*;

import rx.Observable;

public interface Inventory {

  /** The booking of the PNR, when it was booked with the mobile; else one without a PNR. */
  Observable<BookingDetails> getBooking(String pnr, String mobile);

  /** The refund for cancelling the seats (joined by commas), under an id to confirm with cancel. */
  Observable<Result> getCancelCharges(String pnr, String seats);

  /**
   * Confirms the cancellation that getCancelCharges quoted under this id.
   */
  Observable<Result> cancel(String cancellationId);
}
