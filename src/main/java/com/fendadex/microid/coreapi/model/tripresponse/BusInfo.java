/*
 * Bus entry with no declared fields; CREATOR parses it from Model's JSON.
 */
package com.fendadex.microid.coreapi.model.tripresponse;

import com.fendadex.microid.coreapi.model.Model;

public class BusInfo extends Model {

  public static final Creator<BusInfo> CREATOR = creator(BusInfo.class);
}
