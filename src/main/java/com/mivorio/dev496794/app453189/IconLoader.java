package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Finds a drawable resource of the app by its name.
 */
public final class IconLoader {
  private static final String TAG = "IconLoader";

  /**
   * Returns null where the app has no drawable of that name.
   */
  public Drawable load(Context context, String name) {
    int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    return (resId != 0) ? context.getResources().getDrawable(resId) : null;
  }
}
