package com.fendadex.microid.microapps.module.home;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.microapps.App;

import java.util.Locale;

/**
 * The profile, logout and the prepaid card with its recharge.
 */
public class MyAccountFragment extends ViewStateFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = newForm();
    SharedPreferenceAPI session = App.get(getContext()).getComponent().sharedPreferenceAPI();
    form.text(session.getName() + "\n" + session.getMobile() + "\n" + session.getEmail());
    form.button("Logout", v -> {
      session.logout();
      session.setNeedStartHomeActivity(true);
      getActivity().finish();
    });
    load(App.get(getContext()).getComponent().microsite().getPrepaidCard(session.getMobile()), card -> {
      form.text(String.format(Locale.US, "Prepaid card %s\nBalance: %.2f", card.cardNumber, card.balance));
      EditText etAmount = form.field("Recharge amount", InputType.TYPE_CLASS_NUMBER);
      form.button("Recharge", v -> {
        RechargeRequest request = new RechargeRequest();
        request.mobile = session.getMobile();
        request.amount = etAmount.length() == 0 ? 0 : Double.parseDouble(etAmount.getText().toString());
        ((FragmentHostingActivity) getActivity()).showRecharge(request);
      });
    });
    return root;
  }
}
