/*
 * Base for stop-choosing fragments; its helper stores a stop list as the fragment's arguments.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.*;

import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.*;

public abstract class ChooseStopFragment<T extends Parcelable> extends ViewStateFragment {

  protected static <F extends ChooseStopFragment<?>> F withStops(F fragment, List<? extends Parcelable> stops) {
    Bundle args = new Bundle();
    // Copied into an ArrayList because the Bundle call needs one; a null list throws here.
    args.putParcelableArrayList("arg_stops", new ArrayList<>(stops));
    // Replaces any arguments already set on the fragment.
    fragment.setArguments(args);
    return fragment;
  }
}
