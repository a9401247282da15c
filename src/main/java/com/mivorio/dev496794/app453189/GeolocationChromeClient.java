package com.mivorio.dev496794.app453189;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with its screen's geolocationEnabled setting. The answer is
 * not remembered, so each prompt asks again.
 */
abstract class GeolocationChromeClient extends WebChromeClient {

  abstract boolean isGeolocationEnabled();

  @Override
  public void onGeolocationPermissionsShowPrompt(String origin,
      GeolocationPermissions.Callback callback) {
    callback.invoke(origin, isGeolocationEnabled(), false);
  }
}
