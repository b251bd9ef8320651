package com.fendadex.microid.coreapi.local;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;

public class BusDataStore {

  private final Dao<RecentSearch> recentSearch;
  private final Dao<BusBooking> busBooking;
  private final Dao<CityPairTable> cityPair;
  private final Dao<PastPassengerHistory> pastPassenger;
  private final Dao<VoucherBooking> voucherBooking;

  public BusDataStore(Dao<RecentSearch> recentSearch, Dao<BusBooking> busBooking, Dao<CityPairTable> cityPair,
            Dao<PastPassengerHistory> pastPassenger, Dao<VoucherBooking> voucherBooking) {
    this.recentSearch = recentSearch;
    this.busBooking = busBooking;
    this.cityPair = cityPair;
    this.pastPassenger = pastPassenger;
    this.voucherBooking = voucherBooking;
  }

  public Dao<RecentSearch> recentSearch() {
    return recentSearch;
  }

  public Dao<BusBooking> busBooking() {
    return busBooking;
  }

  public Dao<CityPairTable> cityPair() {
    return cityPair;
  }

  public Dao<PastPassengerHistory> pastPassenger() {
    return pastPassenger;
  }

  public Dao<VoucherBooking> voucherBooking() {
    return voucherBooking;
  }
}
