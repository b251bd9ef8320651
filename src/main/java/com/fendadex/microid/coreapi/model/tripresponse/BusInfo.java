package com.fendadex.microid.coreapi.model.tripresponse;

import com.fendadex.microid.coreapi.model.Model;

public class BusInfo extends Model {

  public static final Creator<BusInfo> CREATOR = creator(BusInfo.class);

  public String id;
  public String name;
  public double fare;
  public int maxCount;

  @Override public String toString() {
    return name + " " + fare;
  }
}
