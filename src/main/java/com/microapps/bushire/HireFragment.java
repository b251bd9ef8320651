/*
 * Enquiry form for hiring a vehicle whose kind comes from the fragment arguments set by
 * newInstance. On attach it gets HireService from the bus hire component. On send it checks all
 * six fields, posts them in order, and appends the reply to the form.
 */
package com.microapps.bushire;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.*;
import android.widget.EditText;

import com.fendadex.microid.corebase.ViewStateFragment;

import javax.inject.Inject;

public class HireFragment extends ViewStateFragment {

  private static final String ARG_VEHICLE = "arg_vehicle";

  @Inject HireService hireService;

  public static HireFragment newInstance(String vehicle) {
    HireFragment fragment = new HireFragment();
    Bundle args = new Bundle();
    args.putString(ARG_VEHICLE, vehicle);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting in onAttach sets hireService before onCreateView builds the button that uses it.
    BusHireApp.component().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    String vehicle = getArguments().getString(ARG_VEHICLE);
    form.text("Hire a " + vehicle);
    // The array order matches the sendEnquiry parameters after vehicle, so reordering the fields
    // changes what is sent where.
    EditText[] fields = {form.field("From"), form.field("To"), form.field("Date (yyyy-mm-dd)"),
        form.field("Passengers", InputType.TYPE_CLASS_NUMBER), form.field("Name"),
        form.field("Mobile", InputType.TYPE_CLASS_PHONE)};
    form.button("Send enquiry", v -> {
      String[] values = form.required(fields);
      // A null result means the form rejected the input, so nothing is sent.
      if (values == null) {
        return;
      }
      // Each reply appends another line below the form rather than replacing the previous one.
      load(hireService.sendEnquiry(vehicle, values[0], values[1], values[2], values[3], values[4], values[5]),
          result -> form.text(result.success ? "Enquiry reference: " + result.message : result.message));
    });
    return root;
  }
}
