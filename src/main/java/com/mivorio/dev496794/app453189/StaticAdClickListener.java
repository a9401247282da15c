/*
 * Opens the owning static ad's URL when its view is clicked and records the outcome in analytics.
 */
package com.mivorio.dev496794.app453189;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class StaticAdClickListener implements View.OnClickListener {
  final StaticAdHelper owner;

  StaticAdClickListener(StaticAdHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    Context context = view.getContext();
    // Without a context or a URL the click is ignored and nothing is tracked.
    if (context != null && owner.url != null) {
      try {
        ExternalLinks.openUrl(context, this.owner.url);
        // Counted only after openUrl returns without throwing.
        Analytics.trackAdEvent("Static Ad", "Clicked");
      } catch (ActivityNotFoundException e) {
        // No activity could handle the URL, so a short toast is shown and a separate failure event
        // is tracked.
        Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
        Analytics.trackAdEvent("Static Ad", "Click Failed (Browser Not Found)");
      }
    }
  }
}
