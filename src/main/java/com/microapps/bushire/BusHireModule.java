/*
 * Dagger module that builds the hire enquiry service as a Retrofit client on the website URL given
 * at construction, using the shared OkHttp client, the RxJava call adapter and Gson conversion.
 */
package com.microapps.bushire;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class BusHireModule {

  private final String websiteUrl;

  public BusHireModule(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }

  /**
   * The method is unscoped, so Dagger builds a new Retrofit instance each time it provides the
   * service.
   */
  @Provides HireService provideHireService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder()
        .baseUrl(websiteUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HireService.class);
  }
}
