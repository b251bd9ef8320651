package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

public class BookingApi {

  public BookingApi(BusDataStore busDataStore, Inventory inventory, MicrositeService microsite, PreferenceApi preferenceApi, int agentId) {
  }
}
