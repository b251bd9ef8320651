/*
 * Retrofit interface to the microsite backend. Each method maps to one endpoint relative to the
 * base URL and returns an RxJava Observable that sends the request when subscribed. GET methods
 * send their arguments as query parameters. POST methods marked FormUrlEncoded send them as form
 * fields.
 */
package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;

import java.util.List;

import retrofit2.http.*;
import rx.Observable;

public interface MicrositeService {

  @GET("api/menu")
  Observable<List<MenuList>> getMenuItems(@Query("site") String site);

  @GET("api/gallery")
  Observable<List<GalleryImage>> getGalleryImages(@Query("site") String site);

  @GET("api/phonebooking")
  Observable<PhoneBooking> getPhoneBooking(@Query("pnr") String pnr, @Query("mobile") String mobile);

  @FormUrlEncoded
  @POST("api/phonebooking/pay")
  Observable<Result> payPhoneBooking(@Field("pnr") String pnr);

  /**
   * The int goes out as its decimal text, for example agentId=12.
   */
  @GET("api/contact")
  Observable<Result> getContact(@Query("agentId") int agentId);

  @FormUrlEncoded
  @POST("api/feedback")
  Observable<Result> sendFeedback(@Field("mobile") String mobile, @Field("message") String message);

  /**
   * Bookings are looked up by mobile number and come back as a list, which may be empty.
   */
  @GET("api/bookings")
  Observable<List<BookingDetails>> getBookings(@Query("mobile") String mobile);

  @FormUrlEncoded
  @POST("api/profile")
  Observable<Result> updateProfile(@Field("mobile") String mobile, @Field("name") String name, @Field("email") String email);

  @GET("api/referral")
  Observable<Result> getReferral(@Query("mobile") String mobile);

  @GET("api/prepaid")
  Observable<Result> getPrepaidCard(@Query("mobile") String mobile);

  @FormUrlEncoded
  @POST("api/prepaid/recharge")
  Observable<Result> recharge(@Field("mobile") String mobile, @Field("amount") double amount);
}
