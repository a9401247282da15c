/*
 * Keeps Custompage232722's progressVisible flag in step with page loading, showing its progress
 * when a page starts and hiding it when it finishes.
 */
package com.mivorio.dev496794.app453189;

final class PageWebViewClient232722 extends ProgressWebViewClient {
  final Custompage232722 screen;

  PageWebViewClient232722(Custompage232722 screen) {
    this.screen = screen;
  }

  @Override
  final void setLoading(boolean loading) {
    this.screen.progressVisible = loading;
    if (loading) {
      this.screen.showProgress();
    } else {
      this.screen.hideProgress();
    }
  }
}
