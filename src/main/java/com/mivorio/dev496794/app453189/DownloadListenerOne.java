package com.mivorio.dev496794.app453189;

final class DownloadListenerOne extends ExternalDownloadListener {

  DownloadListenerOne(Website274363 screen) {
    super(screen);
  }
}
