package com.fendadex.microid.coreapi.model;

public class Offer extends Model {

  public static final Creator<Offer> CREATOR = creator(Offer.class);

  public String id;
  public String code;
  public String description;
  public double percent;
  public double maxDiscount;

  @Override public String toString() {
    return code + ": " + description;
  }
}
