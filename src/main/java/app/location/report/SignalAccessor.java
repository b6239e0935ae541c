/*
 * Adapts location items for CacheAdapter, reading and writing their text, code and time and taking
 * its intervals from Timeouts. Every override casts its argument, so anything that is not one of
 * these items throws ClassCastException.
 */
package app.location.report;

import android.content.Context;
import android.os.Handler;

public final class SignalAccessor extends CacheAdapter {
    public SignalAccessor(Context context, String cache, Handler handler) {
        super(context, cache, handler);
    }

    private static String readString(com.loc.z0_2 item) {
        if (item == null) {
            return "";
        }
        return item.b();
    }

    private static void setTimestamp(com.loc.z0_2 item, long timestamp) {
        if (item != null) {
            // A null item is ignored, so setting a time on it has no effect.
            item.f = timestamp;
        }
    }

    private static int getErrorCode(com.loc.z0_2 item) {
        if (item == null) {
            // A missing item reports -113 rather than a code read from an item.
            return -113;
        }
        return item.c;
    }

    private static long getTimestamp(com.loc.z0_2 item) {
        if (item == null) {
            return 0L;
        }
        return item.f;
    }

    @Override
    final void setItemTime(Object timeObject, long time) {
        setTimestamp((com.loc.z0_2) timeObject, time);
    }

    @Override
    final long getMinInterval() {
        return Timeouts.minInterval;
    }

    @Override
    public final String getItemText(Object text) {
        return readString((com.loc.z0_2) text);
    }

    @Override
    final int getItemCode(Object code) {
        return getErrorCode((com.loc.z0_2) code);
    }

    @Override
    final long getMaxInterval() {
        return Timeouts.maxInterval;
    }

    @Override
    final long getItemTime(Object time) {
        return getTimestamp((com.loc.z0_2) time);
    }
}
