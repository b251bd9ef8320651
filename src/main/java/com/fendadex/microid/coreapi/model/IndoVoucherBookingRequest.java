/*
 * Parcelable model with no declared fields, restored from Model's JSON by CREATOR.
 */
package com.fendadex.microid.coreapi.model;

public class IndoVoucherBookingRequest extends Model {

  public static final Creator<IndoVoucherBookingRequest> CREATOR = creator(IndoVoucherBookingRequest.class);
}
