/*
 * Supplies the app-wide Dagger bindings: preference stores, one shared OkHttpClient, the Retrofit
 * service interfaces, the SQLite stack and the APIs built on top of them. Data flows upward
 * through the providers. The HTTP client feeds each Retrofit service. The open helper and SqlBrite
 * make the BriteDatabase, which backs five table DAOs that BusDataStore combines, and the services
 * plus data store feed Inventory, BookingApi, RouteApi and CompanyApi. Every provider is
 * @Singleton, so within the component each object is built once and shared by all its dependents.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.CrsInventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;
import com.fendadex.microid.microapps.BuildConfig;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class ApplicationModule {


    /**
     * The application passed in by App; every Context-based object here gets it through
     * provideApplication.
     */
    private final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        // Private mode makes the file readable only by this app; this one holds general
        // preferences and is separate from the login file below.
        return application.getSharedPreferences("microid_file_name", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    PreferenceApi providePreferenceManager(SharedPreferences sharedPreferences) {
        return new PreferenceApi(sharedPreferences);
    }

    @Provides
    @Singleton
    SharedPreferenceAPI provideLoginPreferenceManager(Application application) {
        // Uses its own preferences file, so changes to the general preferences file leave these
        // values untouched.
        SharedPreferences sharedPreferences = application.getSharedPreferences("microid_file_login", Context.MODE_PRIVATE);
        return new SharedPreferenceAPI(sharedPreferences);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass calls through without logging anything; raising it
        // would log the traffic of every service that uses this client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // All three timeouts are 60 * 1000 = 60 000 ms, and every Retrofit service below shares
        // this one client, including its connection pool and these timeouts.
        return new OkHttpClient.Builder()
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    CrsService provideCrsService(OkHttpClient okHttpClient) {
        // Each Retrofit builder uses the same setup: the RxJava adapter lets interface methods
        // return Observables, and Gson converts JSON bodies. Only the base URL and the interface
        // differ, and Retrofit rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsService.class);
    }

    @Provides
    @Singleton
    CrsStagingService provideCrsStagingService(OkHttpClient okHttpClient) {
        // This base URL is a fixed string rather than a build constant, so it stays the same
        // whatever the build config says.
        return new Retrofit.Builder()
                .baseUrl("http://stagingcrsapi.crs-platform.example/Service.svc/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsStagingService.class);
    }


    @Provides
    @Singleton
    MicroSiteHoldService provideMicroSiteHoldService(OkHttpClient okHttpClient) {
        // The hold, microsite and token services all use WEBSITE_URL and differ only in the
        // interface Retrofit implements.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(MicroSiteHoldService.class);
    }

    @Provides
    @Singleton
    MicrositeService provideMicrositeService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(MicrositeService.class);
    }

    @Provides
    @Singleton
    TokenService provideTokenService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(TokenService.class);

    }

    @Provides
    @Singleton
    CrsMicrositeService provideCrsMicrositeService(OkHttpClient okHttpClient) {
        // This base URL is also a fixed string, independent of BuildConfig.BASE_URL used by
        // CrsService.
        return new Retrofit.Builder()
                .baseUrl("http://crsapi.crs-platform.example/Service.svc/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsMicrositeService.class);

    }


    @Provides
    @Singleton
    SQLiteOpenHelper provideOpenHelper(Application application) {
        // Only the Application is passed as context, so the helper never holds on to an activity.
        return new BusDbHelper(application, "microid.bus");
    }

    @Provides
    @Singleton
    SqlBrite provideSqlBrite() {
        // Sends SqlBrite's log messages to Timber at verbose level under the Database tag.
        return new SqlBrite.Builder()
                .logger(message -> Timber.tag("Database").v(message))
                .build();
    }

    @Provides
    @Singleton
    BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
        // The io scheduler is handed to SqlBrite so query notifications are delivered off the main
        // thread, and enabling logging sends them through the Timber logger above.
        BriteDatabase database = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        database.setLoggingEnabled(true);
        return database;
    }

    @Provides
    @Singleton
    Dao<RecentSearch> provideRecentSearchDao(BriteDatabase database) {
        // Each DAO pairs the shared database with a table name and a row mapper, and the string
        // has to match the real table name for queries against it to work.
        return new Dao<>(database, "recent_search", RecentSearch.mapper());
    }

    @Provides
    @Singleton
    Dao<BusBooking> provideBusBookingDao(BriteDatabase database) {
        return new Dao<>(database, "bus_booking", BusBooking.mapper());
    }

    @Provides
    @Singleton
    Dao<CityPairTable> provideCityPairDao(BriteDatabase database) {
        return new Dao<>(database, "city_pair_table", CityPairTable.mapper());
    }

    @Provides
    @Singleton
    Dao<PastPassengerHistory> providePastPassengerHistoryDao(BriteDatabase database) {
        return new Dao<>(database, "past_passenger_history", PastPassengerHistory.mapper());
    }

    @Provides
    @Singleton
    Dao<VoucherBooking> provideVoucherBookingDao(BriteDatabase database) {
        return new Dao<>(database, "voucher_booking", VoucherBooking.mapper());
    }

    @Provides
    @Singleton
    BusDataStore provideBusDataStore(Dao<RecentSearch> recentSearchDao,
                                     Dao<BusBooking> busBookingDao,
                                     Dao<CityPairTable> cityPairDao,
                                     Dao<PastPassengerHistory> passengerHistoryTableDao,
                                     Dao<VoucherBooking> voucherBookingDao) {
        // Groups the five DAOs into one store that BookingApi, RouteApi and CompanyApi all
        // receive.
        return new BusDataStore(recentSearchDao, busBookingDao, cityPairDao, passengerHistoryTableDao, voucherBookingDao);
    }

    @Provides
    @Singleton
    BookingApi provideBookingApi(
            BusDataStore busDataStore,
            Inventory inventory,
            PreferenceApi preferenceApi,
            MicrositeService microsite) {
        // BookingApi takes the microsite service before PreferenceApi, the reverse of this
        // method's parameter order, so check positions when either signature changes.
        return new BookingApi(busDataStore, inventory, microsite, preferenceApi, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    Inventory provideInventory(CrsService crsService,
                               CrsStagingService crsStagingService,
                               MicroSiteHoldService holdService,
                               CrsMicrositeService crsMicrositeService) {
        // Inventory is bound to CrsInventory built from all four remote services; changing this
        // line changes the inventory that BookingApi and RouteApi receive.
        return new CrsInventory(crsService, crsStagingService, holdService, crsMicrositeService, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    RouteApi provideRouteApi(BusDataStore busDataStore,
                             PreferenceApi prefApi,
                             MicrositeService microsite,
                             Inventory inventory) {
        // Gets the same AGENT_ID build constant as the other APIs and the inventory, so all of
        // them are built with one agent id.
        return new RouteApi(busDataStore, prefApi, BuildConfig.AGENT_ID, microsite, inventory);
    }

    @Provides
    @Singleton
    CompanyApi provideCompanyApi(BusDataStore busDataStore,
                                 MicrositeService microsite,
                                 TokenService tokenService,
                                 PreferenceApi preferenceApi) {
        // CompanyApi is the only provider here that receives TokenService.
        return new CompanyApi(busDataStore, microsite, tokenService, preferenceApi, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        // Configures the shared Remote Config instance, with developer mode following
        // BuildConfig.DEBUG.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.DEBUG)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        return firebaseRemoteConfig;
    }

    @Provides
    @Singleton
    RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        // Wraps the configured instance together with the build's version code and website URL.
        return new RemoteConfig(firebaseRemoteConfig, BuildConfig.VERSION_CODE, BuildConfig.WEBSITE_URL);
    }
}
