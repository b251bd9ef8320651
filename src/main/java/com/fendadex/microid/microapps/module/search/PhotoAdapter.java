/*
 * Pager adapter for gallery images; it reports zero pages, and a page matches when its view is the
 * object itself.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreapi.model.GalleryImage;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

  public PhotoAdapter(List<GalleryImage> images) {
  }

  @Override public int getCount() {
    return 0;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
