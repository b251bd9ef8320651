package com.fendadex.microid.microapps.module.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.model.GalleryImage;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

  private final List<GalleryImage> images;

  public PhotoAdapter(List<GalleryImage> images) {
    this.images = images;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    ImageView view = new ImageView(container.getContext());
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    view.setContentDescription(images.get(position).title);
    Glide.with(container.getContext()).load(images.get(position).url).into(view);
    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object view) {
    container.removeView((View) view);
  }

  @Override public int getCount() {
    return images.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
