/*
 * Ties the model worker's life to the activity: it is created in onCreate and quit in onDestroy.
 */
package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;

/** The launcher's activity base: owns the model worker while it lives. */
public class LauncherHost extends Activity {
    public ModelWorker modelWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelWorker = new ModelWorker(getPackageManager());
    }

    @Override
    protected void onDestroy() {
        // Quit before super; any tasks still queued are dropped and never run.
        modelWorker.quit();
        super.onDestroy();
    }
}
