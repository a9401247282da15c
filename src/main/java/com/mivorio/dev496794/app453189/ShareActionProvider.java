package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * A share action whose sub-menu lists the apps that take the share intent. While the caller's
 * enabledCheck says no, or none is set, the sub-menu is empty.
 */
public class ShareActionProvider extends ActionProvider {
  private static final String TAG = "ShareActionProvider";

  public static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";

  final Context context;
  String modelName = DEFAULT_SHARE_HISTORY_FILE_NAME;
  ShareEnabledCheck enabledCheck;

  public ShareActionProvider(Context context) {
    super(context);
    this.context = context;
  }

  public void setShareIntent(Intent shareIntent) {
    ShareChooserModel.get(context, modelName).setIntent(shareIntent);
  }

  // The action shows as a plain menu item with its sub-menu.
  @Override
  public View onCreateActionView() {
    return null;
  }

  @Override
  public boolean hasSubMenu() {
    return true;
  }

  /**
   * Each target's item id is its index in the model, which ShareMenuItemClickListener reads.
   */
  @Override
  public void onPrepareSubMenu(SubMenu subMenu) {
    subMenu.clear();
    if (!new ShareEnabledChecker(this).isEnabled()) {
      return;
    }
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> activities = ShareChooserModel.get(context, modelName).getActivities();
    for (int i = 0; i < activities.size(); i++) {
      ResolveInfo activity = activities.get(i);
      subMenu.add(0, i, i, activity.loadLabel(packageManager))
          .setIcon(activity.loadIcon(packageManager))
          .setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
    }
  }
}
