/*
 * Shows toasts through ToastUtils under Robolectric and inspects the latest toast's custom view
 * through its common_text and common_iv ids. A success message shows its icon and text, and a
 * plain message hides the icon. An empty message creates no toast at all.
 */
package toast

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sx.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aSuccessToastShowsItsTextWithTheIconAndTurnsBackslashNIntoALineBreak() {
        // The escaped Kotlin string holds a backslash and an n, not a newline; the shown text is
        // expected to hold a real line break there.
        ToastUtils.showSuccessMessage("已保存\\n谢谢", context = activity)
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("已保存\n谢谢", view.findViewById<TextView>(R.id.common_text).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.common_iv).visibility)
    }

    @Test
    fun aTextToastHasNoIconAndAnEmptyMessageShowsNothing() {
        // This runs before any other toast in this test, so a null latest toast shows that the
        // empty text was dropped.
        ToastUtils.showTextMessage("")
        assertNull(ShadowToast.getLatestToast())
        ToastUtils.showDefaultMessage("网络异常")
        val view = ShadowToast.getLatestToast().view!!
        assertEquals("网络异常", view.findViewById<TextView>(R.id.common_text).text.toString())
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.common_iv).visibility)
    }
}
