/*
 * Voucher booking payload holding a boarding point, a destination point and a bus list, set only
 * through create. The list is kept by reference, so changes to the caller's ArrayList show up here
 * until the request is parcelled.
 */
package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.model.tripresponse.*;

import java.util.ArrayList;

public class VoucherBookingRequest extends Model {

  public static final Creator<VoucherBookingRequest> CREATOR = creator(VoucherBookingRequest.class);

  private CityInfo boardingPoint;
  private CityInfo destinationPoint;
  private ArrayList<BusInfo> busInfo;

  public static VoucherBookingRequest create(CityInfo boardingPoint, CityInfo destinationPoint, ArrayList<BusInfo> busInfo) {
    VoucherBookingRequest request = new VoucherBookingRequest();
    request.boardingPoint = boardingPoint;
    request.destinationPoint = destinationPoint;
    request.busInfo = busInfo;
    return request;
  }
}
