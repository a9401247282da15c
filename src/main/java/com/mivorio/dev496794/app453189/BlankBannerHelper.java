package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner helper that never shows anything: it is never enabled, has no layout (0), and every set-up
 * or add request returns false.
 */
public final class BlankBannerHelper extends BannerHelperBase {
	private static final String TAG = "BannerHelperBaseBlank";


	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final boolean setUpBanner(Activity activity, View bannerHolder) {
		return false;
	}

	@Override
	public final boolean addBanner(Activity activity, ViewGroup bannerHolder,
                          BannerPosition alignment) {
		return false;
	}
}
