package com.mivorio.dev496794.app453189;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells its screen when a page starts and finishes loading, so that the screen shows its spinner
 * meanwhile.
 */
abstract class ProgressWebViewClient extends WebViewClient {

  /**
   * Sets the screen's progress flag and shows or hides its spinner.
   */
  abstract void setLoading(boolean loading);

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    setLoading(true);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    setLoading(false);
  }
}
