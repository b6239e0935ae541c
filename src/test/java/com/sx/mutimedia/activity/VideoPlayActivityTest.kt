/*
 * Plays a known file through VideoPlayActivity on Robolectric's MediaPlayer and checks the covers
 * and swipe-to-seek. Before each test the shadow player is told that the file lasts 10 s and takes
 * 500 ms to prepare. Advancing the main looper clock by set amounts therefore moves playback
 * through loading, started and complete. Helpers find the loading cover through its ProgressBar
 * and send touch events that share one down time.
 */
package com.sx.mutimedia.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.kk.taurus.playerbase.player.VideoPlayer
import com.sx.mutimedia.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {

    private val path = "/sdcard/DCIM/Camera/VID_1.mp4"

    @Before
    fun tenSecondVideo() {
        // The host's MediaPlayer knows this file: 10 s long, ready 500 ms after it is asked to load.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 500))
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth-first search that returns the first ProgressBar in the tree, or null when there is
     * none.
     */
    private fun View.findProgressBar(): View? = when (this) {
        is ProgressBar -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findProgressBar() }
        else -> null
    }

    /**
     * All events of one gesture must share downTime. y stays at 200, so only x changes.
     */
    private fun touch(view: View, action: Int, downTime: Long, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 200f, 0))

    @Test
    fun coversShowLoadingThenReplayAtTheEndAndASwipeSeeks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java).putExtra("key_data", path)
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
        val videoView = activity.bindingView.playPv
        val player = videoView.player
        // The loading cover is the ProgressBar's parent, not the bar itself.
        val loading = videoView.findProgressBar()!!.parent as View
        val replay = activity.findViewById<View>(R.id.replay_iv)

        // Loading while the source is prepared, gone once it plays.
        assertEquals(View.VISIBLE, loading.visibility)
        idle(500)
        assertEquals(VideoPlayer.STATE_STARTED, player.state)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.GONE, (replay.parent as View).visibility)

        // At the end the replay cover shows; its button plays the video again from the start.
        idle(10_000)
        assertEquals(VideoPlayer.STATE_COMPLETE, player.state)
        assertEquals(View.VISIBLE, (replay.parent as View).visibility)
        replay.performClick()
        assertEquals(VideoPlayer.STATE_STARTED, player.state)
        assertEquals(View.GONE, (replay.parent as View).visibility)

        // A swipe to the right over a quarter of the width seeks a quarter of half the length on.
        videoView.pause()
        // Pausing first holds the position still, so the only change measured is the seek.
        val start = player.currentPosition
        val width = activity.window.decorView.width.toFloat()
        assertTrue(width > 0)
        val down = SystemClock.uptimeMillis()
        touch(videoView, MotionEvent.ACTION_DOWN, down, 10f)
        // Five moves of width / 20 each reach 10 + width / 4 in steps. The gesture is therefore
        // seen as a drag, and the fast-forward view shows before the up event.
        for (step in 1..5) touch(videoView, MotionEvent.ACTION_MOVE, down, 10f + width / 20 * step)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.gesture_fast_forward_ll).visibility)
        touch(videoView, MotionEvent.ACTION_UP, down, 10f + width / 4)
        idle(300)
        // For a 10 000 ms video, a quarter of the width moves 10 000 / 2 / 4 = 1250 ms forward,
        // within 5 ms.
        assertEquals(start + 1250.0, player.currentPosition.toDouble(), 5.0)
    }
}
