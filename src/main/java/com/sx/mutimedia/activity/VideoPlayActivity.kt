/*
 * Plays a single video from a URL, with covers for the controller, replay, loading and gestures.
 * launch passes the URL and the finish-button flag, then waits on SxBaseActivity's result
 * callback. The caller's ResultCallback fires only when finishWithResult(true) has set RESULT_OK.
 * onLayoutInflated builds the receiver group and attaches it, the event handler and the lifecycle
 * owner to playPv. initData sets the data source and starts playback. The -104 player event
 * requests a rotation. onConfigurationChanged then records the new orientation, resizes the player
 * and passes the flag on to the covers.
 */
package com.sx.mutimedia.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ActivityVideoPlayBinding
import cover.ControllerCover
import unnamed.GestureCover
import unnamed.LoadingCover
import unnamed.ReplayCoverLayer
import com.kk.taurus.playerbase.handler.ModuleInit
import com.kk.taurus.playerbase.receiver.PreSellStatus
import com.kk.taurus.playerbase.receiver.ReceiverGroupSettings

/**
 * 视频播放页面
 */
class VideoPlayActivity : SxBaseActivity<ActivityVideoPlayBinding>() {

    /**
     * 结果回调。
     */
    fun interface ResultCallback {
        /**
         * Takes no arguments, so the caller learns only that the page closed with RESULT_OK.
         */
        fun onResult()
    }

    /**
     * 简单启动器。
     *
     * 对外统一通过 [launch] 简化跳转参数。
     */
    companion object Launcher {
        /**
         * 打开.
         *
         * @param activity 上下文
         * @param data 文件URL
         * @param finishButtonVisible 完成按钮是否可见
         * @param callback 回调接口
         */
        fun launch(activity: SxBaseActivity<*>, data: String?, finishButtonVisible: Boolean = false, callback: ResultCallback? = null) {
            // A null or empty URL returns without opening the page or calling the callback.
            if (data.isNullOrEmpty()) return
            val intent = Intent(activity, VideoPlayActivity::class.java)
            intent.putExtra("key_data", data)
            intent.putExtra("key_boolean", finishButtonVisible)
            // The result returns through SxBaseActivity's callback mechanism rather than a result
            // override in the caller.
            activity.startActivityWithCallback(intent, object : SxBaseActivity.ActivityResultCallback {
                override fun onResult(resultCode: Int, data: Intent?) {
                    // 仅在返回 RESULT_OK 时通知调用方
                    if (callback != null && resultCode == Activity.RESULT_OK) {
                        callback.onResult()
                    }
                }
            })
        }

    }


    /**
     * Used as the margin on each side in portrait, and subtracted twice from the screen width.
     */
    private val paddingPx by lazy { ScreenUtils.dp2px(0f) }
    /**
     * Assigned in onLayoutInflated; onConfigurationChanged writes the orientation flag into it.
     */
    private lateinit var receiverGroup: PreSellStatus
    /**
     * Changed only in onConfigurationChanged; the event handler reads it to choose the next
     * orientation or decide whether to close.
     */
    private var isLandscape = false

    /**
     * Registers four covers under string keys. The controller cover's visibility listener shows or
     * hides backIv together with the controls.
     */
    private fun createReceiverGroup(context: Context, settings: ReceiverGroupSettings): PreSellStatus {
        val group = PreSellStatus(settings)
        val controlCover = ControllerCover(context)
        controlCover.setVisibilityListener(object : ControllerCover.ImageConsts {
            override fun onVisibilityChanged(isShowing: Boolean) {
                bindingView.backIv.isVisible = isShowing
            }
        })
        group.addReceiver("controller_cover", controlCover)
        group.addReceiver("complete_cover", ReplayCoverLayer(context))
        group.addReceiver("loading_cover", LoadingCover(context))
        group.addReceiver("gesture_cover", GestureCover(context))
        return group
    }

    /**
     * One DataSource is created lazily and reused for the single URL this page plays.
     */
    private val dataSource: DataSource by lazy {
        DataSource()
    }

