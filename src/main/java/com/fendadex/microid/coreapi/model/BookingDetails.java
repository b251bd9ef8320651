/*
 * Booking returned by the server, with route, passengers, total fare and cancellation rules. It is
 * parcelled as JSON through Model, and toString renders it as a multi-line ticket summary.
 */
package com.fendadex.microid.coreapi.model;

import java.util.*;

public class BookingDetails extends Model {

  public static final Creator<BookingDetails> CREATOR = creator(BookingDetails.class);

  public String pnr;
  public String status;
  public Route route;
  public List<PaxDetails> passengers;
  public double totalFare;
  public List<CancellationPolicy> policies;

  @Override public String toString() {
    // Reads route and passengers directly, so both must be set before this is called.
    StringBuilder text = new StringBuilder(String.format(Locale.US, "PNR %s (%s)\n%s to %s\n%s %s, %s\n",
        pnr, status, route.from, route.to, route.date, route.departure, route.operator));
    for (PaxDetails pax : passengers) {
      text.append(String.format(Locale.US, "Seat %s: %s, %d\n", pax.seat, pax.name, pax.age));
    }
    // Locale.US fixes the decimal point, so a totalFare of 450.5 prints as "Total: 450.50" on any
    // device.
    return text.append(String.format(Locale.US, "Total: %.2f", totalFare)).toString();
  }
}
