package com.fendadex.microid.microapps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** Drives the app's screens in Robolectric against the stub server. */
public final class Screens {

  private Screens() {
  }

  public static StubServer server() throws Exception {
    StubServer server = StubServer.start();
    server.reset();
    return server;
  }

  /** Runs the main looper until the condition holds, as the app's io calls answer. */
  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  public static <A extends Activity> A open(Class<A> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The screen that the activity started last, opened. */
  @SuppressWarnings("unchecked")
  public static <A extends Activity> A next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull(intent);
    return open((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
  }

  public static String texts(Activity activity) {
    StringBuilder texts = new StringBuilder();
    collect(activity.getWindow().getDecorView(), texts);
    return texts.toString();
  }

  private static void collect(View view, StringBuilder texts) {
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView) {
        texts.append(((TextView) view).getText()).append('|').append(((TextView) view).getHint()).append('\n');
      }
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
    if (view instanceof TextView && (((TextView) view).getText().toString().startsWith(label)
        || label.equals(String.valueOf(((TextView) view).getHint())))) {
      return (V) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      V found = find(((ViewGroup) view).getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public static void type(Activity activity, String hint, String text) {
    EditText field = find(activity, hint);
    field.setText(text);
  }

  public static void click(Activity activity, String label) {
    find(activity, label).performClick();
  }
}
