/*
 * Answers geolocation prompts with the Custompage232723 screen's geolocationEnabled flag, read
 * afresh at each prompt.
 */
package com.mivorio.dev496794.app453189;

final class PageChromeClient232723 extends GeolocationChromeClient {
  final Custompage232723 screen;

  PageChromeClient232723(Custompage232723 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
