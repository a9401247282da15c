/*
 * Hands Custompage232721's downloads to whichever app opens their URL.
 */
package com.mivorio.dev496794.app453189;

final class PageDownloadListener232721 extends ExternalDownloadListener {

  PageDownloadListener232721(Custompage232721 screen) {
    super(screen);
  }
}
