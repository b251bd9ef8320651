package com.fendadex.microid.microapps.module.cancelbookings;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;

import java.util.List;

public class ConfirmCancelActivity extends FormActivity {

  public static void start(Activity activity, String pnr, String cancellationId, double totalAmount, List<PaxDetails> paxList,
                           List<PaxDetails> cancelledList, List<CancellationPolicy> policyList) {
    activity.startActivity(new Intent(activity, ConfirmCancelActivity.class).putExtra("intent_pnr_no", pnr));
  }
}
