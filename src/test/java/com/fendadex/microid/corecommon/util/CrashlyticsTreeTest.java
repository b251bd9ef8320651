/*
 * Checks, under Robolectric, that a CrashlyticsTree built with "app" accepts the WARN and ERROR
 * priorities for a tag and rejects INFO; lower priorities such as DEBUG are not tried.
 */
package com.fendadex.microid.corecommon.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTreeTest {

  @Test public void onlyWarningsAndErrorsGoToCrashReporting() {
    CrashlyticsTree tree = new CrashlyticsTree("app");
    assertTrue(tree.isLoggable("Booking", Log.WARN));
    assertTrue(tree.isLoggable("Booking", Log.ERROR));
    assertFalse(tree.isLoggable("Booking", Log.INFO));
  }
}
