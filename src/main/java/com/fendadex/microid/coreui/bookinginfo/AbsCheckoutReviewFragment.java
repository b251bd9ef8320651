/*
 * A fragment base whose only requirement is a website URL from subclasses.
 */
package com.fendadex.microid.coreui.bookinginfo;

import com.fendadex.microid.corebase.ViewStateFragment;

public abstract class AbsCheckoutReviewFragment extends ViewStateFragment {

  public abstract String getWebsiteURL();
}
