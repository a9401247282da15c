// Stand-in for MobPartner's ad SDK, an ad service this build cannot have: the listener the app's
// interstitial helper implements. The stand-in never calls it.
package com.mobpartner.android.publisher.views;

public interface MobPartnerAdListener {
  void onLoadAdFailed(String reason);

  void onReady();

  void onStartDownloadAds();

  void onLoadAdSucceeded();

  void onAdDisappeared();
}
