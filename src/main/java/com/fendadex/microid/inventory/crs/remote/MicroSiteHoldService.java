package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface MicroSiteHoldService {

  @POST("api/hold")
  Observable<Result> hold(@Query("agentId") int agentId, @Body BookingRequest request);
}
