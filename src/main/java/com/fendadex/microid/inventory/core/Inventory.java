package com.fendadex.microid.inventory.core;

import com.fendadex.microid.coreapi.model.BookingDetails;

import rx.Observable;

public interface Inventory {

  /** The booking of the PNR, when it was booked with the mobile; else one without a PNR. */
  Observable<BookingDetails> getBooking(String pnr, String mobile);
}
