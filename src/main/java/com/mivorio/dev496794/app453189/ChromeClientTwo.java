package com.mivorio.dev496794.app453189;

final class ChromeClientTwo extends GeolocationChromeClient {
  final Website274364 screen;

  ChromeClientTwo(Website274364 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
