/*
 * Checks parts shared by the screens: the about menu item's dialog on three kinds of screen, and
 * the about screen's link. It also checks the MaxTextureSizeView, which records the texture limit
 * on the first draw and then leaves the layout, and ImageUtils sampled decoding with and without
 * that limit. Native graphics mode lets drawing and decoding actually run.
 */
package com.mivorio.dev496794.app453189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPartsTest {

  @Test
  public void aboutItemOpensTheAboutDialogOnEachKindOfScreen() {
    // The contact, custom page and website screens must each show an AlertDialog whose message
    // starts with the app name and version.
    for (Class<? extends Activity> kind :
        List.of(Contact21036.class, Custompage232721.class, Website274363.class)) {
      Activity screen = Robolectric.buildActivity(kind).setup().get();
      shadowOf(screen).clickMenuItem(R.id.menu_about);
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(kind.getSimpleName(), dialog.isShowing());
      assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
          .startsWith("Northwind Bakery, version 1.0."));
    }
  }

  @Test
  public void aboutScreenLinkOpensOutsideTheApp() {
    About44237 about = Robolectric.buildActivity(About44237.class).setup().get();
    about.findViewById(R.id.about_link).performClick();
    assertEquals("https://www.example.com/about",
        shadowOf(about).getNextStartedActivity().getDataString());
  }

  @Test
  public void drawingAStartedScreenMeasuresTheMaxTextureSize() {
    // Zeroes the static limit first, so the positive values checked below can only come from this
    // draw.
    ImageUtils.maxTextureWidth = 0;
    ImageUtils.maxTextureHeight = 0;
    Activity screen = Robolectric.buildActivity(Contact21036.class).setup().get();
    ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
    // The measurer is expected to be the last child of the content frame.
    View measurer = content.getChildAt(content.getChildCount() - 1);
    assertTrue(measurer instanceof MaxTextureSizeView);

    View root = screen.getWindow().getDecorView();
    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(),
        Bitmap.Config.ARGB_8888)));
    // Runs the work posted during the draw. After that the limit has been recorded and the
    // measurer has left the layout.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ImageUtils.maxTextureWidth > 0 && ImageUtils.maxTextureHeight > 0);
    assertEquals(null, measurer.getParent());
  }

  @Test
  public void sampledBitmapHalvesUntilItFitsAndTheTextureLimitCapsTheRequest() {
    ImageUtils.maxTextureWidth = 0;
    ImageUtils.maxTextureHeight = 0;
    Bitmap fitted = ImageUtils.decodeSampledBitmap(
        RuntimeEnvironment.getApplication().getResources(), R.drawable.bg15, 320, 300);
    assertEquals(320, fitted.getWidth());
    assertEquals(200, fitted.getHeight());

    // A 100 by 100 limit overrides the 2048 request, so the decoded width drops to 80.
    ImageUtils.maxTextureWidth = 100;
    ImageUtils.maxTextureHeight = 100;
    Bitmap capped = ImageUtils.decodeSampledBitmap(
        RuntimeEnvironment.getApplication().getResources(), R.drawable.bg15, 2048, 2048);
    assertEquals(80, capped.getWidth());
    // Restores the zero limit so that later tests decode without a cap.
    ImageUtils.maxTextureWidth = 0;
    ImageUtils.maxTextureHeight = 0;
  }
}
