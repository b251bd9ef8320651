/*
 * Shows a titled web page and builds absolute URLs from site-relative paths. It also handles the
 * base web view's navigation actions for bookings, feedback and account. The bookings and account
 * actions read the stored login state through the injected preference API. Each action either
 * launches a dedicated screen or hands a home content item to the fragment host. Feedback reopens
 * this same activity on a relative link.
 */
package com.fendadex.microid.microapps.module.webview;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.webview.AbsWebViewActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;

import javax.inject.Inject;

public class WebViewActivity extends AbsWebViewActivity {

    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;
    /**
     * Null until initDependencies injects it, and openBookings and openAccount dereference it.
     */
    @Inject SharedPreferenceAPI sharedPreferenceAPI;

    public static void start(Context activity, String title, String pageUrl, boolean socialLink){
        Intent intent = new Intent(activity, WebViewActivity.class);

        // Social links are full URLs; other pages are paths relative to the site root
        if(socialLink) {
            intent.putExtra("intent_page_url", pageUrl);
        } else {
            intent.putExtra("intent_page_url", "https://www.travel-operator.example/".concat(pageUrl));
        }

        intent.putExtra("social_link", socialLink);
        intent.putExtra("intent_page_title", title);
        activity.startActivity(intent);
    }

    public void showContentItem(HomeContent homeContent) {
        FragmentHostingActivity.start(this, homeContent);
    }

    @Override protected void initDependencies() {
        App.get(this) .getComponent().inject(this);
    }


    @Override
    public void openBookings() {
        try {
            // Offline users get the My Bookings content item whatever their login state. Only a
            // user who is online and logged in goes straight to the booked tickets screen.
            if(isInternetAvailable()){
                if (sharedPreferenceAPI.isLoggedIn()) {
                    BookedTicketsActivity.start(this);
                }else {
                    showContentItem(HomeContent.MyBookings);
                }
            } else {
               showContentItem(HomeContent.MyBookings);
            }
        } catch (Exception e) {
            // Any exception from the checks or navigation is shown as a toast with its text
            // instead of propagating.
            showToast(e + "");
        }
    }

    @Override
    public void openFeedBack() {
        WebViewActivity.start(this, getResources().getString(R.string.feedback), getResources().getString(R.string.feedback_link), false);
    }

    @Override
    public void openAccount() {
        if (!sharedPreferenceAPI.isLoggedIn()) {
            // A user who is not logged in is sent to login with request code 1040 instead of being
            // shown the account content.
            LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
        }else {
            showContentItem(HomeContent.MyAccount);
        }
    }

    public boolean isInternetAvailable() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first.
        return network != null && network.isConnected();
    }

}
