package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

public class RouteApi {

  private final BusDataStore busDataStore;
  private final Inventory inventory;

  public RouteApi(BusDataStore busDataStore, PreferenceApi preferenceApi, int agentId, MicrositeService microsite, Inventory inventory) {
    this.busDataStore = busDataStore;
    this.inventory = inventory;
  }

  public Observable<List<CityPairTable>> getCityPairs() {
    return inventory.getCityPairs().doOnNext(pairs -> busDataStore.cityPair().replaceAll(pairs)).onErrorResumeNext(e -> busDataStore.cityPair().getAll()
        .flatMap(cached -> cached.isEmpty() ? Observable.error(e) : Observable.just(cached)));
  }

  public Observable<List<RecentSearch>> getRecentSearches() {
    return busDataStore.recentSearch().getAll();
  }

  public void saveRecentSearch(City from, City to, String journeyDate) {
    RecentSearch search = new RecentSearch();
    search.from = from;
    search.to = to;
    search.journeyDate = journeyDate;
    busDataStore.recentSearch().put(from.id + "-" + to.id, search);
  }
}
