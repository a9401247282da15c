package com.mivorio.dev496794.app453189;

final class PageChromeClient232721 extends GeolocationChromeClient {
  final Custompage232721 screen;

  private PageChromeClient232721(Custompage232721 screen) {
    this.screen = screen;
  }

  PageChromeClient232721(Custompage232721 screen, byte unused) {
    this(screen);
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
