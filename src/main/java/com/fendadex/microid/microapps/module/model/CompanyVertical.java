/*
 * Pairs a company-specific id with the vertical it offers; instances are immutable and are made
 * through create.
 */
package com.fendadex.microid.microapps.module.model;

public class CompanyVertical {

  private final int id;
  private final Vertical vertical;

  private CompanyVertical(int id, Vertical vertical) {
    this.id = id;
    this.vertical = vertical;
  }

  public static CompanyVertical create(int id, Vertical vertical) {
    return new CompanyVertical(id, vertical);
  }

  public int id() {
    return id;
  }

  public Vertical vertical() {
    return vertical;
  }
}
