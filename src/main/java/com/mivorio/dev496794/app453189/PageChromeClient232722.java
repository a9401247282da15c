/*
 * Answers geolocation prompts with the Custompage232722 screen's geolocationEnabled flag, read
 * afresh at each prompt.
 */
package com.mivorio.dev496794.app453189;

final class PageChromeClient232722 extends GeolocationChromeClient {
  final Custompage232722 screen;

  PageChromeClient232722(Custompage232722 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
