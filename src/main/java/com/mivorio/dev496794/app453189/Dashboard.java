/*
 * Builds the start screen: it styles the action bar, then adds one button per TITLES entry to
 * dashboard_buttons, all sharing this screen as click listener. A tap is routed by the button's
 * position among its siblings. Positions below SCREENS.length start the matching activity, and the
 * next two run the two external website intents. TITLES must therefore list the screens in SCREENS
 * order, with the two website titles last.
 */
package com.mivorio.dev496794.app453189;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

/**
 * The start screen: one dashboard button per screen of the app. A button opens its screen; the two
 * external websites open their link outside the app.
 */
public class Dashboard extends SherlockActivity implements View.OnClickListener {
  private static final String TAG = "Dashboard";

  // The buttons follow TITLES: first the screens, in this order, then the external websites.
  private static final Class<?>[] SCREENS = {
    Contact21036.class, About44237.class, Custompage232721.class, Custompage232722.class,
    Custompage232723.class, Custompage232808.class, Website274363.class, Website274364.class,
    Website274771.class
  };
  /**
   * Eleven titles: the nine SCREENS plus the two external websites, which onClick reaches past the
   * end of SCREENS.
   */
  private static final int[] TITLES = {
    R.string.title_contact_21036, R.string.title_about_44237, R.string.title_custompage_232721,
    R.string.title_custompage_232722, R.string.title_custompage_232723,
    R.string.title_custompage_232808, R.string.title_website_274363,
    R.string.title_website_274364, R.string.title_website_274771, R.string.title_website_274534,
    R.string.title_website_274553
  };

  private static IconLoader iconLoader = new IconLoader();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dashboard);
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ActionBarHelper.setupIcon(ab, false, iconLoader.load(this, "gallery"));
      ActionBarHelper.applyStyle(this, ab, ActionBarHelper.getDefaultStyle(this));
    }

    ViewGroup buttons = (ViewGroup) findViewById(R.id.dashboard_buttons);
    GalleryDashboardButtonAdapter adapter = new GalleryDashboardButtonAdapter(this);
    for (int title : TITLES) {
      // The adapter's button carries a DashboardButtonHolder as its tag, which the next line casts
      // to set the title.
      View button = adapter.createView(buttons);
      ((DashboardButtonHolder) button.getTag()).titleView.setText(title);
      button.setOnClickListener(this);
      buttons.addView(button);
    }
  }

  @Override
  public void onClick(View button) {
    // The child index equals the TITLES index only while dashboard_buttons holds nothing but these
    // buttons. For example, index 9 equals SCREENS.length and runs Website274534, and index 10
    // falls to Website274553.
    int index = ((ViewGroup) button.getParent()).indexOfChild(button);
    if (index < SCREENS.length) {
      startActivity(new Intent(this, SCREENS[index]));
    } else if (index == SCREENS.length) {
      new Website274534().runIntent(this);
    } else {
      new Website274553().runIntent(this);
    }
  }
}
