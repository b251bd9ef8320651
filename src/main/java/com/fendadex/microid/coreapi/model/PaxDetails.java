/*
 * One passenger on a booking: seat label, name, age and fare. BookingDetails prints the seat, name
 * and age on one line each.
 */
package com.fendadex.microid.coreapi.model;

public class PaxDetails extends Model {

  public static final Creator<PaxDetails> CREATOR = creator(PaxDetails.class);

  public String seat;
  public String name;
  public int age;
  public double fare;
}
