/*
 * Plain holder for an offer's title, code and description, set through public fields.
 */
package com.fendadex.microid.coreapi.dto.offer;

public class Offer {

  public String title;
  public String code;
  public String description;
}
