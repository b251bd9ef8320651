package com.fendadex.microid.coreapi.model;

public class Dropoff extends Model {

  public static final Creator<Dropoff> CREATOR = creator(Dropoff.class);

  public String id;
  public String name;
  public String time;

  @Override public String toString() {
    return time + " " + name;
  }
}
