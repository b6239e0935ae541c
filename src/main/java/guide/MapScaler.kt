package guide

import com.sx.mdescort.widget.EscortCartView.Side
import escort.EscortCartType

/**
 * The escort map's stops and the scaling from the map's design size (375 wide, 2250 high: the
 * size the map art and the stop coordinates are drawn for) to the map view on screen. The
 * backend's carriage positions (nowPosition) index the stops.
 */
object MapScaler {
    private const val DESIGN_WIDTH = 375f
    private const val DESIGN_HEIGHT = 2250f

    private val points: List<EscortPoint> = listOf(
        EscortPoint(82, 2150, Side.RIGHT),
        EscortPoint(290, 1930, Side.RIGHT, listOf(EscortPoint(180, 2080, Side.RIGHT))),
        EscortPoint(110, 1680, Side.LEFT, listOf(EscortPoint(220, 1800, Side.LEFT))),
        EscortPoint(300, 1420, Side.RIGHT),
        EscortPoint(90, 1150, Side.LEFT, listOf(EscortPoint(200, 1300, Side.LEFT))),
        EscortPoint(280, 880, Side.RIGHT),
        EscortPoint(100, 620, Side.LEFT, listOf(EscortPoint(190, 760, Side.LEFT))),
        EscortPoint(290, 360, Side.RIGHT),
        EscortPoint(180, 120, Side.LEFT, listOf(EscortPoint(250, 240, Side.LEFT)))
    )

    @JvmStatic
    fun getPoints(): List<EscortPoint> = points

    @JvmStatic
    fun points(): List<EscortPoint> = points

    @JvmStatic
    fun getPositionList(): List<EscortPoint> = points

    /** Screen pixels per design unit for a map view [width] wide. */
    @JvmStatic
    fun scale(width: Int): Float = width / DESIGN_WIDTH

    @JvmStatic
    fun screenX(x: Int, width: Int): Float = x * scale(width)

    /** The map art of every cart level is drawn at the same design height. */
    @JvmStatic
    fun screenY(y: Int, height: Int, level: EscortCartType): Float = y * height / DESIGN_HEIGHT

    /** How far the map scrolls down to bring design row [y] to the top of the view. */
    @JvmStatic
    fun scrollOffset(y: Int, height: Int, level: EscortCartType): Int = screenY(y, height, level).toInt()
}
