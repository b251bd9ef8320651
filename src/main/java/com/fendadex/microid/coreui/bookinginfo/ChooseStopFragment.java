package com.fendadex.microid.coreui.bookinginfo;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fendadex.microid.corebase.ViewStateFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ChooseStopFragment<T extends Parcelable> extends ViewStateFragment {

  private static final String ARG_STOPS = "arg_stops";
  private RadioGroup group;

  protected static <F extends ChooseStopFragment<?>> F withStops(F fragment, List<? extends Parcelable> stops) {
    Bundle args = new Bundle();
    args.putParcelableArrayList(ARG_STOPS, stops == null ? new ArrayList<>() : new ArrayList<>(stops));
    fragment.setArguments(args);
    return fragment;
  }

  private List<T> stops() {
    return getArguments().getParcelableArrayList(ARG_STOPS);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    group = new RadioGroup(getContext());
    for (T stop : stops()) {
      RadioButton button = new RadioButton(getContext());
      button.setId(View.generateViewId());
      button.setText(stop.toString());
      group.addView(button);
    }
    if (group.getChildCount() > 0) {
      group.check(group.getChildAt(0).getId());
    }
    return group;
  }

  public T getSelected() {
    int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    return index < 0 ? null : stops().get(index);
  }
}
