/*
 * Parcelable model with no fields of its own, rebuilt by CREATOR from Model's JSON.
 */
package com.fendadex.microid.coreapi.model;

public class CouponRequest extends Model {

  public static final Creator<CouponRequest> CREATOR = creator(CouponRequest.class);
}
