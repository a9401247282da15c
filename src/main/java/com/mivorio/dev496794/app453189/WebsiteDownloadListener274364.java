/*
 * Adds no behaviour of its own and hands the Website274364 screen unchanged to
 * ExternalDownloadListener.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteDownloadListener274364 extends ExternalDownloadListener {

  WebsiteDownloadListener274364(Website274364 screen) {
    super(screen);
  }
}
