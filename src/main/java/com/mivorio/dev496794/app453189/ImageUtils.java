/*
 * Decodes bitmap resources downsampled to fit both a requested size and the largest texture size.
 * checkMaxTextureSize records that limit: on ICE_CREAM_SANDWICH and later, when no limit is
 * recorded yet, it adds a MaxTextureSizeView to the activity's content view. Older versions get
 * 1024 by 1024 directly. decodeSampledBitmap reads the limits through computeSampleSize, which
 * falls back to 1024 while they are still 0.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.ViewGroup;

public final class ImageUtils {
  private static final String TAG = "ImageUtils";

  /**
   * Largest texture width and height in pixels; 0 means not yet known.
   */
  static int maxTextureWidth = 0;
  static int maxTextureHeight = 0;

  private static int computeSampleSize(BitmapFactory.Options options,
      int requestedMaxWidth, int requestedMaxHeight) {
    int height = options.outHeight;
    int width = options.outWidth;
    // The measured texture limit, or 1024 when none was measured.
    int textureWidthLimit = (maxTextureWidth > 0) ? maxTextureWidth : 1024;
    int textureHeightLimit = (maxTextureHeight > 0) ? maxTextureHeight : 1024;
    int reqWidth = (requestedMaxWidth > textureWidthLimit) ? textureWidthLimit : requestedMaxWidth;
    int reqHeight = (requestedMaxHeight > textureHeightLimit) ? textureHeightLimit : requestedMaxHeight;
    // Doubles the sample size until both scaled sides fit. For example, a 3000x2000 image with
    // 1024x1024 limits gives 1500x1000 at 2, still too wide, then 750x500 at 4, which fits, so the
    // result is 4.
    int inSampleSize = 1;
    while ((height / inSampleSize) > reqHeight
        || (width / inSampleSize) > reqWidth) {
      inSampleSize *= 2;
    }
    return inSampleSize;
  }

  public static Bitmap decodeSampledBitmap(Resources resources,
      int resourceId, int requestedMaxWidth, int requestedMaxHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass only reads the image's width and height into options, so no full-size bitmap
    // is allocated.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(resources, resourceId, options);
    options.inSampleSize = computeSampleSize(options, requestedMaxWidth, requestedMaxHeight);
    // The second pass decodes pixels at the chosen sample size.
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(resources, resourceId, options);
  }

  public static void checkMaxTextureSize(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // The measuring view is not added again once both limits have been recorded.
      if (!(maxTextureWidth > 0 && maxTextureHeight > 0)) {
        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
        if (container != null) {
          container.addView(new MaxTextureSizeView(activity));
        }
      }
    } else {
      maxTextureWidth = 1024;
      maxTextureHeight = 1024;
    }
  }
}
