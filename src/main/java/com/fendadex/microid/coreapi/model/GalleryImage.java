/*
 * Gallery entry with an image url and a title, returned in lists by the microsite service.
 */
package com.fendadex.microid.coreapi.model;

public class GalleryImage extends Model {

  public static final Creator<GalleryImage> CREATOR = creator(GalleryImage.class);

  public String url;
  public String title;
}
