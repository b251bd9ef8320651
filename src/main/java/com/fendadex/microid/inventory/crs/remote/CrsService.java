/*
 * Retrofit endpoints for booking lookup, cancellation charges and cancel, each keyed by agent id
 * and sent as query parameters.
 */
package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.*;

import retrofit2.http.*;
import rx.Observable;

public interface CrsService {

  @GET("Booking")
  Observable<BookingDetails> getBooking(@Query("agentId") int agentId, @Query("pnr") String pnr, @Query("mobile") String mobile);

  @GET("CancellationCharges")
  Observable<Result> getCancelCharges(@Query("agentId") int agentId, @Query("pnr") String pnr, @Query("seats") String seats);

  /**
   * Cancel is a POST, but it still carries its arguments in the query string, not in a body.
   */
  @POST("Cancel")
  Observable<Result> cancel(@Query("agentId") int agentId, @Query("cancellationId") String cancellationId);
}
