package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Result;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;

import java.util.List;

import rx.Observable;

public class CrsInventory implements Inventory {

  private final CrsService crsService;
  private final MicroSiteHoldService holdService;
  private final CrsMicrositeService crsMicrositeService;
  private final int agentId;

  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService, MicroSiteHoldService holdService,
            CrsMicrositeService crsMicrositeService, int agentId) {
    this.crsService = crsService;
    this.holdService = holdService;
    this.crsMicrositeService = crsMicrositeService;
    this.agentId = agentId;
  }

  @Override public Observable<List<CityPairTable>> getCityPairs() {
    return crsService.getCityPairs(agentId);
  }

  @Override public Observable<List<Route>> getRoutes(int fromId, int toId, String journeyDate) {
    return crsService.getRoutes(agentId, fromId, toId, journeyDate);
  }

  @Override public Observable<List<Seat>> getSeats(String routeId) {
    return crsService.getSeats(agentId, routeId);
  }

  @Override public Observable<Result> hold(BookingRequest request, int agentId) {
    return holdService.hold(agentId, request);
  }

  @Override public Observable<BookingDetails> getBooking(String pnr, int agentId) {
    return crsService.getBooking(agentId, pnr);
  }

  @Override public Observable<Result> getVoucherTrips(int fromId, int toId) {
    return crsMicrositeService.getVoucherTrips(agentId, fromId, toId);
  }
}
