/*
 * Hands Custompage232808's downloads to whichever app opens their URL.
 */
package com.mivorio.dev496794.app453189;

final class PageDownloadListener232808 extends ExternalDownloadListener {

  PageDownloadListener232808(Custompage232808 screen) {
    super(screen);
  }
}
