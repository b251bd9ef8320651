/*
 * Gives the modify-booking checkout review this app's website address, passed through
 * WebSiteURLParser. get returns a new fragment on each call.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;

import java.util.List;

public class ModifyCheckoutReviewFragment extends AbsModifyCheckoutReviewFragment {

  public static ModifyCheckoutReviewFragment get(Route route, List<Seat> selectedSeats) {
    return new ModifyCheckoutReviewFragment();
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.coachline.example/");
  }
}
