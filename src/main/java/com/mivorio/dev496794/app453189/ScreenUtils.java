/*
 * Reports whether the display is at most 500 pixels tall, reading metrics from the window's
 * display for an Activity and from resources otherwise; a null context gives false.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

	public static boolean isSmallScreen(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		if (context != null) {
			if (context instanceof Activity) {
				((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			} else {
				Resources resources = context.getResources();
				if (resources != null) {
					displayMetrics = resources.getDisplayMetrics();
				}
			}
		}

		boolean isSmallScreen = false;
		if (context != null && displayMetrics != null) {
			// A 480-pixel-tall display counts as small; an 800-pixel one does not.
			if (displayMetrics.heightPixels <= 500) {
				isSmallScreen = true;
			}
		}
		return isSmallScreen;
	}
}
