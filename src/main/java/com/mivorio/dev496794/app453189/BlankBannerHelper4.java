/*
 * A banner helper that does nothing: it reports itself disabled and gives layout resource 0. It
 * returns false from setUpBanner and from addBanner, which overrides the base method without
 * calling super, so the base placement logic is not run.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BlankBannerHelper4 extends BannerHelperBase {
  private static final String TAG = "BannerHelperBaseBlank";

  @Override
  protected boolean isEnabled() {
    return false;
  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  @Override
  protected boolean setUpBanner(Activity activity, View view) {
    return false;
  }

  @Override
  public boolean addBanner(Activity activity, ViewGroup group, BannerPosition position) {
    return false;
  }
}
