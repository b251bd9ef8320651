/*
 * Lists the gallery images for a site taken from the launch extras. Glide loads each image into a
 * new ImageView, followed by its title.
 */
package com.fendadex.microid.coreui.gallery;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.corebase.FormActivity;

import javax.inject.Inject;

public abstract class AbsGalleryActivity extends FormActivity {

  @Inject protected CompanyApi companyApi;

  private String site;

  @Override protected void initIntentExtras(Bundle bundle) {
    // A missing extra leaves site null, and that null is what the API receives.
    site = bundle.getString("website_url_param");
  }

  @Override protected void onReady() {
    setTitle("Gallery");
    load(companyApi.getGalleryImages(site), images -> {
      // An empty result shows a placeholder, and the loop then adds nothing.
      if (images.isEmpty()) {
        form.text("No photos yet");
      }
      for (GalleryImage image : images) {
        Glide.with(this).load(image.url).into(form.add(new ImageView(this)));
        form.text(image.title);
      }
    });
  }
}
