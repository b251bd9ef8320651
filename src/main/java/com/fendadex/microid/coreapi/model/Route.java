/*
 * Trip leg: from and to cities, with date, departure time and operator as strings, in the form
 * BookingDetails.toString prints.
 */
package com.fendadex.microid.coreapi.model;

public class Route extends Model {

  public static final Creator<Route> CREATOR = creator(Route.class);

  public City from;
  public City to;
  public String date;
  public String departure;
  public String operator;
}
