package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.webkit.DownloadListener;

/**
 * Hands a page's download to the app that opens its URL, outside this one.
 */
class ExternalDownloadListener implements DownloadListener {
  final Context context;

  ExternalDownloadListener(Context context) {
    this.context = context;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength) {
    ExternalLinks.openUrl(context, url);
  }
}
