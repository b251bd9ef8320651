/*
 * A stop chooser fixed to drop-off points, with no behaviour of its own.
 */
package com.fendadex.microid.coreui.bookinginfo.dropoff;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.bookinginfo.ChooseStopFragment;

public class ChooseDropoffFragment extends ChooseStopFragment<Dropoff> {
}
