package com.mivorio.dev496794.app453189;

final class ViewClientTwo extends ProgressWebViewClient {
  final Website274364 screen;

  private ViewClientTwo(Website274364 screen) {
    this.screen = screen;
  }

  ViewClientTwo(Website274364 screen, byte unused) {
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
