package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner helper that never shows anything: its height is zero, and every load or show request
 * returns false.
 */
public final class BlankBannerHelper extends BannerHelperBase {
	private static final String TAG = "BannerHelperBaseBlank";


	@Override
	protected final int getBannerHeight() {
		return 0;
	}

	@Override
	protected final boolean canShowAd() {
		return false;
	}

	@Override
	protected final boolean loadAd(Activity activity, View bannerHolder) {
		return false;
	}

	@Override
	public final boolean showAd(Activity activity, ViewGroup bannerHolder,
                          BannerPosition alignment) {
		return false;
	}
}
