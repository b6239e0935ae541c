package location

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import android.content.Context
import a2.PoiSearch
import app.route.RouteSearcher
import com.amap.api.location.AMapLocation
import com.sx.core.base.SxApplication
import u1.LatLonPoint

object LocationHelper {
    // The name the address editor reaches the helper by.
    val instance: LocationHelper
        get() = this

    /** One location fix, handed to callback. */
    fun locate(callback: (AMapLocation?) -> Unit) {
        val client = AMapLocationClient(SxApplication.application)
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setNeedAddress(true)
        option.setOnceLocation(true)
        client.setLocationOption(option)
        client.setLocationListener { callback(it) }
        client.startLocation()
    }

    /**
     * The address at a point. Reverse geocoding is AMap's service, which this host has not, so the
     * callback gets its error.
     */
    fun requestRegeocode(point: LatLonPoint?, context: Context, callback: RouteSearcher.RouteCallback) {
        callback.onError(null, PoiSearch.NO_SERVICE)
    }

    /** The places around a point, handed to listener. */
    fun predictPointsAsync(latitude: Double, longitude: Double, context: Context, listener: PoiSearch.OnPoiSearchListener) {
        val search = PoiSearch(context)
        search.setOnPoiSearchListener(listener)
        search.searchNearbyAsyn(latitude, longitude)
    }

    private var continuousClient: AMapLocationClient? = null

    /**
     * A new client is created on every call; the client from the previous call is stopped and
     * destroyed first.
     */
    fun startLocation(listener: AMapLocationListener) {
        continuousClient?.stopLocation()
        continuousClient?.onDestroy()
        val mLocationClient = AMapLocationClient(SxApplication.application)
        continuousClient = mLocationClient
        val mOption = AMapLocationClientOption()
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mOption.setNeedAddress(true)
        mOption.setOnceLocation(false)
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // The options are applied before the listener is attached and the client is started.
        mLocationClient.setLocationOption(mOption)
        mLocationClient.setLocationListener(listener)
        mLocationClient.startLocation()
    }
}
