/*
 * Copies ProgressWebViewClient's loading state onto the Website274771 screen. It stores the state
 * in progressVisible first, then calls showLoading or hideLoading to match.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteWebViewClient274771 extends ProgressWebViewClient {
  final Website274771 screen;

  WebsiteWebViewClient274771(Website274771 screen) {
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
