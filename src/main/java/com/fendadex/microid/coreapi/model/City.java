package com.fendadex.microid.coreapi.model;

public class City extends Model {

  public static final Creator<City> CREATOR = creator(City.class);

  public int id;
  public String name;

  @Override public boolean equals(Object other) {
    return other instanceof City && ((City) other).id == id;
  }

  @Override public int hashCode() {
    return id;
  }

  @Override public String toString() {
    return name;
  }
}
