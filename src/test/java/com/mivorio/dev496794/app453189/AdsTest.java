/*
 * Checks the ad helpers under Robolectric. A static banner opens its URL and falls back to a toast
 * when no app can open it, the blank banner helpers add nothing, and the MobPartner interstitial
 * goes through its ready, close and failure steps. Analytics events are checked by flushing them
 * and then scanning the log.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Flushes pending analytics events with Analytics.dispatch, then reports whether any message
   * under the Analytics log tag ends with the event name, whatever text comes before it.
   */
  private static boolean logged(String event) {
    Analytics.dispatch();
    return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.endsWith(event));
  }

  @Test
  public void staticAdShowsOpensItsUrlOnClickAndToastsWithoutABrowser() {
    LinearLayout holder = new LinearLayout(activity);
    StaticAdHelper helper = new StaticAdHelper("https://www.example.com/offer");
    assertTrue(helper.addBanner(activity, holder, BannerPosition.DOWN));
    View ad = holder.findViewById(R.id.mivorio_ad_static);
    assertEquals(View.VISIBLE, ad.getVisibility());
    // A second banner, added at UP even with an empty URL, is placed before the first one, so the
    // first ad's parent moves to child index 1.
    assertTrue(new StaticAdHelper("").addBanner(activity, holder, BannerPosition.UP));
    assertSame(ad.getParent(), holder.getChildAt(1));

    ad.performClick();
    assertEquals("https://www.example.com/offer",
        shadowOf(activity).getNextStartedActivity().getDataString());
    assertTrue(logged("Static Ad: Clicked"));

    // From here Robolectric refuses to start activities that nothing resolves, as on a device
    // without a browser, so the next click must show a toast.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    ad.performClick();
    assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    assertTrue(logged("Static Ad: Click Failed (Browser Not Found)"));
  }

  @Test
  public void screensGetTheBlankHelperAndBlankHelpersAddNothing() {
    Website274363 website = Robolectric.buildActivity(Website274363.class).setup().get();
    assertEquals(0, ((LinearLayout) website.findViewById(R.id.adHolderBottom)).getChildCount());

    LinearLayout holder = new LinearLayout(activity);
    BannerHelperBase[] blanks = {new BlankBannerHelper1(), new BlankBannerHelper2(),
        new BlankBannerHelper3(), new BlankBannerHelper4(), new BlankBannerHelper5(),
        new BlankBannerHelper6()};
    for (BannerHelperBase blank : blanks) {
      assertFalse(blank.addBanner(activity, holder, BannerPosition.DOWN));
    }
    assertEquals(0, holder.getChildCount());
  }

  @Test
  public void mobPartnerInterstitialShowsOnlyOnceReadyRunsTheCallbackOnCloseAndDropsAFailure() {
    MobPartnerInterstitialHelper helper = new MobPartnerInterstitialHelper("12345");
    int[] runs = {0};
    Runnable callback = () -> runs[0]++;

    // Before onReady, presenting fails and runs the callback at once, so runs goes from 0 to 1.
    helper.initializeInterstitial(activity);
    assertFalse(helper.isInterstitialReadyToPresent());
    assertFalse(helper.presentInterstitial(activity, callback));
    assertEquals(1, runs[0]);

    // Once the ad is ready, presenting succeeds but holds back the callback until onAdDisappeared.
    // That call runs it, making runs 2, and clears the shared activeContext.
    helper.onReady();
    assertTrue(helper.presentInterstitial(activity, callback));
    assertEquals(1, runs[0]);
    assertSame(activity, InterstitialHelperBase.activeContext);
    helper.onAdDisappeared();
    assertEquals(2, runs[0]);
    assertEquals(null, InterstitialHelperBase.activeContext);

    // A failure that comes after onReady takes readiness away again and logs the failure event.
    helper.initializeInterstitial(activity);
    helper.onReady();
    helper.onLoadAdFailed("no fill");
    assertFalse(helper.isInterstitialReadyToPresent());
    assertTrue(logged("MobPartner Interstitial (User Pool): Failed"));
  }
}
