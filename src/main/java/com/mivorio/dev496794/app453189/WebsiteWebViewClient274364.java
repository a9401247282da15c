/*
 * Copies ProgressWebViewClient's loading state onto the Website274364 screen. It stores the state
 * in progressVisible first, then calls showLoading or hideLoading to match.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteWebViewClient274364 extends ProgressWebViewClient {
  final Website274364 screen;

  WebsiteWebViewClient274364(Website274364 screen) {
    this.screen = screen;
  }

  @Override
  final void setLoading(boolean loading) {
    this.screen.progressVisible = loading;
    if (loading) {
      this.screen.showLoading();
    } else {
      this.screen.hideLoading();
    }
  }
}
