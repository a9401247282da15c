/*
 * Wraps one startActivity call as a Runnable, so a prepared intent can be launched later by
 * whatever runs it.
 */
package com.mivorio.dev496794.app453189;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter implements Runnable {

    private final Context context;
    private final Intent intent;

    public ActivityStarter(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        context.startActivity(intent);
    }
}
