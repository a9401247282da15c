package com.mivorio.dev496794.app453189;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the number fixed at construction, for the user to call it. The four phone
 * slots of Contact21036 share this.
 */
class PhoneClickListener implements View.OnClickListener {
  final Contact21036 contact;
  final String number;

  PhoneClickListener(Contact21036 contact, String number) {
    this.contact = contact;
    this.number = number;
  }

  @Override
  public final void onClick(View view) {
    contact.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
  }
}
