/*
 * Runs LocationHelper under SxApplication with fine location granted and the GPS provider enabled
 * in the shadow LocationManager. The test feeds two device fixes, one after the other. It checks
 * that each reaches the callback as an AMapLocation with the same coordinates, in the order sent.
 */
package location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.amap.api.location.AMapLocation
import com.sx.core.base.SxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SxApplication::class)
class LocationHelperTest {

    @Test
    fun startLocationReportsEveryFixOfTheDevice() {
        val app = SxApplication.instance
        // Without this grant the helper's location request would not be allowed under
        // Robolectric's permission checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fixes = mutableListOf<AMapLocation>()

        LocationHelper.startLocation { fixes += it }
        for ((latitude, longitude) in listOf(30.59 to 114.30, 31.23 to 121.47)) {
            locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                // Both the wall-clock time and the elapsed-realtime stamp are set to now, so each
                // fix is dated at the moment it is simulated.
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Two seconds of looper time let the fix's callback run on the main thread before the
            // next fix is sent, which keeps the reported order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }

        // Comparing pairs checks both that no fix is dropped or repeated and that the order is
        // kept.
        assertEquals(listOf(30.59 to 114.30, 31.23 to 121.47), fixes.map { it.latitude to it.longitude })
    }
}
