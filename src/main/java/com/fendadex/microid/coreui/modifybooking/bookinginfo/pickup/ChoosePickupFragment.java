/*
 * A pickup chooser type for modify booking; get stores the given stops as its arguments through
 * withStops.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import com.fendadex.microid.coreapi.model.Pickup;

import java.util.List;

public class ChoosePickupFragment extends com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment {

  public static ChoosePickupFragment get(List<Pickup> pickups) {
    return withStops(new ChoosePickupFragment(), pickups);
  }
}
