/*
 * Adds no behaviour of its own and hands the Website274363 screen unchanged to
 * ExternalDownloadListener.
 */
package com.mivorio.dev496794.app453189;

final class WebsiteDownloadListener274363 extends ExternalDownloadListener {

  WebsiteDownloadListener274363(Website274363 screen) {
    super(screen);
  }
}
