package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the banner helpers. A helper names its banner layout and sets up the inflated banner;
 * addBanner puts it into a screen's banner holder.
 */
public abstract class BannerHelperBase implements AdHelper {
  private static final String TAG = "BannerHelperBase";

  protected abstract boolean isEnabled();

  protected abstract int getLayoutResId();

  /**
   * Returns whether the inflated banner view is ready to be shown.
   */
  protected abstract boolean setUpBanner(Activity activity, View view);

  /**
   * Called when the screen that got the banner goes away; helpers that keep it drop it here.
   */
  protected void releaseActivity(Activity activity) {}

  /**
   * Inflates the banner, sets it up and adds it to the holder only when set up: first for UP, last
   * otherwise. Returns whether a banner was added.
   */
  public boolean addBanner(Activity activity, ViewGroup holder, BannerPosition position) {
    if (!isEnabled() || activity == null || holder == null) {
      return false;
    }
    View banner = activity.getLayoutInflater().inflate(getLayoutResId(), holder, false);
    if (!setUpBanner(activity, banner)) {
      return false;
    }
    if (position == BannerPosition.UP) {
      holder.addView(banner, 0);
    } else {
      holder.addView(banner);
    }
    return true;
  }
}
