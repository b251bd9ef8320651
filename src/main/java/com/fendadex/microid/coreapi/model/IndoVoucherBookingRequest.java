package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;

public class IndoVoucherBookingRequest extends Model {

  public static final Creator<IndoVoucherBookingRequest> CREATOR = creator(IndoVoucherBookingRequest.class);

  public VoucherBookingRequest trip;
  public BusInfo bus;
  public int count;
  public String name;
  public String mobile;
  public String orderId;
}
