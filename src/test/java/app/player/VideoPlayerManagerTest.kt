/*
 * Drives VideoPlayerManager end to end under Robolectric. A shadow media player is told the clip
 * lasts 3000 ms, and the manager gets a container, a data source and a cover receiver. The test
 * clicks the cover's play button and then advances the main looper past the clip's length. The
 * cover must hide once playback starts, the completion listener must fire once, and the cover must
 * show again.
 */
package app.player

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.kk.taurus.playerbase.entity.DataSource
import com.sx.mutimedia.R
import com.sx.mutimedia.activity.SelectMediaActivityTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource as HostSource
import unnamed.CoverLayer

@RunWith(RobolectricTestRunner::class)
class VideoPlayerManagerTest {

    @Test
    fun theCoverHidesWhenItsPlayButtonStartsTheVideoAndComesBackAtTheEnd() {
        val path = "/sdcard/DCIM/Camera/VID_2.mp4"
        // ShadowMediaPlayer only plays sources it has media info for. MediaInfo(3_000, 0) gives a
        // 3000 ms duration and no preparation delay, so completion falls exactly 3000 ms into
        // looper time.
        ShadowMediaPlayer.addMediaInfo(HostSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(3_000, 0))
        val activity = Robolectric.buildActivity(SelectMediaActivityTest.HostActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val manager = VideoPlayerManager(activity)
        var completed = 0
        manager.setCompletionListener(object : VideoPlayerManager.OnCompletionListener {
            override fun onComplete() {
                completed++
            }
        })
        manager.setNormalContainer(container)
        manager.setDataSource(DataSource().apply { data = path })
        // The lookups below find the cover's views inside the container, so they must run after
        // the receiver is bound.
        manager.bindReceiver("cover_cover", CoverLayer(activity))
        // Visibility is read from the cover image's parent, not from the image itself.
        val cover = container.findViewById<View>(R.id.cover_iv).parent as View
        assertEquals(View.VISIBLE, cover.visibility)

        container.findViewById<View>(R.id.play_iv).performClick()
        // Idling runs the work posted by the click before the cover is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, cover.visibility)

        // Advancing by the full duration set above lets the shadow player reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000))
        assertEquals(1, completed)
        assertEquals(View.VISIBLE, cover.visibility)
    }
}
