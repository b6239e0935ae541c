/*
 * Lays out a 100x50 target at (200, 300) and a 500x800 GuideView in a FrameLayout on an activity.
 * The guide is pointed at the target with a shape built by GuideView2.Builder and a mask of alpha
 * 160, then drawn into a bitmap of its own size. NATIVE graphics mode makes Canvas drawing produce
 * real pixels, so the alpha values can be read back.
 */
package guide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.sx.baseui.guide.GuideView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideView2Test {

    @Test
    fun framesTheTargetOverTheMask() {
        val context = RuntimeEnvironment.getApplication()
        val target = View(context)
        val guide = GuideView(context)
        val root = FrameLayout(context)
        root.addView(target, FrameLayout.LayoutParams(100, 50).apply { leftMargin = 200; topMargin = 300 })
        root.addView(guide, FrameLayout.LayoutParams(500, 800))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        // The idle runs layout first, so the target already has its window position when the guide
        // is given it.
        shadowOf(Looper.getMainLooper()).idle()
        guide.setTargetView(target)
            .setShape(GuideView2.Builder(context).setTipsText("点这里开始押镖").build())
            .setMaskColor(Color.argb(160, 0, 0, 0))
            .refreshHighlight()

        val bitmap = Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888)
        guide.draw(Canvas(bitmap))
        val (x, y) = IntArray(2).also { target.getLocationInWindow(it) }
        val (gx, gy) = IntArray(2).also { guide.getLocationInWindow(it) }
        // The frame's corner icons stand at the target's corners; away from it only the mask shows.
        assertEquals(255, Color.alpha(bitmap.getPixel(x - gx + 95, y - gy + 45)))
        // (5, 5) lies far from the target, so only the mask's alpha of 160 shows.
        assertEquals(160, Color.alpha(bitmap.getPixel(5, 5)))
    }
}
