package escort

import android.graphics.Point
import com.sx.bridge.utils.ResourceCache

/**
 * The animals that live on the escort map: each one's looping gif in the downloaded map resources,
 * its size and its top-left corner in the map's design coordinates (guide.MapScaler).
 */
enum class AnimalType(fileName: String, val size: IntArray, val point: Point) {
    CRANE("animal_crane.gif", intArrayOf(60, 60), Point(250, 1780)),
    DEER("animal_deer.gif", intArrayOf(56, 56), Point(40, 1260)),
    FISH("animal_fish.gif", intArrayOf(48, 40), Point(230, 540));

    val resourcesPath: String = ResourceCache.getAnimalPath(fileName)
}
