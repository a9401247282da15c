/*
 * Animation listener that sets a view to GONE when its animation ends, holding the view only
 * weakly.
 */
package com.mivorio.dev496794.app453189;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {
  /**
   * A weak reference, so a pending animation does not keep the view alive; if the view has been
   * collected, the end callback does nothing.
   */
  final WeakReference<View> weakView;
  final int visibility;

  public VisibilityAnimationListener(View view) {
    this.weakView = new WeakReference<View>(view);
    // The constructor takes no visibility argument, so the target is always GONE.
    this.visibility = View.GONE;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    View view = this.weakView.get();
    if (view != null) {
      view.setVisibility(this.visibility);
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationStart(Animation animation) {}
}
