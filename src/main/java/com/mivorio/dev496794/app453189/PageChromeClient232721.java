/*
 * Answers geolocation prompts with the Custompage232721 screen's geolocationEnabled flag, read
 * afresh at each prompt.
 */
package com.mivorio.dev496794.app453189;

final class PageChromeClient232721 extends GeolocationChromeClient {
  final Custompage232721 screen;

  PageChromeClient232721(Custompage232721 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
