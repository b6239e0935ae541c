/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): screen adaptation that scales
 * the display density so that the design width in dp fills the screen. Called members only.
 */
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    private static volatile boolean initialized;

    private AutoSize() {
    }

    public static boolean checkInit() {
        return initialized;
    }

    /** Reads the design width and the system's own densities once. */
    public static synchronized void checkAndInit(Application application) {
        if (!initialized) {
            // No activity callbacks are registered here, unlike the library's init.
            AutoSizeConfig.getInstance().init(application);
            initialized = true;
        }
    }
}
