package location

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sx.core.base.SxApplication

object LocationHelper {
    /**
     * A new client is created on every call and no reference is kept, so nothing here can stop it
     * later.
     */
    fun startLocation(listener: AMapLocationListener) {
        val mLocationClient = AMapLocationClient(SxApplication.application)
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
