/*
 * Helpers shared by the Robolectric screen tests: they start the stub server, open activities,
 * follow each started intent to the next screen, and read or drive views by their visible text.
 * await polls a condition while draining the main looper, so posted callbacks get to run, and next
 * and settle build on it. Views are matched by a depth-first walk of the decor view that skips
 * hidden branches. texts flattens the same walk into one string, one line per text view, with any
 * hint in parentheses.
 */
package com.fendadex.microid.microapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

public final class Screens {

  public static StubServer server() throws Exception {
    StubServer server = StubServer.start();
    server.reset();
    return server;
  }

  public static void await(BooleanSupplier condition) throws InterruptedException {
    // Up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 seconds in all; the
    // loop stops as soon as the condition holds.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // The condition is checked once more so that a timeout fails the test instead of returning
    // quietly.
    assertTrue(condition.getAsBoolean());
  }

  public static <A extends Activity> A open(Class<A> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @SuppressWarnings("unchecked")
  public static <A extends Activity> A next(Activity from) throws Exception {
    // peek leaves the intent queued while waiting, and get then consumes it, so a later next won't
    // see the same start again.
    await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    // The class comes from the intent's component name, and the same intent is passed on so the
    // new activity gets its extras; an intent with no component would throw a NullPointerException
    // here.
    return open((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  /** The started checkout, settled by the gateway's stand-in; the screen it leads to. */
  public static <A extends Activity> A settle(Activity from, StubServer server, boolean paid, String pgUrl) throws Exception {
    Activity checkout = next(from);
    WebView page = checkout.findViewById(R.id.web_view);
    // The order id is read from the query of the URL the checkout web view last loaded; the server
    // records the paid or failed outcome and returns a reference.
    String reference = server.pay(Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("orderId"), paid);
    // Simulates the gateway redirecting back, e.g. pgUrl + "?status=1&ref=R"; the checkout must
    // finish on that redirect, and the screen it starts next is returned.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pgUrl + "?status=" + (paid ? 1 : 0) + "&ref=" + reference);
    assertTrue(checkout.isFinishing());
    return next(checkout);
  }

  public static String texts(Activity activity) {
    StringBuilder texts = new StringBuilder();
    collect(activity.getWindow().getDecorView(), texts);
    return texts.toString();
  }

  private static void collect(View view, StringBuilder texts) {
    // A hidden or gone view is skipped together with all of its children.
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView) {
        TextView text = (TextView) view;
        // Every TextView, buttons and edit texts included, adds its text and any hint, e.g. "Rina
        // (Name)", then a newline.
        texts.append(text.getText()).append(text.getHint() == null ? "" : " (" + text.getHint() + ")").append('\n');
      }
      // The instanceof test sits in the loop condition, so a view that is not a group runs zero
      // rounds.
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The visible text view whose text starts with the label, or whose hint is the label. */
  public static <V extends TextView> V find(Activity activity, String label) {
    return find(activity.getWindow().getDecorView(), label);
  }

  @SuppressWarnings("unchecked")
  public static <V extends TextView> V find(View view, String label) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // Text matches by prefix, so "PNR PNR1001" finds "PNR PNR1001: Jakarta to Bandung, ..."; the
    // hint must match exactly, and String.valueOf turns a missing hint into "null".
    if (view instanceof TextView && (((TextView) view).getText().toString().startsWith(label)
        || label.equals(String.valueOf(((TextView) view).getHint())))) {
      return (V) view;
    }
    // Depth-first search, in child order; the first match wins.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      V found = find(((ViewGroup) view).getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public static void type(Activity activity, String hint, String text) {
    // A label that matches nothing gives a NullPointerException here, and one whose first match is
    // not an EditText gives a ClassCastException.
    Screens.<EditText>find(activity, hint).setText(text);
  }

  public static void click(Activity activity, String label) {
    find(activity, label).performClick();
  }
}
