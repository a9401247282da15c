/*
 * Lets GeolocationChromeClient read the bound Website274364 screen's geolocationEnabled flag on
 * each call, so later changes to the flag take effect.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteChromeClient274364 extends GeolocationChromeClient {
  final Website274364 screen;

  WebsiteChromeClient274364(Website274364 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
