/*
 * Interstitial helper backed by the MobPartner SDK that loads an ad for a pool id and shows it
 * only after the SDK reports it ready. initializeInterstitial creates the ad and registers this
 * object as its listener. The SDK callbacks then set or clear adReady and report failure or
 * closing to the base class. showInterstitial and isInterstitialReadyToPresent need both a live ad
 * object and the ready flag, so both give false after a load failure, a close or uninitialization,
 * since each of these drops the ad.
 */
package com.mivorio.dev496794.app453189;

import android.app.Activity;

import com.mobpartner.android.publisher.views.MobPartnerAdInterstitial;
import com.mobpartner.android.publisher.views.MobPartnerAdListener;

public final class MobPartnerInterstitialHelper extends InterstitialHelperBase
    implements MobPartnerAdListener {
  private static final String TAG = "MobPartnerInterstitialHelper";

  private String poolId;
  private MobPartnerAdInterstitial mobPartnerAd;
  /**
   * Set only by onReady; cleared on initialization, load failure and close.
   */
  private boolean adReady;

  public MobPartnerInterstitialHelper(String poolId) {
    this.poolId = poolId;
  }

  private void logEvent(String eventName) {
    // Events for the hard-coded pool id go to a single tracker category; any other pool also logs
    // a user event and dispatches at once.
    if ("33111".equals(poolId)) {
      Analytics.trackEvent("MobPartner Interstitial (Mivorio Pool)", eventName);
    } else {
      Analytics.trackEvent("MobPartner Interstitial (User Pool)", eventName);
      Analytics.trackUserEvent("MobPartner Interstitial", eventName);
      Analytics.dispatch();
    }
  }

  @Override
  protected boolean showInterstitial() {
    boolean shown = false;
    if (mobPartnerAd != null) {
      if (adReady) {
        mobPartnerAd.show();
        shown = true;
      }
    }
    return shown;
  }

  @Override
  protected boolean initializeInterstitial(Activity activity) {
    // Readiness is reset first so a previous ad's state cannot make the new ad look ready.
    adReady = false;
    if (activity != null) {
      mobPartnerAd =
          new MobPartnerAdInterstitial(activity, poolId);
      if (mobPartnerAd != null) {
        mobPartnerAd.setMobPartnerAdListener(this);
      }
      return (mobPartnerAd != null);
    }
    return false;
  }

  @Override
  protected boolean isInterstitialReadyToPresent() {
    return (mobPartnerAd != null && adReady);
  }

  @Override
  protected InterstitialCallbackTiming getCallbackTiming() {
    // Matches onAdDisappeared, which calls onInterstitialClosed.
    return InterstitialCallbackTiming.RUN_ON_CLOSED;
  }

  @Override
  protected void uninitializeInterstitial(Activity activity) {
    // Base cleanup runs first, then the ad is dismissed and dropped.
    super.uninitializeInterstitial(activity);
    if (mobPartnerAd != null) {
      mobPartnerAd.dismiss();
      mobPartnerAd = null;
    }
  }

  @Override
  public void onLoadAdFailed(String reason) {
    adReady = false;
    logEvent("Failed");
    // With the ad dropped, nothing can be shown until initializeInterstitial runs again.
    mobPartnerAd = null;
    onInterstitialFailed();
  }

  @Override
  public void onReady() {
    adReady = true;
  }

  @Override
  public void onStartDownloadAds() {}

  @Override
  public void onLoadAdSucceeded() {
    // A successful load is only logged; showing waits for onReady.
    logEvent("Received");
  }

  @Override
  public void onAdDisappeared() {
    adReady = false;
    mobPartnerAd = null;
    // Clears the shared static activeContext on InterstitialHelperBase before notifying, so the
    // closed activity is no longer referenced there.
    InterstitialHelperBase.activeContext = null;
    onInterstitialClosed();
  }
}
