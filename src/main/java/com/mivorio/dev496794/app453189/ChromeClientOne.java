package com.mivorio.dev496794.app453189;

final class ChromeClientOne extends GeolocationChromeClient {
  final Website274363 screen;

  private ChromeClientOne(Website274363 screen) {
    this.screen = screen;
  }

  ChromeClientOne(Website274363 screen, byte unused) {
    this(screen);
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
