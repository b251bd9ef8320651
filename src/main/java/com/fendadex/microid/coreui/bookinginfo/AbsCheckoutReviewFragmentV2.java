/*
 * Adds no members; it gives the second review factory its own type.
 */
package com.fendadex.microid.coreui.bookinginfo;

public abstract class AbsCheckoutReviewFragmentV2 extends AbsCheckoutReviewFragment {
}
