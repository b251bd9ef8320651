/*
 * Model holding modification charges, with no declared fields; CREATOR parses it from Model's
 * JSON.
 */
package com.fendadex.microid.coreapi.model;

public class ModificationChargesResponse extends Model {

  public static final Creator<ModificationChargesResponse> CREATOR = creator(ModificationChargesResponse.class);
}
