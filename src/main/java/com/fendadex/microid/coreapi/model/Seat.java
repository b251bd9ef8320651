/*
 * Seat model with no declared fields, rebuilt from Model's JSON by CREATOR.
 */
package com.fendadex.microid.coreapi.model;

public class Seat extends Model {

  public static final Creator<Seat> CREATOR = creator(Seat.class);
}
