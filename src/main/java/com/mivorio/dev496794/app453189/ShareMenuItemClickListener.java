/*
 * Handles a click on a share menu item: it asks the provider's named ShareChooserModel for the
 * intent matching the item id and starts it from the provider's context.
 */
package com.mivorio.dev496794.app453189;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  final ShareActionProvider provider;

  ShareMenuItemClickListener(ShareActionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Intent shareIntent = ShareChooserModel.get(this.provider.context, this.provider.modelName)
        .getIntentForItem(item.getItemId());
    if (shareIntent != null) {
      this.provider.context.startActivity(shareIntent);
    }
    // Always reports the click as handled, even when no intent matched and nothing was started.
    return true;
  }
}
