/*
 * Offer model with no declared fields; CREATOR rebuilds it from Model's JSON.
 */
package com.fendadex.microid.coreapi.model;

public class Offer extends Model {

  public static final Creator<Offer> CREATOR = creator(Offer.class);
}
