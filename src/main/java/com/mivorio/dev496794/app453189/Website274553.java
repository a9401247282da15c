/*
 * Looks up a URL string resource through the application context; when non-empty it is opened via
 * ExternalLinks with the given context, and an "External Website" analytics event is tracked and
 * dispatched.
 */
package com.mivorio.dev496794.app453189;

import android.content.Context;

public class Website274553 {

    private static final String TAG = "WebViewExternal";

    public void runIntent(Context context) {
        Context applicationContext = context.getApplicationContext();
        String url = applicationContext.getResources().
                getString(2131100069);
        if (url != null && !url.equals("")) {
            ExternalLinks.openUrl(context, url);
            Analytics.trackEvent("External Website");
            Analytics.dispatch();
        }
    }
}
