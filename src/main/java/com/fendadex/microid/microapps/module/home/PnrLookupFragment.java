package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.viewbooking.GPSJob;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;

/**
 * A booking found by its PNR and the mobile or email it was booked with, to cancel or to view with
 * its bus tracked.
 */
public class PnrLookupFragment extends ViewStateFragment {

  public static PnrLookupFragment newInstance(boolean cancel) {
    PnrLookupFragment fragment = new PnrLookupFragment();
    Bundle args = new Bundle();
    args.putBoolean("arg_cancel", cancel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    EditText etPnr = form.field("PNR");
    EditText etContact = form.field("Mobile or email booked with", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    form.button("Find booking", v -> {
      String pnr = etPnr.getText().toString().trim();
      String contact = etContact.getText().toString().trim();
      load(App.get(getContext()).getComponent().bookingApi().getTicket(pnr, BuildConfig.AGENT_ID), details -> {
        if (!contact.equals(details.mobile) && !contact.equalsIgnoreCase(details.email)) {
          host().showToast("No booking matches this PNR and contact");
        } else if (getArguments().getBoolean("arg_cancel")) {
          CancelBookingActivity.starter(getContext(), pnr, details);
        } else {
          form.text(details.toString());
          form.button("Track my bus", t -> {
            GPSJob.schedule(BuildConfig.BASE_URL + "BusPosition?agentId=" + BuildConfig.AGENT_ID + "&pnr=" + pnr);
            host().showToast("You will be told where your bus is");
          });
        }
      });
    });
    return root;
  }
}
