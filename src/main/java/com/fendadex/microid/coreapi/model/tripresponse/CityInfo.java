/*
 * City entry in a trip response, with no fields of its own, restored from Model's JSON.
 */
package com.fendadex.microid.coreapi.model.tripresponse;

import com.fendadex.microid.coreapi.model.Model;

public class CityInfo extends Model {

  public static final Creator<CityInfo> CREATOR = creator(CityInfo.class);
}
