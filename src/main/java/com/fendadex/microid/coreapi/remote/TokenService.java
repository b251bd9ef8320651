/*
 * Retrofit endpoints for one-time-password sign-in: two form POSTs, one sending a code to a mobile
 * and one checking a mobile against that code. Both answer with a Result.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.model.Result;

import retrofit2.http.*;
import rx.Observable;

public interface TokenService {

  @FormUrlEncoded
  @POST("api/otp/send")
  Observable<Result> sendOtp(@Field("mobile") String mobile);

  @FormUrlEncoded
  @POST("api/otp/verify")
  Observable<Result> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);
}
