/*
 * Answers geolocation prompts with the Custompage232808 screen's geolocationEnabled flag, read
 * afresh at each prompt.
 */
package com.mivorio.dev496794.app453189;

final class PageChromeClient232808 extends GeolocationChromeClient {
  final Custompage232808 screen;

  PageChromeClient232808(Custompage232808 screen) {
    this.screen = screen;
  }

  @Override
  final boolean isGeolocationEnabled() {
    return this.screen.geolocationEnabled;
  }
}
