/*
 * Starts an ACTION_SENDTO intent with a mailto URI for the stored address, so an e-mail app opens
 * a new message.
 */
package com.mivorio.dev496794.app453189;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a new e-mail to the address fixed at construction.
 */
final class EmailClickListener implements View.OnClickListener {
  final Contact21036 contact;
  final String address;

  EmailClickListener(Contact21036 contact, String address) {
    this.contact = contact;
    this.address = address;
  }

  @Override
  public final void onClick(View view) {
    contact.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
  }
}
