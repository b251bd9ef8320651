/*
 * Retrofit interface that posts a hire enquiry as form-encoded fields and returns the server's
 * Result as an RxJava Observable.
 */
package com.microapps.bushire;

import com.fendadex.microid.coreapi.model.Result;

import retrofit2.http.*;
import rx.Observable;

public interface HireService {

  @FormUrlEncoded
  @POST("api/hire/enquiry")
  Observable<Result> sendEnquiry(@Field("vehicle") String vehicle, @Field("from") String from, @Field("to") String to,
                 @Field("date") String date, @Field("passengers") String passengers,
                 @Field("name") String name, @Field("mobile") String mobile);
}
