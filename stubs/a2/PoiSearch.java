// Stand-in for the AMap search SDK's POI search (the SDK is not served). Nearby places come from
// AMap's service, which this host has not: a search ends in its listener with no result and an
// error code.
package a2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u1.PoiItem;

public class PoiSearch {
    /** The SDK's code for a search that could not reach its service. */
    public static final int NO_SERVICE = 1802;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private OnPoiSearchListener listener;

    public PoiSearch(Context context) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches the places around a point. */
    public void searchNearbyAsyn(double latitude, double longitude) {
        // Latitude and longitude are ignored, unlike in the AMap SDK: every call posts the same
        // answer.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(null, NO_SERVICE);
        });
    }
}
