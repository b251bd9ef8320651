package com.fendadex.microid.coreapi.local;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;

public class BusDataStore {

  public BusDataStore(Dao<RecentSearch> recentSearch, Dao<BusBooking> busBooking, Dao<CityPairTable> cityPair,
                      Dao<PastPassengerHistory> pastPassenger, Dao<VoucherBooking> voucherBooking) {
  }
}
