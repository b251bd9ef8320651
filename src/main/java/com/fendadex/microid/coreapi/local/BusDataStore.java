/*
 * Groups the local table Daos. Of those passed in, only the booking Dao is kept, and busBooking()
 * exposes it to callers that insert and list saved bookings.
 */
package com.fendadex.microid.coreapi.local;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.*;

public class BusDataStore {

  private final Dao<BusBooking> busBooking;

  public BusDataStore(Dao<RecentSearch> recentSearch, Dao<BusBooking> busBooking, Dao<CityPairTable> cityPair,
                      Dao<PastPassengerHistory> pastPassenger, Dao<VoucherBooking> voucherBooking) {
    this.busBooking = busBooking;
  }

  public Dao<BusBooking> busBooking() {
    return busBooking;
  }
}
