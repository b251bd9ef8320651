package com.fendadex.microid.microapps.module.phonebooking;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneBookingTest {

  private StubServer server;
  private Activity lookup;

  @Before public void setUp() throws Exception {
    server = server();
    HomeActivity home = open(HomeActivity.class, null);
    home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.home_nav_view)).getMenu().findItem(R.id.nav_phone_booking));
    lookup = next(home);
  }

  private void find(String pnr, String mobile, String shown) throws Exception {
    type(lookup, "PNR", pnr);
    type(lookup, "Mobile", mobile);
    click(lookup, "Find booking");
    await(() -> texts(lookup).contains(shown));
  }

  /** Pays the found booking through the gateway's stand-in; the result screen it leads to. */
  private Activity pay(boolean paid) throws Exception {
    click(lookup, "Pay");
    await(() -> shadowOf(lookup).peekNextStartedActivity() != null);
    Activity checkout = next(lookup);
    WebView page = checkout.findViewById(R.id.web_view);
    String reference = server.pay(Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("orderId"), paid);
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.coachline.example/?status=" + (paid ? 1 : 0) + "&ref=" + reference);
    return next(checkout);
  }

  @Test public void aPhoneBookingIsFoundPaidAndConfirmed() throws Exception {
    find("PH100", "5550111222", "Fare: 300.00");
    Activity result = pay(true);
    await(() -> texts(result).contains("PNR PH100\nJakarta to Bandung, 08:00\nPaid and confirmed"));
  }

  @Test public void unknownPaidAndFailedPhoneBookings() throws Exception {
    find("PH100", "5550333444", "No phone booking with this PNR and mobile");
    assertNull(Screens.find(lookup, "Pay"));
    find("PH200", "5550333444", "This booking is already paid.");
    assertNull(Screens.find(lookup, "Pay"));
    find("PH100", "5550111222", "Fare: 300.00");
    assertTrue(texts(pay(false)).contains("the booking is still unpaid"));
    find("PH200", "5550333444", "Bandung to Jakarta");
    find("PH100", "5550111222", "Fare: 300.00");
    assertNotNull(Screens.find(lookup, "Pay"));
  }
}
