/*
 * Prepaid card recharge data: mobile, amount, bonus and order id, parcelled as JSON through Model.
 */
package com.fendadex.microid.coreapi.model;

public class RechargeRequest extends Model {

  public static final Creator<RechargeRequest> CREATOR = creator(RechargeRequest.class);

  public String mobile;
  public double amount;
  public double bonus;
  public String orderId;
}
