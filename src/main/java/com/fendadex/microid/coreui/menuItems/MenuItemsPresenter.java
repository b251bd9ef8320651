/*
 * Fetches menu items for a site on the IO scheduler and delivers them, or an error message, to the
 * attached view on the main thread.
 */
package com.fendadex.microid.coreui.menuItems;

import com.fendadex.microid.coreapi.CompanyApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MenuItemsPresenter {

  private final CompanyApi companyApi;
  /**
   * Must be attached before results arrive, or the callbacks hit a null view.
   */
  private MenuItemsView view;

  @Inject public MenuItemsPresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  public void attachView(MenuItemsView view) {
    this.view = view;
  }

  /**
   * Errors reach the view as "Menu: " followed by the exception message.
   */
  public void getMenuItem(String site) {
    companyApi.getMenuItems(site)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(items -> view.showMenuList(items), e -> view.showError("Menu: " + e.getMessage()));
  }
}
