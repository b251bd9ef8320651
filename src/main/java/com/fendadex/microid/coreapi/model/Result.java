package com.fendadex.microid.coreapi.model;

import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;

import java.util.ArrayList;

/**
 * A server's answer: whether it worked, its message, and what the call returns.
 */
public class Result {

  public boolean success;
  public String message;
  public String orderId;
  public String pgDetails;
  public double amount;
  public String mobile;
  public String name;
  public String email;
  public String phone;
  public String address;
  public String referralCode;
  public String cancellationId;
  public double charges;
  public double refund;
  public String cardNumber;
  public double balance;
  public String place;
  public CityInfo boarding;
  public CityInfo destination;
  public ArrayList<BusInfo> buses;
}
