package com.mivorio.dev496794.app453189;

final class DownloadListenerThree extends ExternalDownloadListener {

  DownloadListenerThree(Website274771 screen) {
    super(screen);
  }
}
