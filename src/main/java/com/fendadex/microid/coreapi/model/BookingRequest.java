/*
 * Request to book seats, filled only through create and parcelled as JSON through Model. It has no
 * setters, and only four fields have getters. A return trip is expressed by nesting the outbound
 * request in a ReturnBookingRequest. holdFailBookingRequest nests a further BookingRequest, so one
 * request can carry a chain of others.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

public class BookingRequest extends Model {

  public static final Creator<BookingRequest> CREATOR = creator(BookingRequest.class);

  private Route route;
  private String appVersion;
  private List<Seat> selectedSeats;
  private City fromCity;
  private City toCity;
  private String journeyDate;
  private boolean isDepartJourney;
  private ReturnBookingRequest returnBookingRequest;
  /**
   * Gson serializes nested requests in full, so a parcelled request carries every request it links
   * to.
   */
  private BookingRequest holdFailBookingRequest;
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
   * Overload that fills only the first nine fields. It passes null for pickup, dropoff, passenger,
   * GST, company and coupon values, false for travel insurance and 0 for the discount.
   */
  public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate, boolean isDepartJourney, ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest) {
    return create(route, appVersion, selectedSeats, fromCity, toCity, journeyDate, isDepartJourney, returnBookingRequest, holdFailBookingRequest, null, null, null, null, null, null, null, null, false, null, 0);
  }

  /**
   * Copies each argument into its field without checks. Lists are stored as given, not copied, so
   * later changes to a caller's list show up in the request until it is parcelled.
   */
  public static BookingRequest create(Route route, String appVersion, List<Seat> selectedSeats, City fromCity, City toCity, String journeyDate, boolean isDepartJourney, ReturnBookingRequest returnBookingRequest, BookingRequest holdFailBookingRequest, Pickup pickup, Dropoff dropoff, String passengerName, String passengerMobile, String passengerEmail, List<PaxDetails> paxDetailsList, String gstNumber, String companyName, boolean travelInsurance, String couponId, double couponDiscount) {
    BookingRequest request = new BookingRequest();
    request.route = route;
    request.appVersion = appVersion;
    request.selectedSeats = selectedSeats;
    request.fromCity = fromCity;
    request.toCity = toCity;
    request.journeyDate = journeyDate;
    request.isDepartJourney = isDepartJourney;
    request.returnBookingRequest = returnBookingRequest;
    request.holdFailBookingRequest = holdFailBookingRequest;
    request.pickup = pickup;
    request.dropoff = dropoff;
    request.passengerName = passengerName;
    request.passengerMobile = passengerMobile;
    request.passengerEmail = passengerEmail;
    request.paxDetailsList = paxDetailsList;
    request.gstNumber = gstNumber;
    request.companyName = companyName;
    request.travelInsurance = travelInsurance;
    request.couponId = couponId;
    request.couponDiscount = couponDiscount;
    return request;
  }

  /**
   * Only the route, both cities and the journey date can be read back here; the other fields leave
   * the object only through its JSON form.
   */
  public Route route() {
    return route;
  }

  public City fromCity() {
    return fromCity;
  }

  public City toCity() {
    return toCity;
  }

  public String journeyDate() {
    return journeyDate;
  }
}
