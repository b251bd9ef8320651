/*
 * Named city; toString returns the bare name, or null when it is unset.
 */
package com.fendadex.microid.coreapi.model;

public class City extends Model {

  public static final Creator<City> CREATOR = creator(City.class);

  public String name;

  @Override public String toString() {
    return name;
  }
}
