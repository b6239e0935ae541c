/*
 * Turns drag gestures on the player into seeking, volume changes and screen-brightness changes,
 * and shows a box with the current value for each. The first scroll of a gesture decides its kind:
 * a horizontal gesture seeks, and a vertical one sets the music-stream volume on the right half of
 * the view or the window brightness on the left half. Each step is measured from where the gesture
 * began, relative to the view size that a one-shot layout listener records. That size is recorded
 * when the player is attached and when the landscape or full-screen keys change. A horizontal
 * gesture only previews a target; onGestureReset hides the boxes and hands the target to a
 * debounce that sends the seek. The complete_show key turns gesture handling off while it is true,
 * and receiver event -99015 turns it back on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kk.taurus.playerbase.bundle.BundleFactory
import com.sx.mutimedia.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import com.kk.taurus.playerbase.listener.GestureListener
import com.kk.taurus.playerbase.listener.PlayerEventListener
import com.kk.taurus.playerbase.cover.BaseCover
import com.kk.taurus.playerbase.cover.DataStore
import com.kk.taurus.playerbase.util.TimeFormatter

class GestureCover(context: Context) : BaseCover(context), PlayerEventListener, GestureListener {

    /**
     * Built on the main looper below, so the delayed seek runnable always runs on the UI thread.
     */
    private class MainLooperHandler(looper: Looper) : Handler(looper)

    private lateinit var mVolumeBox: LinearLayout
    private lateinit var mBrightnessBox: LinearLayout
    private lateinit var mFastForwardBox: LinearLayout
    private lateinit var mVolumeIcon: ImageView
    private lateinit var mVolumeText: TextView
    private lateinit var mBrightnessIcon: ImageView
    private lateinit var mBrightnessText: TextView
    private lateinit var mFastForwardStepTime: TextView
    private lateinit var mFastForwardProgressTime: TextView

    private val handler: Handler = MainLooperHandler(Looper.getMainLooper())
    private val seekRunnable = Runnable { commitSeek() }

    private var viewWidth = 0
    private var viewHeight = 0

    private lateinit var audioManager: AudioManager
    private var maxVolume = 0
    /**
     * Volume read at onDown; vertical swipes offset from it, so each step is relative to the
     * gesture start and does not accumulate.
     */
    private var startVolume = 0

    /**
     * Target position in ms from the latest horizontal scroll, kept within 0..duration; it is
     * reset to 0 once a seek is scheduled.
     */
    private var seekTarget: Long = 0
    private var firstScroll = false
    private var horizontal = false
    private var onRightHalf = false
    /**
     * Stays -1 until the first seek is scheduled; commitSeek sends nothing while it is negative.
     */
    private var pendingSeekPosition = -1
    private var gesturesEnabled = true
    /**
     * Brightness at the start of the gesture, in 0..1; -1 means it has not been read yet, so the
     * first adjustBrightness call of a gesture reads it.
     */
    private var originalBrightness = -1f

    private val activity: Activity?
        get() = context as? Activity

    private val playerPosition: Int
        get() = player?.getCurrentPosition() ?: 0

    private val playerDuration: Int
        get() = player?.getDuration() ?: 0

    override fun getCoverLevel(): Int = coverLevelOr(0)

    override fun onPlayerAttached() {
        super.onPlayerAttached()
        dataStore.register(dataListener)
        captureViewSize()
    }

    override fun onPlayerDetached() {
        super.onPlayerDetached()
        dataStore.unregister(dataListener)
    }

    override fun createCoverView(context: Context?): View {
        return View.inflate(context, R.layout.layout_cover_gesture, null)
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        if (eventCode == -99015) {
            setGesturesEnabled(true)
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
    }

    /**
     * Ends a gesture. Resetting startVolume and originalBrightness makes the next gesture read
     * fresh starting values. A seek is scheduled only if this gesture was horizontal; otherwise
     * the timer flag is set back to true.
     */
    override fun onGestureReset() {
        startVolume = -1
        originalBrightness = -1f
        setVolumeBoxVisible(false)
        setBrightnessBoxVisible(false)
        setFastForwardBoxVisible(false)
        if (seekTarget >= 0 && horizontal) {
            scheduleSeek(seekTarget.toInt())
            seekTarget = 0
        } else {
            dataStore.putBoolean("timer_update_enable", true)
        }
        horizontal = false
    }

    override fun onViewCreated() {
        super.onViewCreated()
        val context = context
        initAudioManager(context)
        mVolumeBox = findViewById(R.id.gesture_volume_ll)
        mBrightnessBox = findViewById(R.id.gesture_brightness_ll)
        mFastForwardBox = findViewById(R.id.gesture_fast_forward_ll)
        mVolumeIcon = findViewById(R.id.gesture_volume_iv)
        mVolumeText = findViewById(R.id.gesture_volume_tv)
        mBrightnessIcon = findViewById(R.id.gesture_brightness_iv)
        mBrightnessText = findViewById(R.id.gesture_brightness_tv)
        mFastForwardStepTime = findViewById(R.id.gesture_step_time_tv)
        mFastForwardProgressTime = findViewById(R.id.gesture_progress_time_tv)
    }

    /**
     * Marks the start of a gesture, so the next onScroll decides the direction and screen half
     * again.
     */
    override fun onDown(event: MotionEvent?) {
        horizontal = false
        firstScroll = true
        startVolume = currentVolume
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) {
        if (!gesturesEnabled) return

        val oldX = e1.x
        val oldY = e1.y
        val deltaY = oldY - e2.y
        val deltaX = oldX - e2.x

        // The direction and the screen half are fixed by the first scroll of a gesture
        if (firstScroll) {
            // Ties count as horizontal, for example distanceX 4 and distanceY 4.
            horizontal = abs(distanceX) >= abs(distanceY)
            onRightHalf = oldX > viewWidth * 0.5f
            firstScroll = false
        }

        if (horizontal) {
            // e1 is the gesture's first event, so the offset is cumulative. Swiping right makes
            // deltaX negative and the offset positive (forward), and a full-width swipe gives 1.0.
            val offset = -deltaX / viewWidth
            onHorizontalSeek(offset)
        } else {
            // Vertical moves longer than the whole view height are ignored.
            if (abs(deltaY) > viewHeight) return

            if (onRightHalf) {
                // Swiping up gives a positive deltaY, which raises the value; a full-height swipe
                // gives 1.0.
                val percent = deltaY / viewHeight
                adjustVolume(percent)
            } else {
                val percent = deltaY / viewHeight
                adjustBrightness(percent)
            }
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent?) {
    }

    override fun onDoubleTap(event: MotionEvent?) {
    }

    override fun onLongPress(event: MotionEvent?) {
    }

    override fun isErrorShowing(): Boolean = dataStore.getBoolean("error_show", false)

    private val dataListener = object : DataStore.DataListener {

        override fun observedKeys() = arrayOf(
            "complete_show",
            "isLandscape",
            "isFullScreen"
        )

        override fun onDataChanged(key: String, value: Any) {
            when (key) {
                "isLandscape",
                "isFullScreen" -> captureViewSize()
                "complete_show" -> setGesturesEnabled(value != true)
            }
        }
    }

    /**
     * Reading this property also overwrites startVolume, and a negative stream volume becomes 0.
     */
    private val currentVolume: Int
        get() {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (startVolume < 0) startVolume = 0
            return startVolume
        }

    private fun initAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    private fun commitSeek() {
        if (pendingSeekPosition < 0) return

        val bundle = BundleFactory.create()
        bundle.putInt("int_data", pendingSeekPosition)
        sendSeek(bundle)
    }

    /**
     * The listener removes itself after the first layout pass, so it records the size once for
     * each call.
     */
    private fun captureViewSize() {
        coverView.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        viewWidth = coverView.width
                        viewHeight = coverView.height
                        coverView.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
    }

    /**
     * Does nothing when the duration is unknown (0 or less). It previews the target, sends it to
     * controller_cover and shows the step. Example: with duration 600000 and position 100000,
     * maxOffset is min(300000, 500000) = 300000, and a half-width right swipe gives deltaMs
     * 150000, a target of 250000 and "+150s".
     */
    private fun onHorizontalSeek(offset: Float) {
        if (playerDuration <= 0) return

        horizontal = true
        // Pauses timer updates only if that key already exists in the data store.
        if (dataStore.contains("timer_update_enable")) {
            dataStore.putBoolean("timer_update_enable", false)
        }

        val position = playerPosition.toLong()
        val duration = playerDuration
        // A full-width swipe seeks at most half the duration, and never past the end
        val maxOffset = min(
            (playerDuration / 2).toLong(),
            (duration - position)
        )
        var deltaMs = (maxOffset * offset).toLong()
        seekTarget = position + deltaMs

        when {
            seekTarget > duration -> seekTarget = duration.toLong()

            // A backward overshoot is clamped to 0, and deltaMs becomes the real jump. Example:
            // position 100000 with offset -1 gives -200000, which is clamped to 0, and the step
            // shows "-100s".
            seekTarget <= 0 -> {
                seekTarget = 0
                deltaMs = -position
            }
        }

        // Integer division truncates toward zero, so moves under one second send no event and
        // update no text.
        val seconds = deltaMs.toInt() / 1000
        if (seconds != 0) {
            val bundle = BundleFactory.create()
            bundle.putInt("int_arg1", seekTarget.toInt())
            bundle.putInt("int_arg2", duration)
            // Event -201 carries the target in int_arg1 and the duration in int_arg2.
            sendReceiverEvent("controller_cover", -201, bundle)
            setFastForwardBoxVisible(true)

            setFastForwardStepTime(
                buildString {
                    if (seconds > 0) append('+') else append("")
                    append(seconds)
                    append("s")
                }
            )

            setFastForwardProgressTime(
                TimeFormatter.format(seekTarget) +
                        "/" +
                        TimeFormatter.format(duration.toLong())
            )
        }
    }

    /**
     * Sets the window brightness to the starting brightness plus the offset, clamped to 0..1, and
     * shows it as a percentage. Without an Activity context, nothing happens.
     */
    private fun adjustBrightness(offset: Float) {
        horizontal = false
        val activity = activity ?: return
        if (originalBrightness < 0) {
            originalBrightness = activity.window.attributes.screenBrightness
            when {
                // A read value of 0 or less, including a negative value that means no override,
                // starts from 0.5.
                originalBrightness <= 0 -> originalBrightness = 0.5f
                originalBrightness < 0.01f -> originalBrightness = 0.01f
            }
        }
        val value = originalBrightness.toDouble()
        // The icon follows the brightness at the gesture start, not the new value.
        val resId = when {
            value in VALUE_BRIGHTNESS_LOW_START..VALUE_BRIGHTNESS_LOW_END ->
                R.drawable.video_brightness_low_ic
            value in VALUE_BRIGHTNESS_MEDIUM_START..VALUE_BRIGHTNESS_MEDIUM_END ->
                R.drawable.video_brightness_medium_ic
            else ->
                R.drawable.video_brightness_high_ic
        }
        setBrightnessIcon(resId)
        setVolumeBoxVisible(false)
        setFastForwardBoxVisible(false)
        setBrightnessBoxVisible(true)
        val lp = activity.window.attributes
        // Example: a start of 0.5 with offset 0.7 gives min(max(1.2, 0), 1) = 1.0, shown as
        // "100%".
        lp.screenBrightness =
            min(
                max(
                    originalBrightness + offset,
                    0f
                ),
                1f
            )
        setBrightnessText((lp.screenBrightness * 100).toInt().toString() + "%")
        // The attributes object is assigned back, so the window applies the change.
        activity.window.attributes = lp
    }

    /**
     * Example: maxVolume 15, startVolume 5 and offset 0.4 give 6 + 5 = 11, which shows "73%" with
     * the high icon. A result of 0 shows "OFF" with the mute icon.
     */
    private fun adjustVolume(offset: Float) {
        horizontal = false
        // toInt truncates toward zero before clamping to 0..maxVolume.
        var targetVolume = (maxVolume * offset).toInt() + startVolume
        targetVolume = when {
            targetVolume > maxVolume -> maxVolume
            targetVolume < 0 -> 0
            else -> targetVolume
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
        var volumePercent = (targetVolume * 1.0 / maxVolume * 100).toInt()
        var volumeText = "$volumePercent%"
        if (volumePercent == 0) volumeText = "OFF"
        val resId = when {
            volumePercent == 0 -> R.drawable.video_volume_mute_ic
            volumePercent in 1..33 -> R.drawable.video_volume_low_ic
            volumePercent in 34..66 -> R.drawable.video_volume_medium_ic
            else -> R.drawable.video_volume_high_ic
        }
        setVolumeIcon(resId)
        setBrightnessBoxVisible(false)
        setFastForwardBoxVisible(false)
        setVolumeBoxVisible(true)
        setVolumeText(volumeText)
    }

    // Debounces the seek so that only the last target of a gesture is committed
    private fun scheduleSeek(targetPosition: Int) {
        dataStore.putBoolean("timer_update_enable", false)
        pendingSeekPosition = targetPosition
        handler.removeCallbacks(seekRunnable)
        handler.postDelayed(seekRunnable, AUTO_SEEK_DELAY_MS)
    }

    private fun setGesturesEnabled(enabled: Boolean) {
        gesturesEnabled = enabled
    }

    private fun setVolumeBoxVisible(visible: Boolean) {
        mVolumeBox.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setBrightnessBoxVisible(visible: Boolean) {
        mBrightnessBox.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setFastForwardBoxVisible(visible: Boolean) {
        mFastForwardBox.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setVolumeIcon(resId: Int) {
        mVolumeIcon.setImageResource(resId)
    }

    private fun setVolumeText(text: String) {
        mVolumeText.text = text
    }

    private fun setBrightnessIcon(resId: Int) {
        mBrightnessIcon.setImageResource(resId)
    }

    private fun setBrightnessText(text: String) {
        mBrightnessText.text = text
    }

    private fun setFastForwardStepTime(text: String) {
        mFastForwardStepTime.text = text
    }

    private fun setFastForwardProgressTime(text: String) {
        mFastForwardProgressTime.text = text
    }

    companion object {
        /**
         * The brightness bounds are compared as doubles with the starting brightness to pick the
         * icon.
         */
        private const val AUTO_SEEK_DELAY_MS = 300L
        private const val VALUE_BRIGHTNESS_LOW_START = 0.0
        private const val VALUE_BRIGHTNESS_LOW_END = 0.33
        private const val VALUE_BRIGHTNESS_MEDIUM_START = 0.34
        private const val VALUE_BRIGHTNESS_MEDIUM_END = 0.66
    }

}
