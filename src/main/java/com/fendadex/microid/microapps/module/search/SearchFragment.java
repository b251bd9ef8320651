/*
 * Fills in the app-specific parts of the shared search screen: an image gallery pager with a page
 * indicator, an offers list, and the screens opened for search, vouchers and the safety page.
 * onViewCreated binds every view and the offers adapter before calling the base class. The gallery
 * block and the offers block are each hidden when their list is empty.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreui.search.AbsSearchFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.voucher.VoucherActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends AbsSearchFragment {

    ViewPager viewPager;
    private PageIndicatorView pageIndicator;
    private LinearLayout llSearchGallery;
    protected RecyclerView rvOffers;
    protected ViewGroup llOffers;
    private OfferAdapter adapter;

    /**
     * Starts empty and is replaced whole by setOffers.
     */
    private List<Offer> offers = new ArrayList<>();

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.vp_photos);
        pageIndicator = view.findViewById(R.id.indicator);
        llSearchGallery = view.findViewById(R.id.ll_search_gallery);
        // rlSearchBackground is a base-class field; it is bound here before the base onViewCreated
        // runs.
        rlSearchBackground = view.findViewById(R.id.rl_search_background);
        rvOffers = view.findViewById(R.id.rv_offers);
        llOffers = view.findViewById(R.id.ll_offers);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        rvOffers.setNestedScrollingEnabled(false);
        rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new OfferAdapter((offer) -> {
        });
        rvOffers.setAdapter(adapter);
        // The base class runs last, once all views and the adapter exist, so anything it triggers
        // can use them.
        super.onViewCreated(view, savedInstanceState);

    }

    @Override protected void initDependencies() {
        App.get(getContext())
                .getComponent()
                .inject(this);
    }

    @Override
    public void showSearchPageImages(List<GalleryImage> galleryImages) {
        // A null or empty list hides the whole gallery block, and pageIndicator's visibility is
        // then left as it was.
        if (galleryImages != null && galleryImages.size() > 0) {
            viewPager.setAdapter(new PhotoAdapter(galleryImages));
            // Leaves a 30-pixel gap between neighbouring gallery pages.
            viewPager.setPageMargin(30);
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setVisibility(View.VISIBLE);
            llSearchGallery.setVisibility(View.VISIBLE);
        } else {
            llSearchGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOffers(List<Offer> offers) {
        // offers must not be null, since size() is called on it directly. The adapter receives
        // this same list object.
        this.offers = offers;
        if (this.offers.size() > 0) {
            this.llOffers.setVisibility(View.VISIBLE);
            adapter.setDataList(this.offers);
        } else {
            llOffers.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOffersForThemeV2(List<Offer> offers) {

    }

    @Override
    protected void onSearchClicked(City fromSearchItem, City toSearchItem, String journeyDate) {
        SearchResultActivity.start(getActivity(), fromSearchItem, toSearchItem, journeyDate, null);
    }

    @Override
    public void callVoucherActivity(CityInfo boardingPoint, CityInfo destinationPoint, ArrayList<BusInfo> busInfo) {
        // Boarding point, destination and bus info are packed into one request before the voucher
        // screen opens.
        VoucherBookingRequest voucherBookingRequest = VoucherBookingRequest.create(boardingPoint, destinationPoint, busInfo);
        VoucherActivity.start(getActivity(), voucherBookingRequest);
    }

    @Override
    protected String getWebUrl() {
        // Host without its first label, e.g. "coachline.example"
        return "http://www.coachline.example/".split("\\.", 2)[1].split("/")[0];
    }

    @Override
    protected InventorySource getSource() {
        // Searches from this screen are tagged with the CRS inventory source.
        return InventorySource.CRS;
    }

    @Override
    protected void callCovid19SafeActivity() {
        // 52 is the request code passed to Covid19SafeActivity.start.
        Covid19SafeActivity.start(getActivity(), 52);
    }
}
