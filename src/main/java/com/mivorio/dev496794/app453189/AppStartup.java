package com.mivorio.dev496794.app453189;

import android.app.Activity;

/**
 * Work that every screen starts once its content is set.
 */
public final class AppStartup {
  private static final String TAG = "AppStartup";

  public static void run(Activity activity) {
    ImageUtils.checkMaxTextureSize(activity);
  }
}
