package com.mivorio.dev496794.app453189;

final class PageChromeClient232808 extends GeolocationChromeClient {
  final Custompage232808 screen;

  private PageChromeClient232808(Custompage232808 screen) {
    this.screen = screen;
  }

  PageChromeClient232808(Custompage232808 screen, byte unused) {
    this(screen);
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
