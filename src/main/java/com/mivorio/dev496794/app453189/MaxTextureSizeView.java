package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures the largest bitmap the screen's canvas can draw. On its first draw it stores the
 * canvas's maximum bitmap size in ImageUtils, then removes itself from its parent.
 */
final class MaxTextureSizeView extends View implements Runnable {
  private static final String TAG = "MaxTextureSizeView";

  MaxTextureSizeView(Activity activity) {
    super(activity);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    ImageUtils.maxTextureWidth = canvas.getMaximumBitmapWidth();
    ImageUtils.maxTextureHeight = canvas.getMaximumBitmapHeight();
    // A view cannot leave its parent while the parent draws it, so the removal is posted.
    post(this);
  }

  @Override
  public void run() {
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) {
      parent.removeView(this);
    }
  }
}
