package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.*;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evernote.android.job.JobManager;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  private HomeActivity home;

  @Before public void setUp() throws Exception {
    server();
  }

  @After public void tearDown() {
    System.clearProperty("remoteconfig.blocked_below_version_code");
    System.clearProperty("remoteconfig.latest_version_code");
    System.clearProperty("remoteconfig.deprecated");
  }

  private HomeActivity startHome(Intent intent) throws Exception {
    home = open(HomeActivity.class, intent);
    TabLayout tabs = home.findViewById(R.id.tl_vertical);
    await(() -> tabs.getTabCount() > 1 && home.navigationView.getMenu().findItem(R.id.nav_phone_booking).isVisible());
    return home;
  }

  private List<String> tabs() {
    TabLayout tabs = home.findViewById(R.id.tl_vertical);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      titles.add(tabs.getTabAt(i).getText().toString());
    }
    return titles;
  }

  @Test public void startBuildsTheSiteVerticalsAndStoresTheCovidFlag() throws Exception {
    App app = (App) RuntimeEnvironment.getApplication();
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
    home.busHire = home.cargo = home.fullTruck = home.carHire = 0;
    home.showMenuList(new Gson().fromJson("[{item:'carhire',enabled:1},{item:'cargo-lr-status',enabled:1},{item:'bushire',enabled:0}]",
        new TypeToken<List<MenuList>>() { }.getType()));
    assertEquals(List.of("Bus booking", "LR status", "Car hire"), tabs());
    home.busHire = home.cargo = home.fullTruck = home.carHire = 0;
    home.showMenuList(new ArrayList<>());
    assertEquals(View.GONE, home.findViewById(R.id.tl_vertical).getVisibility());
  }

  @Test public void drawerItemsFollowTheLoginStateAndEachOpensItsScreen() throws Exception {
    startHome(null);
    Menu menu = home.navigationView.getMenu();
    assertTrue(menu.findItem(R.id.nav_login).isVisible());
    assertTrue(menu.findItem(R.id.nav_gallery).isVisible());
    assertFalse(menu.findItem(R.id.nav_myaccount).isVisible());
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      home.onNavigationItemSelected(item);
      Intent opened = shadowOf(home).getNextStartedActivity();
      assertTrue(item.getTitle() + " opens nothing", item.getItemId() == R.id.nav_bus_search || opened != null);
    }
    Result user = new Result();
    user.mobile = "5550111222";
    home.sharedPreferenceAPI.login(user);
    home.haveImages(false);
    assertFalse(menu.findItem(R.id.nav_login).isVisible());
    assertTrue(menu.findItem(R.id.nav_myaccount).isVisible());
    assertTrue(menu.findItem(R.id.nav_ref).isVisible());
  }

  @Test public void drawerSharesRatesAndCalls() throws Exception {
    startHome(null);
    home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_share_app));
    assertEquals(Intent.ACTION_SEND, shadowOf(home).getNextStartedActivity().getAction());
    home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_call_us));
    assertEquals("tel:5550100100", shadowOf(home).getNextStartedActivity().getDataString());
    home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_tc));
    assertEquals("https://www.travel-operator.example/terms",
        shadowOf(home).getNextStartedActivity().getStringExtra("intent_page_url"));
  }

  @Test public void launchExtrasShowTheNotificationDialog() throws Exception {
    startHome(new Intent().putExtra("intent_title", "Sale").putExtra("intent_message", "Half price on Friday"));
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Half price on Friday", ((android.widget.TextView) dialog.findViewById(R.id.tv_notification_message)).getText().toString());
    home.onNewIntent(new Intent().putExtra("intent_message", "Last seats"));
    assertFalse(dialog.isShowing());
  }

  @Test public void blockedVersionKeepsItsDialogOverTheNotification() throws Exception {
    System.setProperty("remoteconfig.blocked_below_version_code", "99999999");
    startHome(new Intent().putExtra("intent_message", "News"));
    assertTrue(home.materialDialogVersionCheck.isShowing());
    assertFalse(shadowOf(home.materialDialogVersionCheck).isCancelable());
    assertTrue(home.materialDialogNotification.isShowing());
  }

  @Test public void outdatedAndDeprecatedVersionsAreTold() throws Exception {
    System.setProperty("remoteconfig.latest_version_code", "99999999");
    startHome(null);
    assertEquals("New Version Available", home.materialDialogVersionCheck.getTitleView().getText().toString());
    assertTrue(shadowOf(home.materialDialogVersionCheck).isCancelable());
    System.setProperty("remoteconfig.deprecated", "true");
    startHome(null);
    assertEquals("We are sorry!", home.materialDialogDeprecated.getTitleView().getText().toString());
  }

  @Test public void restartFlagStartsHomeAgainAndBottomBarOpensScreens() throws Exception {
    startHome(null);
    home.findViewById(R.id.action_account).performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    shadowOf(Looper.getMainLooper()).idle();
    home.findViewById(R.id.action_feedback).performClick();
    assertEquals(HomeContent.Feedback, shadowOf(home).getNextStartedActivity().getSerializableExtra("intent_home_content"));
    shadowOf(Looper.getMainLooper()).idle();
    home.findViewById(R.id.rl_qr_scan).performClick();
    assertNotNull(shadowOf(home).getNextStartedActivity());
    home.sharedPreferenceAPI.setNeedStartHomeActivity(true);
    home.onPostResume();
    assertTrue(home.isFinishing());
    assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertFalse(home.sharedPreferenceAPI.isNeedStartHomeActivity());
  }
}
