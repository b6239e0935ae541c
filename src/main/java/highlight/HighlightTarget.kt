package highlight

import android.graphics.RectF
import android.view.View

/**
 * The view a guide overlay highlights: its bounds, grown by the offsets, are the
 * cut-out that is drawn and that takes the clicks. The bounds are taken on screen, as the guide
 * covers the whole screen, often from a window of its own.
 */
class HighlightTarget(private val view: View) {
    private var offsetLeft = 0
    private var offsetTop = 0
    private var offsetRight = 0
    private var offsetBottom = 0

    val rect: RectF
        get() {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return RectF(
                (location[0] - offsetLeft).toFloat(),
                (location[1] - offsetTop).toFloat(),
                (location[0] + view.width + offsetRight).toFloat(),
                (location[1] + view.height + offsetBottom).toFloat()
            )
        }

    fun setOffset(left: Int, top: Int, right: Int, bottom: Int) {
        offsetLeft = left
        offsetTop = top
        offsetRight = right
        offsetBottom = bottom
    }

    fun contains(x: Float, y: Float): Boolean = rect.contains(x, y)

    fun getView(): View? = view
}
