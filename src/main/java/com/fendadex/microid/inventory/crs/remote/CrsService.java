package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Result;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface CrsService {

  @GET("CityPairs")
  Observable<List<CityPairTable>> getCityPairs(@Query("agentId") int agentId);

  @GET("Routes")
  Observable<List<Route>> getRoutes(@Query("agentId") int agentId, @Query("fromId") int fromId, @Query("toId") int toId, @Query("date") String journeyDate);

  @GET("Seats")
  Observable<List<Seat>> getSeats(@Query("agentId") int agentId, @Query("routeId") String routeId);

  @GET("Booking")
  Observable<BookingDetails> getBooking(@Query("agentId") int agentId, @Query("pnr") String pnr);
}
