/*
 * Checks the Dashboard launcher. It lists one button per screen, and a button either starts its
 * screen or opens an external URL with an analytics event. The gallery button adapter sizes its
 * image and framer squarely.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

  @Test
  public void launcherShowsAButtonPerScreenAndTappingOneOpensIt() {
    Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
    ViewGroup buttons = (ViewGroup) dashboard.findViewById(R.id.dashboard_buttons);
    // There are eleven buttons. The first is Contact Us, and its title view is held by the
    // DashboardButtonHolder stored in the view's tag.
    assertEquals(11, buttons.getChildCount());
    View contact = buttons.getChildAt(0);
    assertEquals("Contact Us",
        ((DashboardButtonHolder) contact.getTag()).titleView.getText().toString());

    contact.performClick();
    assertEquals(Contact21036.class.getName(),
        shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void externalWebsiteOpensItsUrlOutsideAndTracksIt() {
    Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
    ViewGroup buttons = (ViewGroup) dashboard.findViewById(R.id.dashboard_buttons);
    // The tenth button, at index 9, is the external website, which sends a view intent for its
    // URL.
    buttons.getChildAt(9).performClick();

    Intent view = shadowOf(dashboard).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://www.example.com/news", view.getDataString());
    assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
        .anyMatch(log -> log.msg.endsWith(" External Website")));
  }

  @Test
  public void galleryButtonKeepsItsHolderAndSquaresImageAndFramer() {
    GalleryDashboardButtonAdapter adapter =
        new GalleryDashboardButtonAdapter(RuntimeEnvironment.getApplication());
    // Sets the square side to 64 before the view is made. Both the image and its framer then get
    // 64 by 64 layout params, and the holder tag keeps the same title view the layout holds.
    adapter.setImageSize(64);
    View button = adapter.createView(new FrameLayout(RuntimeEnvironment.getApplication()));

    assertSame(button.findViewById(R.id.dashboard_button_title),
        ((DashboardButtonHolder) button.getTag()).titleView);
    for (int id : new int[] {R.id.dashboard_button_image, R.id.gallery_dashboard_image_framer}) {
      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) button.findViewById(id).getLayoutParams();
      assertEquals(64, params.width);
      assertEquals(64, params.height);
    }
  }
}