    private val eventHandler = object : ModuleInit() {
        override fun onBind(videoView: BaseVideoView, bundle: Bundle) {
            super.onBind(videoView, bundle)
        }

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onPlayerEvent(assist: BaseVideoView, what: Int, bundle: Bundle) {
            super.onPlayerEvent(assist, what, bundle)
            // -111 stops playback, -104 flips between portrait and landscape, and -100 returns to
            // portrait when landscape, otherwise closes the page. Any other code only reaches the
            // super call.
            when (what) {
                -111 -> bindingView.playPv.stop()
                // 切换横竖屏
                -104 -> requestedOrientation = if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                -100 -> {
                    //横屏时先切回竖屏，否则关闭页面
                    if (isLandscape) {
                        // Only the orientation is requested here; isLandscape changes later, when
                        // onConfigurationChanged reports the new orientation.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        finish()
                    }
                }
            }
        }

    }

    override fun initData() {
        super.initData()
        //是否需要完成按钮
        bindingView.finishTv.isVisible = intent.getBooleanExtra("key_boolean", false)
        //获取播放数据
        val data = intent.getStringExtra("key_data")
        // getStringExtra can return null, but launch never starts the page with a null or empty
        // URL.
        dataSource.setData(data)
        bindingView.playPv.setDataSource(dataSource)//设置播放数据
        bindingView.playPv.start()  //开始播放

    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        //修改状态栏
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false // 设置状态栏字为白色
        //往下挪
        bindingView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        //左侧按钮为关闭按钮
        bindingView.backIv.visibility = View.GONE
        // Throttled clicks stop rapid taps from calling finish more than once in quick succession.
        bindingView.backIv.setOnThrottledClick {
            finish()
        }
        // 完成
        bindingView.finishTv.setOnThrottledClick {
            // Sets RESULT_OK before closing, which is the only path that triggers the launcher's
            // ResultCallback.
            finishWithResult(true)
        }
        //创建接收器组
        receiverGroup = createReceiverGroup(this, ReceiverGroupSettings())
        // These keys turn off the top bar, the options button and the screen-switch button on the
        // covers that read them.
        receiverGroup.groupValue.run {
            setValue("controller_top_enable", false) //关闭顶部控制栏
            setValue("controller_options_enable", false) //关闭选项按钮
            setValue("screen_switch_enable", false) //隐藏屏幕切换按钮
        }
        //设置接收器
        bindingView.playPv.setReceiverGroup(receiverGroup)
        bindingView.playPv.setEventHandler(eventHandler)
        // Lets playPv follow this activity's lifecycle.
        bindingView.playPv.setLifecycleOwner(this)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayout(isLandscape)
        // Covers read the "isLandscape" key from the group value to adapt to the orientation.
        receiverGroup.groupValue.setValue("isLandscape", isLandscape)
    }

    private fun updateLayout(isLandscape: Boolean) {
        // The cast requires playPv to sit in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = bindingView.playPv.layoutParams as ConstraintLayout.LayoutParams
        if (isLandscape) {
            //横屏占满屏幕
            layoutParams.run {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                setMargins(0, 0, 0, 0)
            }
        } else {
            //竖屏
            layoutParams.run {
                //宽度为屏幕宽度减去两侧边距，高度按 4:3
                width = ScreenUtils.getScreenWidth(this@VideoPlayActivity) - paddingPx * 2
                // Uses the width set just above. For example, a width of 1080 px gives a height of
                // 810 px.
                height = layoutParams.width * 3 / 4
                setMargins(paddingPx, paddingPx, paddingPx, paddingPx)
            }
        }
        // Setting the params again makes the new size and margins take effect.
        bindingView.playPv.layoutParams = layoutParams
    }

    /**
     * 结束页面，参数为 true 时向调用方回传 `RESULT_OK`。
     */
    fun finishWithResult(finishWithResult: Boolean) {
        // With false, no result is set and the caller sees RESULT_CANCELED.
        if (finishWithResult) {
            setResult(RESULT_OK, Intent())
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
    }


}
