/*
 * Robolectric tests of the home screen and the flows reached from it: the vertical tabs, the
 * drawer and bottom bar, the notification and version dialogs, and booking lookup, cancellation
 * and phone-booking payment against the stub server. setUp gives each test a freshly reset
 * StubServer. startHome opens HomeActivity and waits until its tabs and drawer items are in place.
 * Version dialogs are driven by remoteconfig.* system properties, which the remote config reads,
 * and tearDown clears them so one test's version settings don't reach the next.
 */
package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evernote.android.job.*;
import com.evernote.android.job.util.JobCat;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.coreui.viewbooking.GPSJob;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import stubs.StubServer;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  private StubServer server;
  private HomeActivity home;
  /**
   * Set by openPhoneBooking; the other phone-booking helpers read it, so openPhoneBooking must run
   * first.
   */
  private Activity phoneBooking;

  @Before public void setUp() throws Exception {
    server = server();
  }

  @After public void tearDown() {
    // Without this, a blocked or deprecated version set by one test would show its dialog in later
    // tests.
    System.clearProperty("remoteconfig.blocked_below_version_code");
    System.clearProperty("remoteconfig.latest_version_code");
    System.clearProperty("remoteconfig.deprecated");
  }

  private HomeActivity startHome(Intent intent) throws Exception {
    home = open(HomeActivity.class, intent);
    TabLayout tabs = home.findViewById(R.id.tl_vertical);
    // Waits for more than one tab and a visible phone-booking item, so no test sees the screen
    // before its tabs and menu are filled.
    await(() -> tabs.getTabCount() > 1 && home.navigationView.getMenu().findItem(R.id.nav_phone_booking).isVisible());
    return home;
  }

  private List<String> tabs() {
    TabLayout tabs = home.findViewById(R.id.tl_vertical);
    List<String> titles = new ArrayList<>();
    // Titles are kept in display order, so the assertions check the order as well as which tabs
    // exist.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      titles.add(tabs.getTabAt(i).getText().toString());
    }
    return titles;
  }

  @Test public void startBuildsTheSiteVerticalsAndStoresTheCovidFlag() throws Exception {
    App app = (App) RuntimeEnvironment.getApplication();
    // These three checks run before any activity is opened, so the job manager, the notification
    // channel and the crash-reporting tree come from application start-up.
    assertNotNull(JobManager.instance());
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Travel Agency"));
    assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof CrashlyticsTree));
    startHome(null);
    assertEquals(List.of("Bus booking", "Bus hire", "LR status", "Full truck", "Car hire"), tabs());
    assertTrue(app.getComponent().sharedPreferenceAPI().isCovid19());
    assertTrue(find(home, "We travel safe").isShown());
  }

  @Test public void menuFlagsChooseTheTabsInTheirFixedOrder() throws Exception {
    startHome(null);
    // The four fields are zeroed before each call, so showMenuList starts from none of these
    // verticals set.
    home.busHire = home.cargo = home.fullTruck = home.carHire = 0;
    // Items arrive out of order and bushire is disabled; the tabs come out in the fixed order,
    // with bus booking first and the disabled item dropped.
    home.showMenuList(new Gson().fromJson("[{item:'carhire',enabled:1},{item:'cargo-lr-status',enabled:1},{item:'bushire',enabled:0}]",
        new TypeToken<List<MenuList>>() { }.getType()));
    assertEquals(List.of("Bus booking", "LR status", "Car hire"), tabs());
    home.busHire = home.cargo = home.fullTruck = home.carHire = 0;
    // An empty list leaves only bus booking, and the tab strip is hidden altogether.
    home.showMenuList(new ArrayList<>());
    assertEquals(View.GONE, home.findViewById(R.id.tl_vertical).getVisibility());
  }

  @Test public void drawerItemsFollowTheLoginStateAndEachOpensItsScreen() throws Exception {
    startHome(null);
    Menu menu = home.navigationView.getMenu();
    assertTrue(menu.findItem(R.id.nav_login).isVisible());
    assertTrue(menu.findItem(R.id.nav_gallery).isVisible());
    assertFalse(menu.findItem(R.id.nav_myaccount).isVisible());
    Map<Integer, Intent> opened = new HashMap<>();
    // Each drawer item is selected in turn; every item except bus search must start an activity,
    // and that intent is kept by item id for the checks below.
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      home.onNavigationItemSelected(item);
      opened.put(item.getItemId(), shadowOf(home).getNextStartedActivity());
      assertTrue(item.getTitle() + " opens nothing", item.getItemId() == R.id.nav_bus_search || opened.get(item.getItemId()) != null);
    }
    assertEquals(Intent.ACTION_SEND, opened.get(R.id.nav_share_app).getAction());
    assertEquals("tel:5550100100", opened.get(R.id.nav_call_us).getDataString());
    assertEquals("https://www.travel-operator.example/terms", opened.get(R.id.nav_tc).getStringExtra("intent_page_url"));
    // Logging a user in and calling haveImages(false) reapplies the drawer rules: gallery and
    // login hide, while account and referral show.
    Result user = new Result();
    user.mobile = "5550111222";
    home.sharedPreferenceAPI.login(user);
    home.haveImages(false);
    assertFalse(menu.findItem(R.id.nav_gallery).isVisible());
    assertFalse(menu.findItem(R.id.nav_login).isVisible());
    assertTrue(menu.findItem(R.id.nav_myaccount).isVisible());
    assertTrue(menu.findItem(R.id.nav_ref).isVisible());
  }


  @Test public void launchExtrasShowTheNotificationDialog() throws Exception {
    startHome(new Intent().putExtra("intent_title", "Sale").putExtra("intent_message", "Half price on Friday"));
    // The dialog built in onCreate from the intent_title and intent_message extras.
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Sale", dialog.getTitleView().getText().toString());
    assertEquals("Half price on Friday", ((android.widget.TextView) dialog.findViewById(R.id.tv_notification_message)).getText().toString());
    // A new intent carrying a message dismisses the dialog that was shown before.
    home.onNewIntent(new Intent().putExtra("intent_message", "Last seats"));
    assertFalse(dialog.isShowing());
  }

  @Test public void blockedVersionKeepsItsDialogOverTheNotification() throws Exception {
    // A minimum version far above any real build code blocks this build.
    System.setProperty("remoteconfig.blocked_below_version_code", "99999999");
    startHome(new Intent().putExtra("intent_message", "News"));
    assertTrue(home.materialDialogVersionCheck.isShowing());
    // The block dialog can't be cancelled, yet the notification dialog is shown as well.
    assertFalse(shadowOf(home.materialDialogVersionCheck).isCancelable());
    assertTrue(home.materialDialogNotification.isShowing());
  }

  @Test public void outdatedAndDeprecatedVersionsAreTold() throws Exception {
    // A newer latest version only prompts for an update, so this dialog stays cancellable.
    System.setProperty("remoteconfig.latest_version_code", "99999999");
    startHome(null);
    assertEquals("New Version Available", home.materialDialogVersionCheck.getTitleView().getText().toString());
    assertTrue(shadowOf(home.materialDialogVersionCheck).isCancelable());
    System.setProperty("remoteconfig.deprecated", "true");
    // A second home activity is opened after setting deprecated, so the version check runs again.
    startHome(null);
    assertEquals("We are sorry!", home.materialDialogDeprecated.getTitleView().getText().toString());
  }

  @Test public void restartFlagStartsHomeAgainAndBottomBarOpensScreens() throws Exception {
    startHome(null);
    home.findViewById(R.id.action_account).performClick();
    // getNextStartedActivity consumes each start, so the next assertion sees only the start made
    // by the next click.
    assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    shadowOf(Looper.getMainLooper()).idle();
    home.findViewById(R.id.action_feedback).performClick();
    assertEquals(HomeContent.Feedback, shadowOf(home).getNextStartedActivity().getSerializableExtra("intent_home_content"));
    shadowOf(Looper.getMainLooper()).idle();
    home.bottomBookingsOnClick();
    assertEquals(HomeContent.MyBookings, shadowOf(home).getNextStartedActivity().getSerializableExtra("intent_home_content"));
    home.findViewById(R.id.rl_qr_scan).performClick();
    assertNotNull(shadowOf(home).getNextStartedActivity());
    home.sharedPreferenceAPI.setNeedStartHomeActivity(true);
    // With the restart flag set, resuming finishes this activity, starts a new HomeActivity and
    // clears the flag.
    home.onPostResume();
    assertTrue(home.isFinishing());
    assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertFalse(home.sharedPreferenceAPI.isNeedStartHomeActivity());
  }

  private <A extends Activity> A drawer(int item) throws Exception {
    home.onNavigationItemSelected(home.navigationView.getMenu().findItem(item));
    return next(home);
  }

  /**
   * The lookup screens and the phone-booking screen share these labels, so one helper fills PNR
   * and mobile by hint and presses Find booking.
   */
  private static <A extends Activity> A findIn(A screen, String pnr, String mobile) {
    type(screen, "PNR", pnr);
    type(screen, "Mobile booked with", mobile);
    click(screen, "Find booking");
    return screen;
  }

  /**
   * The drawer item's screen is taken as FragmentHostingActivity through next's generic return
   * type.
   */
  private FragmentHostingActivity lookup(int item, String pnr, String mobile) throws Exception {
    return findIn(drawer(item), pnr, mobile);
  }

  @Test public void aBookingFoundByPnrAndMobileIsKeptOnTheDeviceAndItsBusTracked() throws Exception {
    startHome(null);
    lookup(R.id.nav_view_booking, "PNR1001", "5550999888");
    // A wrong mobile is refused with a toast, and nothing is stored: My bookings stays empty.
    await(() -> "No booking matches this PNR and mobile".equals(ShadowToast.getTextOfLatestToast()));
    FragmentHostingActivity none = drawer(R.id.nav_my_booking);
    await(() -> texts(none).contains("No bookings on this device yet"));
    FragmentHostingActivity view = lookup(R.id.nav_view_booking, "PNR1001", "5550111222");
    await(() -> texts(view).contains("PNR PNR1001 (CONFIRMED)"));
    click(view, "Track my bus");
    // The GPS job scheduled by Track my bus is run at once through JobProxy.Common with its id;
    // its run posts the bus position as a notification.
    int jobId = JobManager.instance().getAllJobRequestsForTag(GPSJob.TAG).iterator().next().getJobId();
    JobProxy.Common runner = new JobProxy.Common(view, new JobCat("GPSJob"), jobId);
    assertEquals(Job.Result.SUCCESS, runner.executeJobRequest(runner.getPendingRequest(true, true), null));
    NotificationManager notifications = view.getSystemService(NotificationManager.class);
    assertEquals("Now at Gambir", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
    FragmentHostingActivity mine = drawer(R.id.nav_my_booking);
    // Found by text prefix; once the lookup has succeeded, My bookings lists the trip.
    await(() -> find(mine, "PNR PNR1001: Jakarta to Bandung, 2030-12-20") != null);
    click(mine, "PNR PNR1001");
    assertTrue(texts(mine).contains("Seat 3: Rina, 31"));
  }

  @Test public void chosenSeatsAreCancelledWithTheRefundOfThePolicy() throws Exception {
    startHome(null);
    FragmentHostingActivity lookup = lookup(R.id.nav_cancel_booking, "PNR1001", "5550111222");
    Activity cancel = next(lookup);
    assertTrue(texts(cancel).contains("48 hours or more before departure: 10% charged"));
    click(cancel, "Cancel chosen seats");
    assertEquals("Choose the seats to cancel", ShadowToast.getTextOfLatestToast());
    click(cancel, "Seat 4: Budi");
    click(cancel, "Cancel chosen seats");
    Activity confirm = next(cancel);
    // A 10% charge on one seat: 15.00 charged and 135.00 refunded, so the seat fare is 150.00.
    assertTrue(texts(confirm).contains("PNR PNR1001, seats: 4\nRefund: 135.00\nCharges: 15.00"));
    click(confirm, "Cancel these seats");
    await(() -> texts(confirm).contains("Cancelled. 135.00 will be refunded."));
    FragmentHostingActivity view = lookup(R.id.nav_view_booking, "PNR1001", "5550111222");
    await(() -> texts(view).contains("PNR PNR1001 (PARTIALLY CANCELLED)"));
    // The cancelled passenger no longer appears in a later lookup.
    assertFalse(texts(view).contains("Budi"));
  }



  private void openPhoneBooking() throws Exception {
    startHome(null);
    phoneBooking = drawer(R.id.nav_phone_booking);
  }

  /**
   * The same activity is searched again and again, and each time the test waits for the expected
   * text.
   */
  private void findPhoneBooking(String pnr, String mobile, String shown) throws Exception {
    findIn(phoneBooking, pnr, mobile);
    await(() -> texts(phoneBooking).contains(shown));
  }

  private Activity payPhoneBooking(boolean paid) throws Exception {
    click(phoneBooking, "Pay");
    // The gateway returns to this base URL; settle adds the status and ref parameters.
    return settle(phoneBooking, server, paid, "https://www.coachline.example/");
  }

  @Test public void aPhoneBookingIsFoundPaidAndConfirmed() throws Exception {
    openPhoneBooking();
    findPhoneBooking("PH100", "5550111222", "Fare: 300.00");
    Activity result = payPhoneBooking(true);
    await(() -> texts(result).contains("PNR PH100\nJakarta to Bandung, 08:00\nPaid and confirmed"));
  }

  @Test public void unknownPaidAndFailedPhoneBookings() throws Exception {
    openPhoneBooking();
    // An unknown PNR and mobile pair shows no Pay button, and neither does an already paid
    // booking.
    findPhoneBooking("PH100", "5550333444", "No phone booking with this PNR and mobile");
    assertNull(find(phoneBooking, "Pay"));
    findPhoneBooking("PH200", "5550333444", "This booking is already paid.");
    assertNull(find(phoneBooking, "Pay"));
    findPhoneBooking("PH100", "5550111222", "Fare: 300.00");
    // A failed payment leaves PH100 unpaid, so after looking up PH200 and then PH100 again, Pay is
    // offered once more.
    assertTrue(texts(payPhoneBooking(false)).contains("the booking is still unpaid"));
    findPhoneBooking("PH200", "5550333444", "Bandung to Jakarta");
    findPhoneBooking("PH100", "5550111222", "Fare: 300.00");
    assertNotNull(find(phoneBooking, "Pay"));
  }
}
