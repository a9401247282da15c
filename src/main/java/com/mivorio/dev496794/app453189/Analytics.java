package com.mivorio.dev496794.app453189;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the app's events and writes them to the log on dispatch. There is no analytics service:
 * the log is where the events go.
 */
public final class Analytics {
  private static final String TAG = "Analytics";

  private static final List<String> events = new ArrayList<String>();

  // The app's name heads each logged event; init sets it.
  private static String appName = "";

  public static void init(Activity activity) {
    appName = activity.getString(R.string.app_name);
  }

  /**
   * A screen view, queued when the screen starts.
   */
  public static void onStart(Activity activity, String screen) {
    events.add("Screen: " + screen);
  }

  /**
   * A stopped screen sends what was queued.
   */
  public static void onStop(Activity activity) {
    dispatch();
  }

  public static void trackEvent(String category) {
    events.add(category);
  }

  public static void trackEvent(String category, String action) {
    events.add(category + ": " + action);
  }

  public static void trackUserEvent(String category, String action) {
    events.add("User " + category + ": " + action);
  }

  public static void trackAdEvent(String category, String action) {
    events.add("Ad " + category + ": " + action);
  }

  public static void dispatch() {
    for (String event : events) {
      Log.i(TAG, appName + " " + event);
    }
    events.clear();
  }
}
