// Stand-in for MobPartner's ad SDK, an ad service this build cannot have. It loads no ad, shows
// nothing and calls no listener by itself; only the members the app calls are here.
package com.mobpartner.android.publisher.views;

import android.app.Activity;

public class MobPartnerAdInterstitial {

  public MobPartnerAdInterstitial(Activity activity, String poolId) {}

  // No ad ever loads, so the listener is never called.
  public void setMobPartnerAdListener(MobPartnerAdListener listener) {}

  public void show() {}

  public void dismiss() {}
}
