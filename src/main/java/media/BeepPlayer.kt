/*
 * Plays a raw beep sound and optionally vibrates, keeping one MediaPlayer across calls. An
 * existing player is only restarted when the ringer is in normal mode; otherwise it is released
 * and rebuilt.
 */
package media

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.sx.mine.R
import java.io.IOException

object BeepPlayer {
    private var soundEnabled = false
    private var player: MediaPlayer? = null

    @JvmStatic
    fun playBeep(mContext: Activity, vibrate: Boolean) {
        soundEnabled = true
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A silent or vibrate ringer leaves soundEnabled false, so the player is rebuilt and
        // prepared but not started.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL)
            soundEnabled = false
        if (soundEnabled && player != null) {
            player!!.start()
        } else {
            mContext.volumeControlStream = AudioManager.STREAM_MUSIC
            player?.release()
            player = MediaPlayer()
            player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Rewinding on completion lets the next start() play the beep from the beginning.
            player!!.setOnCompletionListener { obj -> rewindPlayer(obj) }
            val fd = mContext.resources.openRawResourceFd(R.raw.beep)
            try {
                player!!.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                fd.close()
                player!!.setVolume(0.5f, 0.5f)
                player!!.prepare()
            } catch (e: IOException) {
                // A null player forces the next call to build and prepare a new one.
                player = null
            }

        }
        if (vibrate) {
            VibrationHelper.vibrate(mContext, 200)
        }
    }

    private fun rewindPlayer(player: MediaPlayer) {
        player.seekTo(0)
    }
}
