package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Builds the About dialog that every screen shows from its About menu item.
 */
public final class DialogFactory {
  private static final String TAG = "DialogFactory";

  public static Dialog createAboutDialog(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(Html.fromHtml(activity.getString(R.string.about_dialog_text)))
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }

  /**
   * Makes the links in the dialog's text open when tapped; runs before each display.
   */
  public static void prepareAboutDialog(Dialog dialog) {
    TextView message = (TextView) dialog.findViewById(android.R.id.message);
    if (message != null) {
      message.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
}
