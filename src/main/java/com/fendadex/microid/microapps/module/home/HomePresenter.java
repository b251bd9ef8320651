/*
 * Asks the company API for a site's gallery images on an IO thread and tells the attached view, on
 * the main thread, whether there are any.
 */
package com.fendadex.microid.microapps.module.home;

import com.fendadex.microid.coreapi.CompanyApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter {

  private final CompanyApi companyApi;
  private HomeView view;

  @Inject public HomePresenter(CompanyApi companyApi) {
    this.companyApi = companyApi;
  }

  public void attachView(HomeView view) {
    this.view = view;
  }

  /**
   * attachView must be called first; an error is reported as false, the same as an empty list.
   */
  public void getGalleryImages(String site) {
    companyApi.getGalleryImages(site)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(images -> view.haveImages(!images.isEmpty()), e -> view.haveImages(false));
  }
}
