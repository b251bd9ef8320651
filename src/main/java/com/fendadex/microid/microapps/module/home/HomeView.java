/*
 * Callback through which the presenter reports whether gallery images exist.
 */
package com.fendadex.microid.microapps.module.home;

public interface HomeView {

  void haveImages(Boolean response);
}
