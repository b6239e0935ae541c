package guide

import android.os.Parcelable
import com.sx.mdescort.widget.EscortCartView
import kotlinx.android.parcel.Parcelize

/**
 * A stop on the escort route, in the map's design coordinates (MapScaler), with the side the cart
 * faces there and the bends of the road that lead into it from the stop before.
 */
@Parcelize
data class EscortPoint(
    val x: Int,
    val y: Int,
    val side: EscortCartView.Side,
    private val pathPoints: List<EscortPoint>? = null
) : Parcelable {
    fun getPathPoints(): List<EscortPoint>? = pathPoints
}
