/*
 * The app's pickup chooser; get stores the given stops in its arguments through withStops.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.List;

public class PickupFragment extends ChoosePickupFragment {

  public static PickupFragment get(List<Pickup> pickups) {
    return withStops(new PickupFragment(), pickups);
  }
}
