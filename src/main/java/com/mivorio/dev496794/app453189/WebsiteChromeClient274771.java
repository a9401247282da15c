/*
 * Lets GeolocationChromeClient read the bound Website274771 screen's geolocationEnabled flag on
 * each call, so later changes to the flag take effect.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteChromeClient274771 extends GeolocationChromeClient {
  final Website274771 screen;

  WebsiteChromeClient274771(Website274771 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
