/*
 * Parcelable offer data with no fields of its own, read back from Model's JSON.
 */
package com.fendadex.microid.coreapi.model;

public class OfferData extends Model {

  public static final Creator<OfferData> CREATOR = creator(OfferData.class);
}
