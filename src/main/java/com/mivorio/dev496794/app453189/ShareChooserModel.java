package com.mivorio.dev496794.app453189;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent of one named model and the activities that can take it. There is one model per
 * name, shared by every provider that uses that name.
 */
final class ShareChooserModel {
  private static final String TAG = "ShareChooserModel";

  private static final Map<String, ShareChooserModel> models =
      new HashMap<String, ShareChooserModel>();

  private final Context context;
  private Intent intent;

  private ShareChooserModel(Context context) {
    this.context = context;
  }

  static ShareChooserModel get(Context context, String name) {
    ShareChooserModel model = models.get(name);
    if (model == null) {
      model = new ShareChooserModel(context.getApplicationContext());
      models.put(name, model);
    }
    return model;
  }

  void setIntent(Intent intent) {
    this.intent = intent;
  }

  /**
   * The activities that resolve the intent, looked up on each call; none without an intent.
   */
  List<ResolveInfo> getActivities() {
    if (intent == null) {
      return Collections.emptyList();
    }
    return context.getPackageManager().queryIntentActivities(intent, 0);
  }

  /**
   * The intent aimed at the activity at that index, or null out of range.
   */
  Intent getIntentForItem(int index) {
    List<ResolveInfo> activities = getActivities();
    if (index < 0 || index >= activities.size()) {
      return null;
    }
    ActivityInfo target = activities.get(index).activityInfo;
    Intent chosen = new Intent(intent);
    chosen.setComponent(new ComponentName(target.packageName, target.name));
    return chosen;
  }
}
