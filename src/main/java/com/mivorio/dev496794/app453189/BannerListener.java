/*
 * Callback contract with two hooks: attach, given an activity and strip view, and release.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;

public interface BannerListener {
	void release();

	void attach(Activity activity, View strip);
}
