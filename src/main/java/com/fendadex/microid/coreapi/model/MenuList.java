/*
 * Menu entry from the microsite: an item name, an enabled value held as an int rather than a
 * boolean, and a covid flag. All three are read-only through accessors.
 */
package com.fendadex.microid.coreapi.model;

public class MenuList extends Model {

  public static final Creator<MenuList> CREATOR = creator(MenuList.class);

  private String item;
  private int enabled;
  private boolean covid;

  public String item() {
    return item;
  }

  public int isEnabled() {
    return enabled;
  }

  public boolean isCovidEnabled() {
    return covid;
  }
}
