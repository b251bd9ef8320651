/*
 * A stop chooser fixed to pickup points, with no behaviour of its own.
 */
package com.fendadex.microid.coreui.bookinginfo.pickup;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.ChooseStopFragment;

public class ChoosePickupFragment extends ChooseStopFragment<Pickup> {
}
