package com.mivorio.dev496794.app453189;

final class ChromeClientOne extends GeolocationChromeClient {
  final Website274363 screen;

  ChromeClientOne(Website274363 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
