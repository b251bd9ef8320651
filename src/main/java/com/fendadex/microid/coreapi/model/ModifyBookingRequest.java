/*
 * Request to change an existing booking. create records the original booking, its modification
 * charges, the new route and the new seats. The passenger, pickup, dropoff, GST, insurance and
 * coupon fields have getters but are not set here. They keep null, false or 0 unless they are
 * filled from JSON when the object is parcelled back.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

public class ModifyBookingRequest extends Model {

  public static final Creator<ModifyBookingRequest> CREATOR = creator(ModifyBookingRequest.class);

  /**
   * The booking being changed, carried in full so its details travel with the request.
   */
  private BookingDetails bookingDetails;
  private ModificationChargesResponse modificationCharges;
  private Route route;
  private List<Seat> selectedSeats;
  private Pickup pickup;
  private Dropoff dropoff;
  private String passengerName;
  private String passengerMobile;
  private String passengerEmail;
  private List<PaxDetails> paxDetailsList;
  private String gstNumber;
  private String companyName;
  private boolean travelInsurance;
  private String couponId;
  private double couponDiscount;

  /**
   * Lists and objects are kept by reference. Every field not named here starts at its Java
   * default.
   */
  public static ModifyBookingRequest create(BookingDetails bookingDetails, ModificationChargesResponse modificationCharges, Route route, List<Seat> selectedSeats) {
    ModifyBookingRequest request = new ModifyBookingRequest();
    request.bookingDetails = bookingDetails;
    request.modificationCharges = modificationCharges;
    request.route = route;
    request.selectedSeats = selectedSeats;
    return request;
  }

  public Route route() {
    return route;
  }

  public List<Seat> selectedSeats() {
    return selectedSeats;
  }

  public Pickup pickup() {
    return pickup;
  }

  public Dropoff dropoff() {
    return dropoff;
  }

  public String passengerName() {
    return passengerName;
  }

  public String passengerMobile() {
    return passengerMobile;
  }

  public String passengerEmail() {
    return passengerEmail;
  }

  public List<PaxDetails> paxDetailsList() {
    return paxDetailsList;
  }

  public String gstNumber() {
    return gstNumber;
  }

  public String companyName() {
    return companyName;
  }

  public boolean travelInsurance() {
    return travelInsurance;
  }

  public String couponId() {
    return couponId;
  }

  public double couponDiscount() {
    return couponDiscount;
  }
}
