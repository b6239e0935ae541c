/*
 * Holds no state and reads ANDROID_ID from the secure settings through the given context's content
 * resolver.
 */
package app.device;

import android.content.Context;
import android.provider.Settings;

/**
 * Ids that the system itself hands out.
 */
public class SystemIds {

    private static final SystemIds INSTANCE = new SystemIds();

    public static SystemIds getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the setting afresh on each call, because nothing is cached here.
     */
    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
