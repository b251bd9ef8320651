/*
 * Booking made by phone, as returned by getPhoneBooking: PNR, contact details, trip text, fare and
 * whether it has been paid.
 */
package com.fendadex.microid.coreapi.model.phonebooking;

import com.fendadex.microid.coreapi.model.Model;

public class PhoneBooking extends Model {

  public static final Creator<PhoneBooking> CREATOR = creator(PhoneBooking.class);

  public String pnr;
  public String mobile;
  public String name;
  public String trip;
  public double fare;
  public boolean paid;
}
