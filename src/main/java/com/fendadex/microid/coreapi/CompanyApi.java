/*
 * Passes calls straight to the microsite service: each method returns the service's Observable for
 * the given site unchanged. Threading, errors and retries are therefore left to the caller and to
 * that service.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.remote.*;

import java.util.List;

import rx.Observable;

public class CompanyApi {

  private final MicrositeService microsite;

  public CompanyApi(BusDataStore busDataStore, MicrositeService microsite, TokenService tokenService, PreferenceApi preferenceApi, int agentId) {
    this.microsite = microsite;
  }

  public Observable<List<MenuList>> getMenuItems(String site) {
    return microsite.getMenuItems(site);
  }

  public Observable<List<GalleryImage>> getGalleryImages(String site) {
    return microsite.getGalleryImages(site);
  }
}
