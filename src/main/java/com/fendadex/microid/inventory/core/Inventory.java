package com.fendadex.microid.inventory.core;

import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Result;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.List;

import rx.Observable;

public interface Inventory {

  Observable<List<CityPairTable>> getCityPairs();

  Observable<List<Route>> getRoutes(int fromId, int toId, String journeyDate);

  Observable<List<Seat>> getSeats(String routeId);

  Observable<Result> hold(BookingRequest request, int agentId);

  Observable<BookingDetails> getBooking(String pnr, int agentId);

  Observable<Result> getVoucherTrips(int fromId, int toId);
}
