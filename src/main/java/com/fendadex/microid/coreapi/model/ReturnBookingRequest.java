/*
 * Wraps a booking request for a return journey, with a flag for whether it belongs to modifying a
 * booking. BookingRequest holds one of these to link the outbound and return legs, and only create
 * sets both fields.
 */
package com.fendadex.microid.coreapi.model;

public class ReturnBookingRequest extends Model {

  public static final Creator<ReturnBookingRequest> CREATOR = creator(ReturnBookingRequest.class);

  private BookingRequest bookingRequest;
  private boolean isModifyBooking;

  public static ReturnBookingRequest create(BookingRequest bookingRequest, boolean isModifyBooking) {
    ReturnBookingRequest request = new ReturnBookingRequest();
    request.bookingRequest = bookingRequest;
    request.isModifyBooking = isModifyBooking;
    return request;
  }

  /**
   * Gives back the wrapped request, which is the same object passed to create.
   */
  public BookingRequest bookingRequest() {
    return bookingRequest;
  }
}
