/*
 * Adds no members to the checkout review base; it is the type used for modify-booking review.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;

public abstract class AbsModifyCheckoutReviewFragment extends AbsCheckoutReviewFragment {
}
