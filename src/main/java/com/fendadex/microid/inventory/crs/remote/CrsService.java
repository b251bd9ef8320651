package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.BookingDetails;

import retrofit2.http.*;
import rx.Observable;

public interface CrsService {

  @GET("Booking")
  Observable<BookingDetails> getBooking(@Query("agentId") int agentId, @Query("pnr") String pnr, @Query("mobile") String mobile);
}
