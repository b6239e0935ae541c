/*
 * Player controls cover. Once views are found, clicks become events or seeks, and the bars start
 * hidden. A main-thread timer refreshes position and duration every second while a player is
 * attached, unless the user is dragging or the group value "timer_update_enable" is false. Player
 * events set the play button's selected state, and a -201 receiver event carries a gesture seek's
 * position. A single tap toggles the cover, and two group keys show or hide the top bar and the
 * screen switch.
 */
package cover

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.kk.taurus.playerbase.assist.AssistEventHandler
import com.kk.taurus.playerbase.bundle.BundleFactory
import com.kk.taurus.playerbase.cover.BaseCover
import com.kk.taurus.playerbase.cover.DataStore
import com.kk.taurus.playerbase.listener.GestureListener
import com.kk.taurus.playerbase.util.TimeFormatter
import com.sx.mutimedia.R

/**
 * The player's controls: a top bar with back, and a bottom bar with play/pause, position, seek bar
 * and the screen switch. A single tap shows or hides them; the top bar and the switch follow
 * "controller_top_enable" and "screen_switch_enable".
 */
class ControllerCover(context: Context) : BaseCover(context), GestureListener {

    /**
     * Callback told whenever setControllerVisible shows or hides the controls.
     */
    interface ImageConsts {
        fun onVisibilityChanged(isShowing: Boolean)
    }

    private var visibilityListener: ImageConsts? = null
    private lateinit var topBar: View
    private lateinit var bottomBar: View
    private lateinit var playState: ImageView
    private lateinit var currentTime: TextView
    private lateinit var totalTime: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var switchScreen: View
    /**
     * Main looper, because the timer writes to views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True from touch-down to release on the seek bar, so the timer does not move the thumb under
     * the finger.
     */
    private var isDragging = false
    private val timer = object : Runnable {
        override fun run() {
            if (!isDragging && groupValue.getBoolean("timer_update_enable", true)) {
                // Without a player, both values are 0.
                showProgress(player?.currentPosition ?: 0, player?.duration ?: 0)
            }
            // Reposts itself every time, even when skipped, so it ticks until onPlayerDetached
            // removes it.
            handler.postDelayed(this, 1000)
        }
    }

    fun setVisibilityListener(listener: ImageConsts) {
        visibilityListener = listener
    }

    override fun getCoverLevel(): Int = levelOf(10)

    override fun createCoverView(context: Context): View = View.inflate(context, R.layout.layout_cover_controller, null)

    override fun onViewCreated() {
        topBar = findViewById(R.id.controller_top_bar)
        bottomBar = findViewById(R.id.controller_bottom_bar)
        playState = findViewById(R.id.controller_play_state)
        currentTime = findViewById(R.id.controller_current_time)
        totalTime = findViewById(R.id.controller_total_time)
        seekBar = findViewById(R.id.controller_seek_bar)
        switchScreen = findViewById(R.id.controller_switch_screen)
        // Back and the screen switch are passed on as event codes with empty bundles.
        findViewById<View>(R.id.controller_back_iv).setOnClickListener { sendEvent(-100, Bundle()) }
        switchScreen.setOnClickListener { sendEvent(-104, Bundle()) }
        playState.setOnClickListener {
            // Selected means the button is in its playing state, so a tap asks to pause; otherwise
            // it asks to resume.
            sendEvent(if (playState.isSelected) AssistEventHandler.REQUEST_PAUSE else AssistEventHandler.REQUEST_RESUME, Bundle())
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags refresh the labels; showProgress sets progress with fromUser
                // false, so it does not loop back here.
                if (fromUser) showProgress(progress, bar.max)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                isDragging = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                isDragging = false
                // The seek is sent once, on release, with the final bar progress as "int_data".
                sendSeek(BundleFactory.create().apply { putInt("int_data", bar.progress) })
            }
        })
        // Starts hidden, and the listener, if already set, hears false.
        setControllerVisible(false)
    }

    override fun onBind() {
        super.onBind()
        groupValue.registerListener(object : DataStore.DataListener {
            // Only these two keys reach onValueUpdate, so any key that is not the top key means
            // the switch.
            override fun filterKeys() = arrayOf("controller_top_enable", "screen_switch_enable")

            override fun onValueUpdate(key: String, value: Any?) {
                val view = if (key == "controller_top_enable") topBar else switchScreen
                // Only a Boolean true shows the view; false, null or any other value hides it with
                // GONE.
                view.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onPlayerAttached() {
        super.onPlayerAttached()
        // Posted at once, so the first refresh does not wait a second.
        handler.post(timer)
    }

    override fun onPlayerDetached() {
        super.onPlayerDetached()
        handler.removeCallbacks(timer)
    }

    private fun showProgress(position: Int, duration: Int) {
        // max is set before progress so the new position is not clamped to the old max; with old
        // max 60000 and position 90000, the reverse order would stop at 60000.
        seekBar.max = duration
        seekBar.progress = position
        currentTime.text = TimeFormatter.format(position.toLong())
        totalTime.text = TimeFormatter.format(duration.toLong())
    }

    private fun setControllerVisible(visible: Boolean) {
        // Hidden controls use GONE, not INVISIBLE.
        setCoverVisibility(if (visible) View.VISIBLE else View.GONE)
        visibilityListener?.onVisibilityChanged(visible)
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        // -99004 and -99006 mark the button selected, and -99005, -99007 and -99016 clear it;
        // other codes leave it as is.
        when (eventCode) {
            -99004, -99006 -> playState.isSelected = true
            -99005, -99007, -99016 -> playState.isSelected = false
        }
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        // A gesture seek in progress shows its target here.
        if (eventCode == -201 && bundle != null) {
            // int_arg1 is shown as the position and int_arg2 as the duration.
            showProgress(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"))
        }
    }

    /**
     * Errors change nothing on this cover.
     */
    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {}

    override fun onSingleTapConfirmed(event: MotionEvent?) {
        // Shows the controls if the cover is not currently VISIBLE, otherwise hides them.
        setControllerVisible(coverView.visibility != View.VISIBLE)
    }

    /**
     * Gestures other than a single tap are ignored.
     */
    override fun onLongPress(event: MotionEvent?) {}

    override fun onDoubleTap(event: MotionEvent?) {}

    override fun onDown(event: MotionEvent?) {}

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {}

    override fun onGestureReset() {}

    override fun isErrorShowing(): Boolean = false
}
