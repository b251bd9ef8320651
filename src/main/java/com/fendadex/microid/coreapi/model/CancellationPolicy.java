/*
 * One cancellation rule: the share of the fare charged when cancelling at least a given number of
 * hours before departure.
 */
package com.fendadex.microid.coreapi.model;

import java.util.Locale;

public class CancellationPolicy extends Model {

  public static final Creator<CancellationPolicy> CREATOR = creator(CancellationPolicy.class);

  public int hoursBefore;
  public double chargePercent;

  @Override public String toString() {
    // Example: hoursBefore 24 and chargePercent 25.0 give "24 hours or more before departure: 25%
    // charged". %.0f rounds to a whole number and %% prints the sign.
    return String.format(Locale.US, "%d hours or more before departure: %.0f%% charged", hoursBefore, chargePercent);
  }
}
