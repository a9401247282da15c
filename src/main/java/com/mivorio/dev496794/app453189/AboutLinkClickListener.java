/*
 * Forwards a click on any view to the held About44237 instance, asking it to open the link string
 * fixed at construction.
 */
package com.mivorio.dev496794.app453189;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
  final About44237 about;
  final String link;

  AboutLinkClickListener(About44237 about, String link) {
    this.about = about;
    this.link = link;
  }

  @Override
  public final void onClick(View view) {
    about.openLink(link);
  }
}
