/*
 * Fakes MediaPlayer through ShadowMediaPlayer: every player created gets 150 ms media info and is
 * recorded in creation order, so its state can be read after each BeepPlayer.playBeep call. The
 * ringer mode on the activity's AudioManager, together with the shadow Vibrator, shows when the
 * beep sounds and when the phone vibrates. The silent calls run first, so the normal call can be
 * checked against the player they left prepared.
 */
package media

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class BeepPlayerTest {

    @Test
    fun beepsWithThePreparedPlayerOnlyInNormalRingerMode() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // MediaInfo(150, 0) means 150 ms duration and no preparation delay, so prepare completes
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(150, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        // Silent: every call prepares a fresh player, releasing the one before, and none sounds;
        // no vibration unless asked.
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        BeepPlayer.playBeep(activity, false)
        BeepPlayer.playBeep(activity, false)
        // The first player was released (END) when the second call made a new one, which is still
        // PREPARED and never started.
        assertEquals(listOf(State.END, State.PREPARED), players.map { it.state })
        assertFalse(vibrator.isVibrating)

        // Normal: the prepared player plays, and the phone vibrates for 200 ms.
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        BeepPlayer.playBeep(activity, true)
        // Still two players: the normal-mode call plays the prepared one instead of creating
        // another.
        assertEquals(2, players.size)
        assertEquals(State.STARTED, players[1].state)
        // Vibration was asked for here, and the shadow records a 200 ms duration.
        assertEquals(200L, vibrator.milliseconds)
    }
}
