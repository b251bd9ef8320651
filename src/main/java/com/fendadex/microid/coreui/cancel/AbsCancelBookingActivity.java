package com.fendadex.microid.coreui.cancel;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.FormActivity;

import java.util.List;

public abstract class AbsCancelBookingActivity extends FormActivity {

  protected abstract void gotoHomeActivity();

  protected abstract void startConfirmCancelActivity(String pnrNo, String cancellationId, double totalAmount,
      List<PaxDetails> paxlist, List<PaxDetails> cancelledLists, List<CancellationPolicy> policyList);
}
