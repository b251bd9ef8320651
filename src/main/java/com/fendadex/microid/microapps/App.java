/*
 * Sets up process-wide services once when the application starts, and acts as the dependency graph
 * that the bus hire and cargo feature modules look up. onCreate starts Firebase, registers the GPS
 * job creator, turns on crash collection, creates the notification channel and plants a
 * Crashlytics-backed Timber tree. It then builds the Dagger application component and only after
 * that calls BusHireApp.install and CargoApp.install. busHireComponent and cargoComponent build
 * subcomponents from that component, so they work only once it has been assigned. Any code can
 * reach the instance through get.
 */
package com.fendadex.microid.microapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.coreui.viewbooking.GPSJobCreator;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.di.component.DaggerApplicationComponent;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.BusHireApp;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoApp;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

import timber.log.Timber;

public class App extends MultiDexApplication implements BusHireApp.BusHireDependencyGraph, CargoApp.CargoDependencyGraph {

    /**
     * The cast succeeds only when this class is the process's application object; any other
     * application context makes it throw ClassCastException.
     */
    public static App get(@NonNull final Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * Stays null until onCreate builds it, and getComponent and both subcomponent factories read
     * it.
     */
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Where the manifest's init provider has not run, Firebase is started here.
        FirebaseApp.initializeApp(this);

        JobManager.create(this).addJobCreator(new GPSJobCreator());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        createNotificationChannel();

        // Planted before the component is built and the feature modules are installed, so log
        // calls made from there on reach the tree.
        Timber.plant(new CrashlyticsTree(getPackageName()));

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        BusHireApp.install(this);
        CargoApp.install(this);

        PackageInfo pInfo;
        // If the package lookup fails, the error is logged and onCreate returns early, so the
        // app-opened event is not sent; every setup step above has already run by then.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return;
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Sends the installed versionCode read from the package manager, the device SDK level and
        // the package name.
        Analytics.trackAppOpened(pInfo.versionCode, android.os.Build.VERSION.SDK_INT, getPackageName(), firebaseAnalytics);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O); older releases skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);

            // The app name doubles as the channel id
            String channelId = getResources().getString(R.string.app_name);

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription("Notification for all Important app Bookings and Updates");

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating a channel whose id already exists does not add a duplicate, so running this
            // on every start is harmless.
            notificationManager.createNotificationChannel(mChannel);

        }
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    @Override
    public BusHireComponent busHireComponent() {
        // Each call builds a new BusHireModule and subcomponent from the website URL; nothing here
        // caches the result.
        return applicationComponent.getBusHireComponent(new BusHireModule(BuildConfig.WEBSITE_URL));
    }

    @Override
    public CargoComponent cargoComponent() {
        // Each call builds a fresh cargo subcomponent, passing the website URL, base URL and agent
        // id from the build constants.
        return applicationComponent.getCargoComponent(new CargoModule(BuildConfig.WEBSITE_URL, BuildConfig.BASE_URL, BuildConfig.AGENT_ID));
    }
}
