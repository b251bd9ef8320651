/*
 * A drop-off chooser type for modify booking; get stores the given stops as its arguments through
 * withStops.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import com.fendadex.microid.coreapi.model.Dropoff;

import java.util.List;

public class ChooseDropoffFragment extends com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment {

  public static ChooseDropoffFragment get(List<Dropoff> dropoffs) {
    return withStops(new ChooseDropoffFragment(), dropoffs);
  }
}
