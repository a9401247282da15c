package com.mivorio.dev496794.app453189;

final class ViewClientOne extends ProgressWebViewClient {
  final Website274363 screen;

  private ViewClientOne(Website274363 screen) {
    this.screen = screen;
  }

  ViewClientOne(Website274363 screen, byte unused) {
    this(screen);
  }

  @Override
  final void setLoading(boolean loading) {
    this.screen.showProgress = loading;
    if (loading) {
      this.screen.showLoading();
    } else {
      this.screen.hideLoading();
    }
  }
}
