/*
 * Names three app stores, each with an integer code, and picks one of them by testing those codes
 * in declaration order.
 */
package com.mivorio.dev496794.app453189;

public enum AppStore {
  GOOGLE_PLAY(0),
  AMAZON_APP_STORE(1),
  SAMSUNG_APP_STORE(2);

  private final int value;

  AppStore(int value) {
    this.value = value;
  }

  // The first store whose value is 0, Google Play otherwise.
  public static AppStore selectStore() {
    // GOOGLE_PLAY's code is 0, so with the codes as declared this first test always succeeds and
    // the later branches are not reached.
    if (GOOGLE_PLAY.value == 0) return GOOGLE_PLAY;
    if (AMAZON_APP_STORE.value == 0) return AMAZON_APP_STORE;
    if (SAMSUNG_APP_STORE.value == 0) return SAMSUNG_APP_STORE;
    return GOOGLE_PLAY;
  }
}
