package com.mivorio.dev496794.app453189;

final class DownloadListenerTwo extends ExternalDownloadListener {

  DownloadListenerTwo(Website274364 screen) {
    super(screen);
  }
}
