package com.mivorio.dev496794.app453189;

final class ViewClientThree extends ProgressWebViewClient {
  final Website274771 screen;

  ViewClientThree(Website274771 screen) {
    this.screen = screen;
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
