/*
 * Drop-off point model without fields of its own; CREATOR restores it from Model's JSON.
 */
package com.fendadex.microid.coreapi.model;

public class Dropoff extends Model {

  public static final Creator<Dropoff> CREATOR = creator(Dropoff.class);
}
