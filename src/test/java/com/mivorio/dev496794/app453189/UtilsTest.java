/*
 * Unit checks for small helpers: the ShareActionProvider submenu and its click listener, and
 * SlidingPanel's hide animation and saved state. It also checks the small-screen height threshold,
 * store selection, ActivityStarter and VisibilityAnimationListener. Android pieces come from
 * Robolectric and menus from ActionBarSherlock's MenuBuilder.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void shareMenuListsTargetsWhileEnabledAndAClickStartsTheChosenOne() {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
    ResolveInfo target = new ResolveInfo();
    target.activityInfo = new ActivityInfo();
    target.activityInfo.packageName = "com.example.mail";
    target.activityInfo.name = "com.example.mail.Compose";
    target.activityInfo.applicationInfo = app.getApplicationInfo();
    // Registers one app that handles the plain-text send intent, so an enabled provider has
    // exactly one target to list.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target);
    ShareActionProvider provider = new ShareActionProvider(activity);
    provider.setShareIntent(send);
    SubMenu menu = new MenuBuilder(app).addSubMenu("Share");

    // With the default check, and then with a check that returns false, preparing leaves the
    // submenu empty.
    provider.onPrepareSubMenu(menu);
    assertEquals(0, menu.size());
    provider.enabledCheck = () -> false;
    provider.onPrepareSubMenu(menu);
    assertEquals(0, menu.size());

    // Once the provider is enabled, one item appears. Invoking it starts the send intent aimed at
    // the registered activity.
    provider.enabledCheck = () -> true;
    provider.onPrepareSubMenu(menu);
    assertEquals(1, menu.size());
    assertTrue(((MenuItemImpl) menu.getItem(0)).invoke());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, started.getAction());
    assertEquals("com.example.mail.Compose", started.getComponent().getClassName());

    // An item with id 5, which matches no listed target, still reports the click as handled but
    // starts nothing.
    assertTrue(new ShareMenuItemClickListener(provider)
        .onMenuItemClick(menu.add(0, 5, 0, "Gone")));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void hiddenPanelEndsGoneAndItsStateSurvivesAParcel() {
    SlidingPanel panel = new SlidingPanel(app);
    panel.hide();
    // Advances the slide animation from its start to one millisecond past its duration, so its end
    // fires and leaves the panel gone.
    Animation slide = panel.getAnimation();
    slide.getTransformation(0, new Transformation());
    slide.getTransformation(slide.getDuration() + 1, new Transformation());
    assertEquals(View.GONE, panel.getVisibility());

    // Restoring applies the saved visibility in both directions: gone onto a fresh visible panel,
    // then visible onto a panel set to gone.
    assertEquals(View.GONE, restored(panel, new SlidingPanel(app)).getVisibility());
    panel.show();
    SlidingPanel hidden = new SlidingPanel(app);
    hidden.setVisibility(View.GONE);
    assertEquals(View.VISIBLE, restored(panel, hidden).getVisibility());
  }

  private static SlidingPanel restored(SlidingPanel from, SlidingPanel into) {
    // Sends the saved state through a parcel and back. Resetting the data position to 0 is needed
    // to read from the start, and the parcel is recycled afterwards.
    Parcel parcel = Parcel.obtain();
    from.onSaveInstanceState().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    into.onRestoreInstanceState(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
    parcel.recycle();
    return into;
  }

  @Test
  public void smallScreenIsAtMost500PixelsHigh() {
    // At mdpi one dp is one pixel, so a screen 500 dp high is 500 pixels and counts as small,
    // while 501 does not.
    RuntimeEnvironment.setQualifiers("w320dp-h500dp-mdpi");
    assertTrue(ScreenUtils.isSmallScreen(Robolectric.buildActivity(Dashboard.class).setup().get()));
    RuntimeEnvironment.setQualifiers("w320dp-h501dp-mdpi");
    assertFalse(ScreenUtils.isSmallScreen(app));
  }

  @Test
  public void storeStarterAndVisibilityListenerDoTheirOneJob() {
    // Store selection gives GOOGLE_PLAY, the starter starts exactly the intent it was given, and
    // the listener hides its view at animation end even with a null animation.
    assertSame(AppStore.GOOGLE_PLAY, AppStore.selectStore());

    Intent intent = new Intent(app, Dashboard.class);
    new ActivityStarter(activity, intent).run();
    assertSame(intent, shadowOf(activity).getNextStartedActivity());

    View view = new View(app);
    new VisibilityAnimationListener(view).onAnimationEnd(null);
    assertEquals(View.GONE, view.getVisibility());
  }
}
