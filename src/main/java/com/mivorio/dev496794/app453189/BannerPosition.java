/*
 * Banner placement values; the activities shown pass NONE to AdManager.addBanner.
 */
package com.mivorio.dev496794.app453189;

public enum BannerPosition {
	NONE,
	DOWN,
	UP
}
