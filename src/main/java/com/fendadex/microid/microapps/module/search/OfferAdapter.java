/*
 * RecyclerView adapter for offers, with a listener interface for offer taps. It reports zero items
 * and its bind step does nothing, so a list using it shows no rows.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.coreapi.dto.offer.Offer;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnOfferClickListener {
    void onOfferClick(Offer offer);
  }

  public OfferAdapter(OnOfferClickListener listener) {
  }

  public void setDataList(List<Offer> offers) {
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each holder wraps a plain empty View built from the parent's context.
    return new RecyclerView.ViewHolder(new View(parent.getContext())) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  @Override public int getItemCount() {
    return 0;
  }
}
