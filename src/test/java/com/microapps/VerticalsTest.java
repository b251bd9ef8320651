/*
 * Robolectric tests of the vertical tabs on the home screen: bus and car hire enquiries, LR status
 * lookup and the full truck enquiry. setUp resets the server, opens home and waits until the pager
 * has five pages. tab selects a page and waits for a fragment of the given type whose view shows
 * the heading. fill then types values into fields found by hint.
 */
package com.microapps;

import static com.fendadex.microid.microapps.Screens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.microapps.bushire.HireFragment;
import com.microapps.cargo.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerticalsTest {

  private HomeActivity home;

  @Before public void setUp() throws Exception {
    server();
    home = open(HomeActivity.class, null);
    ViewPager pager = home.findViewById(R.id.vp_vertical);
    // Five pages, one for each vertical tab.
    await(() -> pager.getAdapter().getCount() == 5);
  }

  private View tab(int index, Class<? extends Fragment> type, String heading) throws Exception {
    ((ViewPager) home.findViewById(R.id.vp_vertical)).setCurrentItem(index);
    // A one-element array lets the lambda pass the found view out.
    View[] page = new View[1];
    await(() -> {
      for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
        // Both hire tabs use HireFragment, so the heading tells them apart; fragments with no view
        // yet are passed over, and the last match wins.
        if (type.isInstance(fragment) && fragment.getView() != null && find(fragment.getView(), heading) != null) {
          page[0] = fragment.getView();
        }
      }
      return page[0] != null;
    });
    return page[0];
  }

  private static void fill(View page, String... hintsAndValues) {
    // Arguments come in pairs, the hint at i and the value at i + 1; an odd count throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < hintsAndValues.length; i += 2) {
      ((EditText) find(page, hintsAndValues[i])).setText(hintsAndValues[i + 1]);
    }
  }

  @Test public void busAndCarHireEnquiriesGetAReference() throws Exception {
    View bus = tab(1, HireFragment.class, "Hire a bus");
    find(bus, "Send enquiry").performClick();
    // An empty form is refused, with From as the first field named.
    assertEquals("Fill in From", ShadowToast.getTextOfLatestToast());
    fill(bus, "From", "Jakarta", "To", "Bogor", "Date (yyyy-mm-dd)", "2027-01-05", "Passengers", "30", "Name", "Rina", "Mobile", "5550111222");
    find(bus, "Send enquiry").performClick();
    // Only the reference prefix is checked, HIRE- here and FTL- for a truck.
    await(() -> find(bus, "Enquiry reference: HIRE-") != null);
    assertNotNull(tab(4, HireFragment.class, "Hire a car"));
  }

  @Test public void lrStatusAndFullTruckEnquiry() throws Exception {
    View lr = tab(2, LrStatusFragment.class, "Check status");
    fill(lr, "LR number", "LR1001");
    find(lr, "Check status").performClick();
    await(() -> find(lr, "LR LR1001: In transit") != null);
    fill(lr, "LR number", "LR9");
    find(lr, "Check status").performClick();
    // An unknown LR number gets a message in place of a status.
    await(() -> find(lr, "Unknown LR number") != null);
    View truck = tab(3, FullTruckFragment.class, "Send enquiry");
    fill(truck, "From", "Jakarta", "To", "Surabaya", "Date (yyyy-mm-dd)", "2027-01-05", "Load (tonnes)", "12", "Name", "Budi", "Mobile", "5550333444");
    find(truck, "Send enquiry").performClick();
    await(() -> find(truck, "Enquiry reference: FTL-") != null);
  }
}
