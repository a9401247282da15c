package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the interstitial helpers. presentInterstitial shows a ready interstitial and runs the
 * caller's callback at the time the helper's getCallbackTiming names.
 */
public abstract class InterstitialHelperBase implements AdHelper {
  private static final String TAG = "InterstitialHelperBase";

  /**
   * The activity an interstitial is shown over, until it closes.
   */
  static Context activeContext = null;

  // The callback that waits for the interstitial to close (or fail).
  private Runnable pendingCallback = null;

  protected abstract boolean showInterstitial();

  protected abstract boolean initializeInterstitial(Activity activity);

  protected abstract boolean isInterstitialReadyToPresent();

  protected abstract InterstitialCallbackTiming getCallbackTiming();

  protected void uninitializeInterstitial(Activity activity) {
    pendingCallback = null;
    if (activeContext == activity) {
      activeContext = null;
    }
  }

  /**
   * Shows the interstitial over the activity when one is ready and returns whether it was shown.
   * With none ready, or when showing fails, the callback runs at once, unless the subclass handles
   * it (HANDLED_BY_SUBCLASS).
   */
  public final boolean presentInterstitial(Activity activity, Runnable callback) {
    InterstitialCallbackTiming timing = getCallbackTiming();
    boolean shown = false;
    boolean ran = false;
    if (isInterstitialReadyToPresent()) {
      if (timing == InterstitialCallbackTiming.RUN_BEFORE_SHOWING) {
        callback.run();
        ran = true;
      }
      activeContext = activity;
      if (timing == InterstitialCallbackTiming.RUN_ON_CLOSED
          || timing == InterstitialCallbackTiming.RUN_ON_CLOSED_OR_FAILED) {
        pendingCallback = callback;
      }
      shown = showInterstitial();
      if (!shown) {
        activeContext = null;
        pendingCallback = null;
      }
    }
    if (shown ? timing == InterstitialCallbackTiming.RUN_AFTER_SHOWING
        : !ran && timing != InterstitialCallbackTiming.HANDLED_BY_SUBCLASS) {
      callback.run();
    }
    return shown;
  }

  protected void onInterstitialClosed() {
    runPendingCallback();
  }

  /**
   * A failed interstitial runs the waiting callback only for RUN_ON_CLOSED_OR_FAILED; otherwise
   * the callback is dropped.
   */
  protected void onInterstitialFailed() {
    if (getCallbackTiming() == InterstitialCallbackTiming.RUN_ON_CLOSED_OR_FAILED) {
      runPendingCallback();
    }
    pendingCallback = null;
  }

  private void runPendingCallback() {
    Runnable callback = pendingCallback;
    pendingCallback = null;
    if (callback != null) {
      callback.run();
    }
  }
}
