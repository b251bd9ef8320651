/*
 * Dagger module for the cargo pages. It builds CargoService on the base URL and exposes the
 * website URL and the agent id as named values.
 */
package com.microapps.cargo;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class CargoModule {

  private final String websiteUrl;
  private final String baseUrl;
  private final int agentId;

  public CargoModule(String websiteUrl, String baseUrl, int agentId) {
    this.websiteUrl = websiteUrl;
    this.baseUrl = baseUrl;
    this.agentId = agentId;
  }

  /**
   * The service's relative paths resolve against baseUrl; calls that need the website pass a full
   * URL instead.
   */
  @Provides CargoService provideCargoService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CargoService.class);
  }

  /**
   * The name lets FullTruckFragment inject this string apart from any other String binding.
   */
  @Provides @Named("websiteUrl")
  String provideWebsiteUrl() {
    return websiteUrl;
  }

  /**
   * Injected into LrStatusFragment and sent with every LR status query.
   */
  @Provides @Named("agentId")
  int provideAgentId() {
    return agentId;
  }
}
