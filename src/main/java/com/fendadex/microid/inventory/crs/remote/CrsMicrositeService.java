package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface CrsMicrositeService {

  @GET("VoucherTrips")
  Observable<Result> getVoucherTrips(@Query("agentId") int agentId, @Query("fromId") int fromId, @Query("toId") int toId);
}
