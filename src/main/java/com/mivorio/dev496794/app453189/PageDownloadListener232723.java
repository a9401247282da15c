/*
 * Hands Custompage232723's downloads to whichever app opens their URL.
 */
package com.mivorio.dev496794.app453189;

final class PageDownloadListener232723 extends ExternalDownloadListener {

  PageDownloadListener232723(Custompage232723 screen) {
    super(screen);
  }
}
