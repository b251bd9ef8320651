/*
 * Form for a full truck load enquiry. It checks six fields, posts them to the enquiry path under
 * the website URL, and appends the server's reply.
 */
package com.microapps.cargo;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.*;
import android.widget.EditText;

import com.fendadex.microid.corebase.ViewStateFragment;

import javax.inject.*;

public class FullTruckFragment extends ViewStateFragment {

  @Inject CargoService cargoService;
  @Inject @Named("websiteUrl")
  String websiteUrl;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting in onAttach fills both fields before onCreateView's button can use them.
    CargoApp.component().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    EditText[] fields = {form.field("From"), form.field("To"), form.field("Date (yyyy-mm-dd)"),
        form.field("Load (tonnes)", InputType.TYPE_CLASS_NUMBER), form.field("Name"),
        form.field("Mobile", InputType.TYPE_CLASS_PHONE)};
    form.button("Send enquiry", v -> {
      String[] values = form.required(fields);
      if (values == null) {
        return;
      }
      // The path is appended directly, so websiteUrl must end with a slash; values[3] carries the
      // load in tonnes.
      load(cargoService.sendEnquiry(websiteUrl + "api/ftl/enquiry", values[0], values[1], values[2], values[3],
          values[4], values[5]), result -> form.text(result.success ? "Enquiry reference: " + result.message : result.message));
    });
    return root;
  }
}
