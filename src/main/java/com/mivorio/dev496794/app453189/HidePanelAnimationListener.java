/*
 * Animation listener that sets the given SlidingPanel to GONE once its animation ends, so the
 * panel stops taking layout space; start and repeat events are ignored.
 */
package com.mivorio.dev496794.app453189;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelAnimationListener implements Animation.AnimationListener {
  final SlidingPanel panel;

  HidePanelAnimationListener(SlidingPanel panel) {
    this.panel = panel;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.panel.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationStart(Animation animation) {}
}
