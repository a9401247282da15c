package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in the app that views them, outside this one. Where no app can open the link,
 * openUrl throws ActivityNotFoundException to its caller.
 */
public final class ExternalLinks {
  private static final String TAG = "ExternalLinks";

  public static void openUrl(Context context, String url) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
