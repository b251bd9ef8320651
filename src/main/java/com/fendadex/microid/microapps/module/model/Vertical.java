/*
 * Business lines the app can show, each with a numeric id and a title that the pager adapter uses
 * as its page label.
 */
package com.fendadex.microid.microapps.module.model;

public enum Vertical {
  BUS_BOOKING(1, "Bus booking"),
  BUS_HIRE(2, "Bus hire"),
  LR_STATUS(3, "LR status"),
  FULL_TRUCK(4, "Full truck"),
  CAR_HIRE(5, "Car hire");

  private final int id;
  private final String title;

  Vertical(int id, String title) {
    this.id = id;
    this.title = title;
  }

  /**
   * Static accessor for the id; a null argument throws NullPointerException.
   */
  public static int getVerticalId(Vertical vertical) {
    return vertical.id;
  }

  public String title() {
    return title;
  }
}
