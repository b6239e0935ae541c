// Stand-in for the AMap search SDK's district search (the SDK is not served). Districts come from
// AMap's service, which this host has not: a search answers that no district was found.
package v1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictQuery getQuery() { return query; }
    public void setQuery(DistrictQuery query) { this.query = query; }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Passes a null result and ignores the query; the SDK hands over a result object
            // instead.
            if (listener != null) listener.onDistrictSearched(null);
        });
    }
}
