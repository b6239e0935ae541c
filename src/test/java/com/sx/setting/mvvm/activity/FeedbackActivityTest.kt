/*
 * Tests that the feedback page uploads a photo picked through the media picker and sends the
 * photo's address with the feedback, and that a failed upload shows a toast and sends nothing.
 * Both tests build the same page through pageWithPhoto, which runs the real picker flow. It then
 * hands the picker's result back to the page before the test submits. The backend server is shared
 * across tests, so each test reads its own feedback from the server rather than assuming an empty
 * server. Asynchronous work is awaited with idleUntil.
 */
package com.sx.setting.mvvm.activity

import android.Manifest
import android.os.Looper
import android.widget.TextView
import backend.TestBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.mutimedia.MediaStoreProvider
import com.sx.mutimedia.activity.SelectMediaActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /**
     * Gives each test fresh files, so the photo paths never clash between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Polls done for up to 10 s. Each round advances the main looper's clock by 100 ms and sleeps
     * 10 ms of real time so that work on other threads can progress. On timeout it returns without
     * failing, and the caller's next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Opens the feedback page and picks [photo] on it, as a user does through the media picker. */
    private fun pageWithPhoto(photo: java.io.File): FeedbackActivity {
        // Granted up front so the page and the picker find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The picker lists media from this provider, whose only row points at the photo.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").rows += MediaStoreProvider.Row(photo.path, "image/jpeg")

        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val photos = page.bindingView.photoRecyclerView.adapter as BaseQuickAdapter<*, *>
        // The footer's first child is clicked to open the picker.
        photos.footerLayout!!.getChildAt(0).performClick()
        // The picker is not launched for real. Its start request is captured, and the request's
        // intent is reused to build the picker by hand.
        val request = shadowOf(page).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, request.intent).setup().get()
        val grid = picker.bindingView.rvImageSelectList
        // The list loads asynchronously, and the photo is expected at position 1 of two items.
        idleUntil { grid.adapter!!.itemCount == 2 }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker.bindingView.finishTv.performClick()
        // Robolectric matches this result to the earlier request through the request intent.
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(1, photos.data.size)
        page.bindingView.etComme.setText("商品图片与实物不符")
        return page
    }

    /** A photo picked on the page is uploaded to the bucket and its address goes with the feedback. */
    @Test
    fun aPickedPhotoIsUploadedAndSentWithTheFeedback() {
        val server = TestBackend.server
        TestBackend.signIn("13800000051")
        val photo = folder.newFile("IMG_3.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val page = pageWithPhoto(photo)
        page.bindingView.submitTv.performClick()
        // The page finishing is taken as the sign that the submit succeeded.
        idleUntil { page.isFinishing }
        val feedback = server.feedbacks().last()
        assertEquals("商品图片与实物不符", feedback["problemDescribe"].asString)
        // single() also asserts that exactly one picture address was sent.
        val address = feedback["picture"].asJsonArray.single().asString
        // The address is relative to the bucket path on the server, and downloading it must return
        // the file's exact bytes.
        assertArrayEquals(photo.readBytes(), URL(server.baseUrl() + "sx-shop/" + address).readBytes())
    }

    /** A photo that fails to upload (here, deleted after it was picked) is told to the user, and no feedback is sent. */
    @Test
    fun aFailedUploadIsToldAndSendsNothing() {
        val server = TestBackend.server
        TestBackend.signIn("13800000052")
        // Counted before the submit so the final check still holds whatever earlier tests sent to
        // the shared server.
        val sent = server.feedbacks().size
        val photo = folder.newFile("IMG_4.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val page = pageWithPhoto(photo)
        // Deleted after picking, so the photo stays in the page's list but cannot be uploaded.
        photo.delete()
        page.bindingView.submitTv.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // The toast text is read from its custom view.
        assertEquals("上传失败", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sx.core.R.id.common_text).text)
        assertFalse(page.isFinishing)
        assertEquals(sent, server.feedbacks().size)
    }
}
