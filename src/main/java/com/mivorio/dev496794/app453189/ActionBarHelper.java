package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar parts all screens share: the style index, the icon, the style colour and the
 * common menu items.
 */
public final class ActionBarHelper {
  private static final String TAG = "ActionBarHelper";

  private static final int DIALOG_ABOUT = 0;

  /**
   * The app's style index, an index into the action_bar_colors list.
   */
  public static int getDefaultStyle(Context context) {
    return context.getResources().getInteger(R.integer.action_bar_style);
  }

  public static void setupIcon(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
    actionBar.setIcon(icon);
    actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
  }

  public static void applyStyle(Activity activity, ActionBar actionBar, int style) {
    setStyleColour(activity.getResources(), actionBar, style);
  }

  /**
   * Applies the style again, as each screen does when it starts. A screen without an action bar
   * passes null, which is skipped.
   */
  public static void refreshStyle(ActionBar actionBar, int style) {
    if (actionBar != null) {
      setStyleColour(actionBar.getThemedContext().getResources(), actionBar, style);
    }
  }

  // An index outside the colour list keeps the theme's own colour.
  private static void setStyleColour(Resources resources, ActionBar actionBar, int style) {
    int[] colours = resources.getIntArray(R.array.action_bar_colors);
    if (style >= 0 && style < colours.length) {
      actionBar.setBackgroundDrawable(new ColorDrawable(colours[style]));
    }
  }

  public static void addCommonItems(MenuInflater inflater, Menu menu) {
    inflater.inflate(R.menu.common, menu);
  }

  /**
   * The About item shows the screen's About dialog. Any other item is left to the screen.
   */
  public static boolean handleMenuItem(Activity activity, MenuItem item) {
    if (item.getItemId() != R.id.menu_about) {
      return false;
    }
    activity.showDialog(DIALOG_ABOUT);
    return true;
  }
}
