/*
 * Feeds an attribute set into IndicatorStyler and records every configurator call in a map. One
 * equality check then shows both the given values and the defaults, and a null set shows that
 * nothing is called.
 */
package app.indicator

import android.graphics.Color
import com.sx.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IndicatorStylerTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty map.
     */
    private val applied = mutableMapOf<String, Any>()
    private val configurator = object : IndicatorConfigurator {
        override fun setCheckedColor(checkedColor: Int) { applied["checked"] = checkedColor }
        override fun setNormalColor(normalColor: Int) { applied["normal"] = normalColor }
        override fun setOrientation(orientation: Int) { applied["orientation"] = orientation }
        override fun setStyle(style: Int) { applied["style"] = style }
        override fun setSlideMode(slideMode: Int) { applied["slideMode"] = slideMode }
        override fun setSliderSize(width: Float, height: Float) { applied["size"] = width to height }
    }

    @Test
    fun appliesXmlAttributesWithDefaultsForTheRest() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.vpi_style, "2")
            .addAttribute(R.attr.vpi_slider_checked_color, "#FF0000")
            .addAttribute(R.attr.vpi_slider_radius, "4px")
            .build()
        IndicatorStyler.applyAttributes(context, attrs, configurator)
        // The 4px radius gives an 8×8 slider, its diameter; unset attributes fall back to the
        // shown normal colour, orientation 0 and slide mode 0.
        assertEquals(mapOf("checked" to Color.RED, "normal" to Color.parseColor("#8C18171C"),
            "orientation" to 0, "style" to 2, "slideMode" to 0, "size" to (8f to 8f)), applied)
    }

    @Test
    fun noAttributesLeaveTheConfiguratorAlone() {
        // A null set returns before any setter runs.
        IndicatorStyler.applyAttributes(RuntimeEnvironment.getApplication(), null, configurator)
        assertTrue(applied.isEmpty())
    }
}
