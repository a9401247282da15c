/*
 * Builds the Dashboard and, if asked, taps a button found by its title and rebuilds whatever
 * screen that tap starts. It then prints the visible texts and web page URLs and saves a rendered
 * PNG. A tap that starts nothing, or that leaves the app, is reported and ends the run before any
 * picture is made.
 */
package com.mivorio.dev496794.app453189;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: it starts the launcher in Robolectric, prints the texts
 * on the screen and writes a picture of it to target/screen.png. With -Dtap="a button's title" it
 * taps that button first and shows what opens. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

  @Test
  public void start() throws Exception {
    Activity screen = Robolectric.buildActivity(Dashboard.class).setup().get();
    // Without the tap property the value is empty, so the launcher itself is printed and drawn.
    String tap = System.getProperty("tap", "");
    if (!tap.isEmpty()) {
      View button = find(screen.getWindow().getDecorView(), tap);
      if (button == null) {
        // A title that is not on the launcher fails the run instead of quietly falling through to
        // a picture of the launcher.
        throw new AssertionError("No button titled \"" + tap + "\" on the launcher");
      }
      button.performClick();
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next == null) {
        System.out.println("Tapping \"" + tap + "\" opened nothing.");
        return;
      }
      // An intent with no component is not aimed at a class in this app, so only its action and
      // data are printed.
      if (next.getComponent() == null) {
        System.out.println("Tapping \"" + tap + "\" opens outside the app: " + next.getAction()
            + " " + next.getData());
        return;
      }
      // Starts the tapped screen's class with the same intent, so its extras reach the new screen
      // just as on a device.
      screen = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
    }
    shadowOf(Looper.getMainLooper()).idle();
    View root = screen.getWindow().getDecorView();
    System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
    print(root);
    // Measures and lays out the view exactly at the window's current size before drawing, so the
    // bitmap matches the view bounds.
    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
    root.layout(0, 0, root.getWidth(), root.getHeight());
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    File file = new File("target/screen.png");
    // PNG is lossless, so the quality of 100 has no effect. Try-with-resources closes the file
    // even if compress throws.
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture of the screen: " + file.getAbsolutePath());
  }

  // The clickable view that holds a text equal to the title.
  private static View find(View view, String title) {
    // The search runs depth first in child order, so the first matching text wins. From that text
    // the loop climbs to the first ancestor with a click listener, since a title is often a child
    // of the clickable button.
    if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
      View clickable = view;
      while (clickable != null && !clickable.hasOnClickListeners()) {
        clickable = (View) clickable.getParent();
      }
      return clickable;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), title);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void print(View view) {
    // Skips invisible and gone views together with all of their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts print nothing, and a web view prints the URL Robolectric last saw it load. Only
    // view groups are searched further.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    } else if (view instanceof WebView) {
      System.out.println("  [web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
