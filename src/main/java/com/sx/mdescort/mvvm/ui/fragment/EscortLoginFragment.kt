/*
 * Shows the escort entry screen: a background GIF stays paused until a logged-in user taps enter,
 * then it plays while a timed progress bar fills, and the app routes to the escort main page.
 * Login state decides whether the enter button or the login button and hint are visible. It is
 * read from UserManager on every resume and whenever LoginManager2 publishes a change, and each
 * refresh also hides the progress views. The countdown timer is kept in a field so that a new tap
 * cancels the previous timer before starting another.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoEscortMain
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.LoginManager2
import com.sx.mdescort.R
import com.sx.mdescort.databinding.FragmentEscortLoginBinding
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable
import app.prefs.UserManager
import account.AccountHelper

/**
 * 押送登录页面
 */
@Route(path = "/escort/tab")
class EscortLoginFragment : BaseFragment<FragmentEscortLoginBinding>() {
    private var countdownTimer: CountDownTimer? = null
    /**
     * Also used as the progress bar maximum, so the bar's scale runs from 0 to 3000.
     */
    private val totalDuration = 3000L // 3秒，单位为毫秒
    private val tickInterval = 1L    // 每1毫秒间隔

    override fun initView() {
        val advertisementDrawable = GifDrawable(
            resources, R.drawable.bg_esport_login
        )
        // Plays one loop only and is stopped at once, so the GIF stays still until startCountdown
        // calls controlGif(0).
        advertisementDrawable.setLoopCount(1)
        advertisementDrawable.stop()
        bindView.backgroundImageView.setImageDrawable(advertisementDrawable)
        bindView.loginIv.setOnThrottledClick {
            AccountHelper.instance
                .getLoginHelper()
                .start()
        }
        bindView.enterIv.setOnThrottledClick {
            startCountdown()
        }
    }

    override fun onResume() {
        super.onResume()
        updateLoginViews()
        (activity as? BaseActivity<*>)?.setStatusBarLight(false)
    }

    override fun onStop() {
        // Rewinds to frame 0 and stops, so the animation starts from the beginning the next time
        // the user taps enter.
        controlGif(1, 0)
        super.onStop()
    }

    override fun getLayoutId() = R.layout.fragment_escort_login


    override fun initData() {
        // The emitted value is ignored, and the views are refreshed from UserManager instead.
        LoginManager2.liveData.observe(this) {
            onLoginStateChanged(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



// 手动控制逻辑
    private fun controlGif(command: Int, targetFrame: Int = -1) {
        val binding_backgroundImageViewDrawable = bindView.backgroundImageView.drawable
        val gifDrawable = binding_backgroundImageViewDrawable as? GifDrawable

        when (command) {
            0 -> gifDrawable?.start()    // 启动播放
            else -> { // 统一处理暂停和停止
                targetFrame.takeUnless { it == -1 }?.let { frame ->
                    gifDrawable?.seekToFrame(frame)
                }
                gifDrawable?.stop()
            }
        }
    }

    /**
     * 登入登出
     */
    private fun onLoginStateChanged(aBoolean: Boolean?) {
        updateLoginViews()
    }

    /**
     * 设置登录确认图片视图
     */
    private fun updateLoginViews() {
        // Exactly one of the enter and login buttons is shown. The progress views are always
        // hidden here, which also resets the screen after an earlier countdown when the fragment
        // resumes.
        bindView.enterIv.visibility = if (UserManager.isLoggedIn()) View.VISIBLE else View.GONE
        bindView.loginIv.visibility = if (!UserManager.isLoggedIn()) View.VISIBLE else View.GONE
        bindView.loginHintTv.visibility = if (UserManager.isLoggedIn()) View.GONE else View.VISIBLE
        bindView.progressBar.visibility = View.GONE
        bindView.progressBgImageView.visibility = View.GONE
        bindView.progressTipsTextView.visibility = View.GONE
    }

    private fun startCountdown() {
        controlGif(0)
        bindView.progressBar.visibility = View.VISIBLE
        bindView.progressBgImageView.visibility = View.VISIBLE
        bindView.progressTipsTextView.visibility = View.VISIBLE
        bindView.enterIv.visibility = View.GONE
        // 如果已有计时器，先取消
        countdownTimer?.cancel()

        // 初始化进度条
        bindView.progressBar.max = totalDuration.toInt()
        bindView.progressBar.progress = 0

        // 创建并启动计时器
        countdownTimer = object : CountDownTimer((totalDuration - 8 * 60), tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新进度条
                val progress = ((totalDuration - millisUntilFinished) - 8 * 30).toInt()
                bindView.progressBar.progress = progress
            }

            override fun onFinish() {
                countdownTimer?.cancel()
                // Launched in the fragment's lifecycleScope, so the navigation is cancelled if
                // that lifecycle is already destroyed.
                lifecycleScope.launch {
                    RouteNavigator.getInstance().gotoEscortMain().navigate()
                }
            }
        }.start()
}
}
