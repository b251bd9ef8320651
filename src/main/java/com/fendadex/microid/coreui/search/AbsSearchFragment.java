package com.fendadex.microid.coreui.search;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Bus search over the server's city pairs, with the last search, the site's photos and offers, the
 * covid banner and voucher trips.
 */
public abstract class AbsSearchFragment extends ViewStateFragment {

  @Inject protected RouteApi routeApi;
  @Inject protected CompanyApi companyApi;
  @Inject protected SharedPreferenceAPI sharedPreferenceAPI;
  @Inject protected Inventory inventory;
  @Inject protected MicrositeService microsite;

  protected RelativeLayout rlSearchBackground;

  private AutoCompleteTextView etFrom;
  private AutoCompleteTextView etTo;
  private EditText etDate;
  private List<CityPairTable> cityPairs = new ArrayList<>();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    etFrom = view.findViewById(R.id.et_from);
    etTo = view.findViewById(R.id.et_to);
    etDate = view.findViewById(R.id.et_date);
    etDate.setOnClickListener(v -> {
      Calendar today = Calendar.getInstance();
      new DatePickerDialog(getContext(), (picker, year, month, day) ->
          etDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
          today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    });
    view.findViewById(R.id.btn_search).setOnClickListener(v -> search(false));
    view.findViewById(R.id.btn_voucher).setOnClickListener(v -> search(true));
    View covid = view.findViewById(R.id.tv_covid);
    covid.setVisibility(sharedPreferenceAPI.isCovid19() ? View.VISIBLE : View.GONE);
    covid.setOnClickListener(v -> callCovid19SafeActivity());

    load(routeApi.getCityPairs(), pairs -> {
      cityPairs = pairs;
      Set<City> from = new LinkedHashSet<>();
      Set<City> to = new LinkedHashSet<>();
      for (CityPairTable pair : pairs) {
        from.add(pair.from);
        to.add(pair.to);
      }
      etFrom.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(from)));
      etTo.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(to)));
    });
    load(routeApi.getRecentSearches(), searches -> {
      if (!searches.isEmpty() && etFrom.length() == 0) {
        etFrom.setText(searches.get(0).from.name);
        etTo.setText(searches.get(0).to.name);
        etDate.setText(searches.get(0).journeyDate);
      }
    });
    load(companyApi.getGalleryImages(getWebUrl()), this::showSearchPageImages);
    load(microsite.getOffers(getWebUrl()), offers -> {
      setOffers(offers);
      setOffersForThemeV2(offers);
    });
  }

  private City city(EditText field, boolean from) {
    for (CityPairTable pair : cityPairs) {
      City city = from ? pair.from : pair.to;
      if (city.name.equalsIgnoreCase(field.getText().toString().trim())) {
        return city;
      }
    }
    return null;
  }

  /** Both cities known and apart, and for buses a date; vouchers need no date. */
  private void search(boolean vouchers) {
    City from = city(etFrom, true);
    City to = city(etTo, false);
    String journeyDate = etDate.getText().toString();
    String error = from == null ? "Choose the city you leave from" : to == null ? "Choose the city you go to"
        : from.equals(to) ? "From and to cities must differ"
        : journeyDate.isEmpty() && !vouchers ? "Choose a journey date" : null;
    if (error != null) {
      host().showToast(error);
    } else if (vouchers) {
      load(inventory.getVoucherTrips(from.id, to.id), trips -> {
        if (trips.buses.isEmpty()) {
          host().showToast("No voucher trips between these cities");
        } else {
          callVoucherActivity(trips.boarding, trips.destination, trips.buses);
        }
      });
    } else {
      routeApi.saveRecentSearch(from, to, journeyDate);
      onSearchClicked(from, to, journeyDate);
    }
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
