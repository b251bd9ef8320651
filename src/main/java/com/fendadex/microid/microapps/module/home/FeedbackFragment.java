package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.App;

public class FeedbackFragment extends ViewStateFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    EditText etMobile = form.field("Mobile", InputType.TYPE_CLASS_PHONE);
    EditText etMessage = form.field("Your feedback", InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    form.button("Send", v -> {
      String message = etMessage.getText().toString().trim();
      if (message.isEmpty()) {
        host().showToast("Write your feedback first");
        return;
      }
      load(App.get(getContext()).getComponent().microsite().sendFeedback(etMobile.getText().toString(), message), result -> {
        host().showToast(result.message);
        etMessage.setText("");
      });
    });
    return root;
  }
}
