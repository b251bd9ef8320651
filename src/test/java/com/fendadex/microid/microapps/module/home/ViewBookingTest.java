package com.fendadex.microid.microapps.module.home;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.Menu;

import com.evernote.android.job.*;
import com.evernote.android.job.util.JobCat;
import com.fendadex.microid.coreui.viewbooking.GPSJob;
import com.fendadex.microid.microapps.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewBookingTest {

  private HomeActivity home;

  @Before public void setUp() throws Exception {
    server();
    home = open(HomeActivity.class, null);
  }

  private FragmentHostingActivity drawer(int item) throws Exception {
    Menu menu = home.navigationView.getMenu();
    home.onNavigationItemSelected(menu.findItem(item));
    return next(home);
  }

  private FragmentHostingActivity find(String pnr, String mobile) throws Exception {
    FragmentHostingActivity view = drawer(R.id.nav_view_booking);
    type(view, "PNR", pnr);
    type(view, "Mobile booked with", mobile);
    click(view, "Find booking");
    return view;
  }

  @Test public void aBookingFoundByPnrIsKeptOnTheDeviceAndItsBusTracked() throws Exception {
    FragmentHostingActivity view = find("PNR1001", "5550111222");
    await(() -> texts(view).contains("PNR PNR1001 (CONFIRMED)"));
    click(view, "Track my bus");
    int jobId = JobManager.instance().getAllJobRequestsForTag(GPSJob.TAG).iterator().next().getJobId();
    JobProxy.Common runner = new JobProxy.Common(view, new JobCat("GPSJob"), jobId);
    assertEquals(Job.Result.SUCCESS, runner.executeJobRequest(runner.getPendingRequest(true, true), null));
    NotificationManager notifications = view.getSystemService(NotificationManager.class);
    assertEquals("Now at Gambir", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
    FragmentHostingActivity mine = drawer(R.id.nav_my_booking);
    await(() -> Screens.find(mine, "PNR PNR1001: Jakarta to Bandung, 2030-12-20") != null);
    click(mine, "PNR PNR1001");
    assertTrue(texts(mine).contains("Seat 3: Rina, 31"));
  }

  @Test public void aWrongMobileFindsNothingAndKeepsNothing() throws Exception {
    find("PNR1001", "5550999888");
    await(() -> "No booking matches this PNR and mobile".equals(ShadowToast.getTextOfLatestToast()));
    FragmentHostingActivity mine = drawer(R.id.nav_my_booking);
    await(() -> texts(mine).contains("No bookings on this device yet"));
  }
}
