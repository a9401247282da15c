package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

/**
 * Gives each screen its banner and follows the screen's lifecycle. Ads are disabled (AdConfig), so
 * every screen gets the blank helper, and the lifecycle hooks have nothing to drive.
 */
public final class AdManager {
  private static final String TAG = "AdManager";

  private static final WeakHashMap<Activity, BannerHelperBase> banners =
      new WeakHashMap<Activity, BannerHelperBase>();

  /**
   * The last argument is what the screen passes; nothing reads it while ads are disabled.
   */
  public static boolean addBanner(Activity activity, LinearLayout holder, BannerPosition position,
      boolean unused) {
    BannerHelperBase helper = new BlankBannerHelper();
    banners.put(activity, helper);
    return helper.addBanner(activity, holder, position);
  }

  public static void onDestroy(Activity activity) {
    BannerHelperBase helper = banners.remove(activity);
    if (helper != null) {
      helper.releaseActivity(activity);
    }
  }

  public static void onBackPressed(Activity activity) {}

  public static void onStart(Activity activity) {}

  public static void onResume(Activity activity) {}

  public static void onPause(Activity activity) {}

  public static void onStop(Activity activity) {}
}
