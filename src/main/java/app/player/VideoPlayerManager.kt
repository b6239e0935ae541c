/*
 * Wraps a playerbase RelationAssist so a screen can play a DataSource in a normal container and
 * move it into a full-screen container, while a PreSellStatus receiver group is kept informed
 * through shared state keys. Callers set the containers and an optional completion listener, then
 * call setDataSource, which attaches the player to the normal container if one is set. Assist
 * events from receivers drive play, stop, unmute, speed and full-screen changes, and a full-screen
 * change also switches status bar icons and orientation, so context must be a BaseActivity. When
 * playback ends, the player rewinds to the start and the listener is notified.
 */
package app.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import com.kk.taurus.playerbase.assist.AssistEventHandler
import com.kk.taurus.playerbase.assist.AssistPlayer
import com.kk.taurus.playerbase.assist.RelationAssist
import com.kk.taurus.playerbase.entity.DataSource
import com.sx.bridge.base.BaseActivity
import com.kk.taurus.playerbase.listener.PlayerEventListener
import com.kk.taurus.playerbase.receiver.PreSellStatus
import com.kk.taurus.playerbase.receiver.TipDialogBuilder

class VideoPlayerManager(val context: Context) {

    /**
     * Set only by setLandscape; when full screen is exited, it decides whether portrait is forced.
     */
    private var isLandscape = false
    private var isFullScreen = false
    private var normalContainer: ViewGroup? = null
    private var fullScreenContainer: ViewGroup? = null


    fun setNormalContainer(container: ViewGroup?) {
        this.normalContainer = container
    }

    interface OnCompletionListener {
        fun onComplete()
    }

    private var completionListener: OnCompletionListener? = null





    /**
     * Declared before playerAssist because its apply block registers this handler; the handler
     * only touches playerAssist and stateStore when an event arrives, by which time both exist.
     */
    private val eventListener: AssistEventHandler = object : AssistEventHandler() {
        override fun onAssistEvent(assist: AssistPlayer, event: Int, bundle: Bundle) {
            super.onAssistEvent(assist, event, bundle)
            when (event) {
                -111 -> {
                    playerAssist.stop()
                }

                -102 -> {
                    playerAssist.play()
                }

                -108 -> {
                    playerAssist.setVolume(1f, 1f)
                    stateStore.state().putBoolean("key_is_mute", false)
                }

                // 切换全屏
                -104 -> {
                    // Each event flips the mode, and landscape is chosen only in full screen when
                    // the video is at least as wide as tall, so a 1080x1920 video stays portrait.
                    isFullScreen = !isFullScreen
                    applyFullScreen(isFullScreen)
                    stateStore.state().putBoolean("isFullScreen", isFullScreen)
                    (context as BaseActivity<*>).requestedOrientation = if (!isFullScreen || playerAssist.getVideoWidth() < playerAssist.getVideoHeight()) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }

                // 退出全屏
                -100 -> {
                    isFullScreen = false
                    applyFullScreen(isFullScreen)
                    stateStore.state().putBoolean("isFullScreen", isFullScreen)
                    stateStore.state().putBoolean("controller_options_enable", false)
                    (context as BaseActivity<*>).requestedOrientation = if (!isLandscape) {
                        (context as BaseActivity<*>).requestedOrientation
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }

                -105 -> {
                    // Only a Float is applied; a missing key or another type leaves the speed
                    // unchanged.
                    val speed = bundle.get("speed") as? Float // 获取点击的倍速值
                    speed?.let {
                        playerAssist.setSpeed(it) // 设置视频播放倍速
                    }
                }
            }
        }
    }




    private val eventHandler: PlayerEventListener = PlayerEventListener { event, _ ->

        if (event == -99016) {
            Log.d("TAG", "播放完成=======")
            stateStore.state().putBoolean("key_cover_show", true)
            playerAssist.seekTo(0)
            completionListener?.onComplete() // 调用完成回调
        }
    }
    private val stateStore = PreSellStatus()


    private val playerAssist = RelationAssist(context).apply {
        val renderView = this.getSuperContainer()
        renderView.setBackgroundColor(Color.BLACK)
        setEventAssistHandler(eventListener)
        setOnPlayerEventListener(eventHandler)
        setReceiverGroup(stateStore)
    }

    fun bindReceiver(key: String, receiver: TipDialogBuilder) {
        stateStore.addReceiver(key, receiver)
    }

    fun play2() {
        playerAssist.play()
    }

    fun stop2() {
        playerAssist.stop()
    }

    fun setDataSource(data: DataSource) {
        playerAssist.setDataSource(data)
        stateStore.state().putObject("key_data", data)

        // If no normal container has been set yet, the source is stored but the player is not
        // attached to any view.
        normalContainer?.let {
            playerAssist.attachContainer(it)
        }
    }

    fun setFullScreenContainer(container: ViewGroup?) {
        this.fullScreenContainer = container

    }

    fun setLandscape(isLandscape: Boolean) {
        this.isLandscape = isLandscape
        stateStore.state().putBoolean("isLandscape", isLandscape)
    }

    fun isLandscapeMode(): Boolean = isLandscape

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        playerAssist.setLifecycleOwner(lifecycleOwner)
    }

    fun applyFullScreen(boolean: Boolean) {

        Log.d("TAG", "boolean=" + fullScreenContainer)

        // With no fullScreenContainer, entering full screen moves nothing; leaving it needs
        // normalContainer. The status bar and state flags below are updated in every case.
        if (boolean) {
            fullScreenContainer?.let {
                it.visibility = View.VISIBLE
                Log.d("TAG", " it.visibility======")
                playerAssist.attachContainer(fullScreenContainer)
            }
        } else if (normalContainer != null) {
            fullScreenContainer?.visibility = View.GONE
            playerAssist.attachContainer(normalContainer)
        }
        // 设置状态栏图标深浅
        val window = (context as BaseActivity<*>).window
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Icons are light only outside full screen, and the three controller flags follow the
        // full-screen value.
        controller.isAppearanceLightStatusBars = !boolean
        stateStore.state().putBoolean("mute_enable", boolean)
        stateStore.state().putBoolean("controller_top_enable", boolean)
        stateStore.state().putBoolean("controller_options_enable", boolean)
    }

    fun setMute(isMuted: Boolean) {
        val volume = if (isMuted) 0f else 1f // 设置静音或恢复音量
        playerAssist.setVolume(volume, if (!isMuted) 1f else 0f)
        stateStore.state().putBoolean("key_is_mute", isMuted)
    }

    fun setCompletionListener(listener: OnCompletionListener) {
        this.completionListener = listener // 设置完成回调
    }
}
