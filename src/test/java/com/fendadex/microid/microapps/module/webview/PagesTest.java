/*
 * Robolectric tests of the content screens, opened either with a HomeContent value or from home:
 * web pages, contact, feedback, the terms page with its bottom bar, the gallery and the QR scan
 * list. content opens FragmentHostingActivity with an intent_home_content extra, and page reads
 * the URL last loaded into a screen's web_view. setUp resets the stub server for each test and
 * does not keep the returned instance.
 */
package com.fendadex.microid.microapps.module.webview;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fendadex.microid.coreui.qrscanning.QRCodeScanningListActivityV1;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.home.*;
import com.fendadex.microid.microapps.module.termsandconditions.TermsAndConditions;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

  @Before public void setUp() throws Exception {
    server();
  }

  private FragmentHostingActivity content(HomeContent content) {
    return open(FragmentHostingActivity.class, new Intent().putExtra("intent_home_content", content));
  }

  private static String page(Activity activity) {
    return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
  }

  @Test public void aboutAndCovidPagesLoadTheirSite() throws Exception {
    FragmentHostingActivity about = content(HomeContent.AboutUs);
    // The about fragment's view is the WebView itself, so the first fragment's view is cast
    // directly.
    WebView aboutPage = (WebView) about.getSupportFragmentManager().getFragments().get(0).getView();
    assertEquals("http://www.coachline.example/about-us", shadowOf(aboutPage).getLastLoadedUrl());
    HomeActivity home = open(HomeActivity.class, null);
    await(() -> find(home, "We travel safe") != null);
    click(home, "We travel safe");
    // The covid page opened from home carries _src=app in its URL.
    assertEquals("http://www.busoperator.example/covidsafe?_src=app", page(next(home)));
  }

  @Test public void contactShowsTheAgentAndOpensTheDialer() throws Exception {
    FragmentHostingActivity contact = content(HomeContent.ContactUs);
    await(() -> find(contact, "Call 5550100100") != null);
    assertTrue(texts(contact).contains("Travel Agency Jakarta"));
    click(contact, "Call 5550100100");
    assertEquals("tel:5550100100", shadowOf(contact).getNextStartedActivity().getDataString());
  }

  @Test public void aContactRequestThatFailsIsShown() throws Exception {
    System.setProperty("http.proxyPort", "9");
    FragmentHostingActivity failed = content(HomeContent.ContactUs);
    // The contact screen offers Retry when its request fails.
    await(() -> find(failed, "Retry") != null);
    StubServer.start();
  }

  @Test public void feedbackNeedsAMessage() throws Exception {
    FragmentHostingActivity feedback = content(HomeContent.Feedback);
    click(feedback, "Send");
    // An empty message is refused with a toast.
    assertEquals("Write your feedback first", ShadowToast.getTextOfLatestToast());
    type(feedback, "Your feedback", "Clean buses");
    click(feedback, "Send");
    await(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test public void sitePageAndItsBottomBar() throws Exception {
    HomeActivity home = open(HomeActivity.class, null);
    TermsAndConditions.start(home);
    // TermsAndConditions.start leads to a WebViewActivity showing the terms URL under its own
    // title.
    WebViewActivity terms = next(home);
    assertEquals("https://www.travel-operator.example/terms", page(terms));
    assertEquals("Terms and conditions", terms.getTitle());
    // Feedback on the page's bottom bar opens another site page, while Bookings and Account each
    // start an activity.
    click(terms, "Feedback");
    assertEquals("https://www.travel-operator.example/feedback", page(next(terms)));
    click(terms, "Bookings");
    assertNotNull(shadowOf(terms).getNextStartedActivity());
    click(terms, "Account");
    assertNotNull(shadowOf(terms).getNextStartedActivity());
  }

  @Test public void galleryShowsTheSitePhotos() throws Exception {
    HomeActivity home = open(HomeActivity.class, null);
    GalleryActivity.start(home);
    GalleryActivity gallery = next(home);
    await(() -> texts(gallery).contains("Lounge"));
    assertTrue(texts(gallery).contains("Our fleet"));
  }

  @Test public void scannedCodesAreListedAndACancelledScanAddsNothing() throws Exception {
    QRCodeScanningListActivityV1 scanner = open(QRCodeScanningListActivityV1.class, null);
    click(scanner, "Scan a code");
    Intent scan = shadowOf(scanner).getNextStartedActivity();
    // The scan itself goes by intent to the ZXing scanner action.
    assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
    shadowOf(scanner).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TICKET-42"));
    String before = texts(scanner);
    // A cancelled result with no data leaves the list exactly as it was after the OK result added
    // TICKET-42.
    shadowOf(scanner).receiveResult(scan, Activity.RESULT_CANCELED, null);
    assertTrue(before.contains("TICKET-42"));
    assertEquals(before, texts(scanner));
  }
}
