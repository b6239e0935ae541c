/*
 * Stand-in for the OAID SDK (an outside device-id SDK that no registry serves): this host has no
 * vendor id service, so the device reports the id as unsupported and nothing is fetched.
 */
package oaid;

import android.content.Context;

public final class OaidSdk {

    private OaidSdk() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void getOaid(Context context, OaidListener listener) {
        listener.onError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
