/*
 * Pickup point model with no declared fields; CREATOR restores it from Model's JSON.
 */
package com.fendadex.microid.coreapi.model;

public class Pickup extends Model {

  public static final Creator<Pickup> CREATOR = creator(Pickup.class);
}
