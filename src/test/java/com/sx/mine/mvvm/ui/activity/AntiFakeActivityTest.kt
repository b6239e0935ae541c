/*
 * Tests the anti-fake query screen under Robolectric against the in-process test backend. A code
 * issued by the backend is typed into the field and the query button is clicked. The test then
 * reads the text of the result dialog. The helper `query` waits for a dialog other than the one
 * showing before the click, so each earlier dialog is dismissed first.
 */
package com.sx.mine.mvvm.ui.activity

import android.widget.EditText
import android.widget.TextView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.network.RetrofitClient
import com.sx.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AntiFakeActivityTest {

    private fun query(activity: AntiFakeActivity, code: String): TextView {
        // Remembered so that a dialog left over from an earlier query is not taken for this
        // query's result.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<EditText>(R.id.anti_fake_et).setText(code)
        // A user's taps are more than the button's 600 ms apart.
        Thread.sleep(700)
        activity.findViewById<TextView>(R.id.find_tv).performClick()
        // Polls up to 100 times, 50 ms apart (about five seconds). Each round runs the main looper
        // so the response and the dialog it opens are processed.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog !== before) return dialog.findViewById(R.id.result_tv)
            Thread.sleep(50)
        }
        throw AssertionError("no result for $code")
    }

    /** A printed code is confirmed, with the count of its queries; an unknown one is refused. */
    @Test
    fun aPrintedCodeIsGenuineAndCounted() {
        val code = TestBackend.server.issueSecurityCode()
        // The client is pointed at the test backend's host before the activity is built, because
        // the query goes out through it.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        val activity = Robolectric.buildActivity(AntiFakeActivity::class.java).setup().get()
        assertEquals("防伪查询码验证成功", query(activity, code).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        val again = query(activity, code)
        assertTrue(again.rootView.findViewById<TextView>(R.id.desc_ture_tv).text.contains("第2次"))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("请输入正确的防伪码", query(activity, "000000000000").text.toString())
    }
}
