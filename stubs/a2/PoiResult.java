// Stand-in for the AMap search SDK's POI search result (the SDK is not served).
package a2;

import java.util.ArrayList;

import u1.PoiItem;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    public PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
