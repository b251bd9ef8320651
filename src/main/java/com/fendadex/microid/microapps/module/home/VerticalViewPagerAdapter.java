/*
 * Turns a list of company verticals into pager pages, building a new fragment for each vertical
 * and using the vertical's title as the page label.
 */
package com.fendadex.microid.microapps.module.home;

import androidx.fragment.app.*;

import com.fendadex.microid.microapps.module.model.CompanyVertical;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.microapps.bushire.HireFragment;
import com.microapps.cargo.*;

import java.util.*;

public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Starts empty, so the pager shows no pages until setItems is called.
   */
  private List<CompanyVertical> items = new ArrayList<>();

  public VerticalViewPagerAdapter(FragmentManager fragmentManager) {
    // Only the fragment of the visible page reaches the resumed state.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
  }

  public void setItems(List<CompanyVertical> items) {
    // Keeps the given list object itself; count, page and title all read from it by position.
    this.items = items;
  }

  @Override public Fragment getItem(int position) {
    switch (items.get(position).vertical()) {
      case BUS_HIRE:
        return HireFragment.newInstance("bus");
      case CAR_HIRE:
        return HireFragment.newInstance("car");
      case LR_STATUS:
        return new LrStatusFragment();
      case FULL_TRUCK:
        return new FullTruckFragment();
      // BUS_BOOKING and any vertical without its own case fall back to the search page.
      default:
        return SearchFragment.newInstance();
    }
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    return items.get(position).vertical().title();
  }
}
