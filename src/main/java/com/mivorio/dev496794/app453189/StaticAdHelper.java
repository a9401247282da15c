/*
 * Banner helper that shows a fixed, always-enabled ad layout and sends clicks to a URL given at
 * construction. setUpBanner finds the ad view in the inflated layout, attaches a
 * StaticAdClickListener that reads url, and makes the view visible. It also keeps the activity,
 * which releaseActivity clears only when it is passed that same activity.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;

public final class StaticAdHelper extends BannerHelperBase {
  private static final String TAG = "StaticAdHelper";

  private static final boolean mEnabled = true;

  private final int layoutResId;
  private Activity activity = null;

  /**
   * Package-visible so StaticAdClickListener can read it; if it is null, clicks do nothing.
   */
  final String url;

  public StaticAdHelper(String url) {
    this.layoutResId = R.layout.mivorio_ad_static;
    this.url = url;
  }

  @Override
  protected boolean isEnabled() {
    return mEnabled;
  }

  @Override
  protected boolean setUpBanner(Activity activity, View view) {
    boolean added = false;
    this.activity = activity;
    View ad = view.findViewById(R.id.mivorio_ad_static);
    if (ad != null) {
      ad.setOnClickListener(new StaticAdClickListener(this));
      ad.setVisibility(View.VISIBLE);
      added = true;
    }
    return added;
  }

  @Override
  protected int getLayoutResId() {
    return this.layoutResId;
  }

  @Override
  protected void releaseActivity(Activity activity) {
    // Compares by identity, so releasing a different activity leaves the stored one in place.
    if (activity != null && this.activity != null && activity == this.activity)
      this.activity = null;
  }
}
