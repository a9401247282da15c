/*
 * Sets up the About screen from the about layout, giving the action bar the gallery icon and the
 * app's default style colour. It then attaches an AboutLinkClickListener, built with this screen
 * and the about_link string, to the about_link view.
 */
package com.mivorio.dev496794.app453189;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's about text and a link that opens outside the app.
 */
public class About44237 extends SherlockActivity {
  private static final String TAG = "About";

  private static IconLoader iconLoader = new IconLoader();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about);
    ActionBar ab = getSupportActionBar();
    // Without an action bar, the icon and colour steps are skipped.
    if (ab != null) {
      ActionBarHelper.setupIcon(ab, false, iconLoader.load(this, "gallery"));
      ActionBarHelper.applyStyle(this, ab, ActionBarHelper.getDefaultStyle(this));
    }
    findViewById(R.id.about_link)
        .setOnClickListener(new AboutLinkClickListener(this, getString(R.string.about_link)));
  }

  void openLink(String link) {
    // ExternalLinks lets ActivityNotFoundException through when no app can view the link.
    ExternalLinks.openUrl(this, link);
  }
}
