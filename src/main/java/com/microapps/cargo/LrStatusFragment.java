/*
 * Checks the status of an LR number through CargoService, using the injected agent id, and appends
 * the server's message.
 */
package com.microapps.cargo;

import android.content.Context;
import android.os.Bundle;
import android.view.*;
import android.widget.EditText;

import com.fendadex.microid.corebase.ViewStateFragment;

import javax.inject.*;

public class LrStatusFragment extends ViewStateFragment {

  @Inject CargoService cargoService;
  @Inject @Named("agentId")
  int agentId;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    CargoApp.component().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    EditText etLr = form.field("LR number");
    form.button("Check status", v -> {
      // The result is null when the form rejects the input; otherwise it holds one value, since
      // only one field is checked.
      String[] lrNumber = form.required(etLr);
      if (lrNumber != null) {
        // Each check appends a new line, so earlier results stay visible.
        load(cargoService.getLrStatus(agentId, lrNumber[0]), result -> form.text(result.message));
      }
    });
    return root;
  }
}
