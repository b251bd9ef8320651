/*
 * Receives a menu list, or an error text, on the main thread.
 */
package com.fendadex.microid.coreui.menuItems;

import com.fendadex.microid.coreapi.model.MenuList;

import java.util.List;

public interface MenuItemsView {

  void showMenuList(List<MenuList> data);

  void showError(String message);
}
