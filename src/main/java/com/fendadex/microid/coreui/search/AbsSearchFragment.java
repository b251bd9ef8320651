/*
 * Inflates the search layout and shows the travel-safe link only when the stored preference says
 * so; tapping the link calls the subclass. The rest is a set of hooks the subclass fills. These
 * cover search page images, offers for two themes, the search action, voucher booking, the web URL
 * and the inventory source.
 */
package com.fendadex.microid.coreui.search;

import android.os.Bundle;
import android.view.*;
import android.widget.RelativeLayout;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.tripresponse.*;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;

import java.util.*;

import javax.inject.Inject;

public abstract class AbsSearchFragment extends ViewStateFragment {

  @Inject protected SharedPreferenceAPI sharedPreferenceAPI;

  /**
   * Never assigned in this class.
   */
  protected RelativeLayout rlSearchBackground;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    View covid = view.findViewById(R.id.tv_covid);
    // GONE rather than INVISIBLE, so the hidden link takes no space in the layout.
    covid.setVisibility(sharedPreferenceAPI.isCovid19() ? View.VISIBLE : View.GONE);
    // The listener is set even when the link is hidden, but a GONE view receives no taps.
    covid.setOnClickListener(v -> callCovid19SafeActivity());
  }

  public abstract void showSearchPageImages(List<GalleryImage> galleryImages);

  public abstract void setOffers(List<Offer> offers);

  public abstract void setOffersForThemeV2(List<Offer> offers);

  protected abstract void onSearchClicked(City fromSearchItem, City toSearchItem, String journeyDate);

  public abstract void callVoucherActivity(CityInfo boardingPoint, CityInfo destinationPoint, ArrayList<BusInfo> busInfo);

  protected abstract String getWebUrl();

  protected abstract InventorySource getSource();

  protected abstract void callCovid19SafeActivity();
}
