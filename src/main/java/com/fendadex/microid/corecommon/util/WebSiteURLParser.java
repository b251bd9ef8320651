/*
 * Reduces a URL to its scheme and host plus a trailing slash, dropping any port, path and query.
 */
package com.fendadex.microid.corecommon.util;

import java.net.URI;

public final class WebSiteURLParser {

  private WebSiteURLParser() {
  }

  public static String getWebsiteURL(String url) {
    URI uri = URI.create(url);
    return uri.getScheme() + "://" + uri.getHost() + "/";
  }
}
