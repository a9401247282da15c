package com.mivorio.dev496794.app453189;

import android.view.View;

/**
 * Opens the website fixed at construction outside the app.
 */
final class WebsiteClickListener implements View.OnClickListener {
  final Contact21036 contact;
  final String website;

  WebsiteClickListener(Contact21036 contact, String website) {
    this.contact = contact;
    this.website = website;
  }

  @Override
  public final void onClick(View view) {
    ExternalLinks.openUrl(contact, website);
  }
}
