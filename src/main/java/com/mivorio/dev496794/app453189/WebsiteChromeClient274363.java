/*
 * Lets GeolocationChromeClient read the bound Website274363 screen's geolocationEnabled flag on
 * each call, so later changes to the flag take effect.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteChromeClient274363 extends GeolocationChromeClient {
  final Website274363 screen;

  WebsiteChromeClient274363(Website274363 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
