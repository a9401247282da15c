/*
 * Hands Custompage232722's downloads to whichever app opens their URL.
 */
package com.mivorio.dev496794.app453189;

final class PageDownloadListener232722 extends ExternalDownloadListener {

  PageDownloadListener232722(Custompage232722 screen) {
    super(screen);
  }
}
