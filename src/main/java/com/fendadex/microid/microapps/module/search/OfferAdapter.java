package com.fendadex.microid.microapps.module.search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.coreapi.dto.offer.Offer;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.Holder> {

  public interface OnOfferClickListener {
    void onOfferClick(Offer offer);
  }

  private final OnOfferClickListener listener;
  private List<Offer> offers = new ArrayList<>();

  public OfferAdapter(OnOfferClickListener listener) {
    this.listener = listener;
  }

  public void setDataList(List<Offer> offers) {
    this.offers = offers;
    notifyDataSetChanged();
  }

  @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextView view = new TextView(parent.getContext());
    view.setPadding(16, 16, 16, 16);
    return new Holder(view);
  }

  @Override public void onBindViewHolder(Holder holder, int position) {
    Offer offer = offers.get(position);
    ((TextView) holder.itemView).setText(offer.title + " (" + offer.code + ")\n" + offer.description);
    holder.itemView.setOnClickListener(v -> listener.onOfferClick(offer));
  }

  @Override public int getItemCount() {
    return offers.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    Holder(TextView view) {
      super(view);
    }
  }
}
