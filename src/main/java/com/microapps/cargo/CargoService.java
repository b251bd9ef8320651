/*
 * Retrofit calls for cargo: an LR status query against the base URL, and a form-encoded enquiry
 * posted to whatever full URL is given through @Url.
 */
package com.microapps.cargo;

import com.fendadex.microid.coreapi.model.Result;

import retrofit2.http.*;
import rx.Observable;

public interface CargoService {

  @GET("LRStatus")
  Observable<Result> getLrStatus(@Query("agentId") int agentId, @Query("lrNumber") String lrNumber);

  @FormUrlEncoded
  @POST
  Observable<Result> sendEnquiry(@Url String url, @Field("from") String from, @Field("to") String to,
                 @Field("date") String date, @Field("load") String load,
                 @Field("name") String name, @Field("mobile") String mobile);
}
