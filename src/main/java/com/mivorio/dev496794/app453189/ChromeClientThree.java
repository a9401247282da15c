package com.mivorio.dev496794.app453189;

final class ChromeClientThree extends GeolocationChromeClient {
  final Website274771 screen;

  ChromeClientThree(Website274771 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
