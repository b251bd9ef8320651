package com.fendadex.microid.coreapi.model;

public class Pickup extends Model {

  public static final Creator<Pickup> CREATOR = creator(Pickup.class);

  public String id;
  public String name;
  public String time;

  @Override public String toString() {
    return time + " " + name;
  }
}
