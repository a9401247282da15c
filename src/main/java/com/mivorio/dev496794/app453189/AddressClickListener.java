package com.mivorio.dev496794.app453189;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

/**
 * Shows the postal address in a maps app, picked from a chooser titled with the screen's title.
 * The address may hold HTML markup; the query gets its plain text. The company is not part of
 * the query.
 */
final class AddressClickListener implements View.OnClickListener {
  final Contact21036 contact;
  final String title;
  final String address;

  AddressClickListener(Contact21036 contact, String title, String address, String company) {
    this.contact = contact;
    this.title = title;
    this.address = address;
  }

  @Override
  public final void onClick(View view) {
    String query = Html.fromHtml(address).toString();
    Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
    contact.startActivity(Intent.createChooser(map, title));
  }
}
