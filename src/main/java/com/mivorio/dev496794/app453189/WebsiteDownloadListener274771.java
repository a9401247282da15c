/*
 * Adds no behaviour of its own and hands the Website274771 screen unchanged to
 * ExternalDownloadListener.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteDownloadListener274771 extends ExternalDownloadListener {

  WebsiteDownloadListener274771(Website274771 screen) {
    super(screen);
  }
}
