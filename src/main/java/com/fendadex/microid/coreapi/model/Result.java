/*
 * One response type shared by most MicrositeService and TokenService calls. Unlike the models, it
 * is not Parcelable. SharedPreferenceAPI.login reads its mobile, name and email.
 */
package com.fendadex.microid.coreapi.model;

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
  public String cardNumber;
  public double balance;
  public String cancellationId;
  public double refund;
}
