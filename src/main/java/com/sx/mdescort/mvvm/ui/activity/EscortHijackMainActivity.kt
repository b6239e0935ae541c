/*
 * Runs the hijack main screen, where a random stone is spent to leave for a hijack route.
 * onLayoutInflated wires the buttons and preloads the opening GIF, which is held paused on its
 * first frame until the player taps goHijackTv. That tap plays the GIF once, waits, then navigates
 * with request code 1000, and onActivityResult handles the reply to that code. The view model's
 * materialCount LiveData feeds both the stone label and the check before leaving.
 * AppStateHolder.isEnabled decides whether the guide tooltip appears and which dialog follows a
 * successful return.
 */
package com.sx.mdescort.mvvm.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoEscortHijack
import com.sx.bridge.utils.ResourceCache
import com.sx.core.ktx.adjustTopInset
import com.sx.core.ktx.setOnThrottledClick
import com.blankj.utilcode.util.SpanUtils
import com.sx.mdescort.R
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.databinding.ActivityEscortHijackMainBinding
import com.sx.mdescort.mvvm.ui.dialog.EscortActionSuccessDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortEndGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortExchangeDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortHijackRuleDialog
import com.sx.mdescort.mvvm.viewmodel.EscortHijackViewModel
import com.sx.mdescort.utils.EscortUtils
import escort.EscortCartType
import escort.EscortMaterial
import com.jeremyliao.liveeventbus.LiveEventBus
import app.prefs.UserManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import pl.droidsonroids.gif.GifDrawable

/**
 * 劫镖主界面
 */
@Route(path = "/escort/escortHijackMain")
class EscortHijackMainActivity : BaseActivity<ActivityEscortHijackMainBinding>() {

    private val viewModel by lazy { getViewModel(EscortHijackViewModel::class.java) }

    private var hasJumped = false

    /**
     * Stays true until the GIF file has been loaded into bgIv, so onResume only resets the GIF and
     * buttons once there is a GifDrawable to reset.
     */
    private var isFirstEnter = true

    /**
     * A false argument shows the rule, go and stone views and hides jumpIv; true does the reverse.
     */
    private fun setButtonsVisibility(visible: Boolean) {
        bindingView.ruleIv.visibility = if (!visible) View.VISIBLE else View.GONE
        bindingView.goHijackTv.visibility = if (!visible) View.VISIBLE else View.GONE
        bindingView.stoneView.visibility = if (!visible) View.VISIBLE else View.GONE
        bindingView.jumpIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun getEscortViewModel(): EscortHijackViewModel {
        return viewModel
    }

    /**
     * An index of 0 starts the GIF, and with the loop count of 1 it plays through once. Any other
     * value rewinds to frame 0 and stops, leaving the first frame on screen. Does nothing if bgIv
     * does not hold a GifDrawable yet.
     */
    private fun updateGifPlayback(frameIndex: Int) {
        val drawable = bindingView.bgIv.drawable as? GifDrawable
        drawable?.apply {
            setLoopCount(1)
            if (frameIndex == 0) start() else {
                seekToFrame(0)
                stop()
            }
        }
    }

    private fun showHijackTip() {
        // The tooltip is shown only while the shared hijack state is enabled.
        if (!AppStateHolder.isEnabled) return
        // Posting defers the tooltip until the anchor view has been laid out, so the dialog can
        // place itself against it.
        bindingView.goHijackTv.post { showGoHijackTooltip() }
    }

    private fun showGoHijackTooltip() {
        val anchor = bindingView.goHijackTv
        val dialog = EscortGuideDialog.EscortGuideDialogBuilder(this)
            .setAnchorView(anchor)
            .setOnChangeShapeListener { shape -> shape.setTipsText("点击出城劫镖").setSmallIcons(true) }
            .build()
        dialog.show()
    }

    /**
     * For example, a count of 3 gives the stone icon followed by " 随机次数(3)"; create() applies the
     * result to randomStoneTv.
     */
    private fun updateRandomStoneCount(count: Int?) {
        val text = " 随机次数($count)"
        val spanUtils = SpanUtils.with(bindingView.randomStoneTv)
            .appendImage(R.drawable.ic_escort_hijack_random_stone)
            .append(text)
        spanUtils.create()
    }

    private fun onMaterialAdded(data: MaterialData) {
        // Only random-stone additions trigger a reload, which refreshes materialCount and so the
        // label.
        if (data.type == EscortMaterial.RANDOM_STOCK.mValue) {
            getEscortViewModel().loadMaterials()
        }
    }

    override fun initData() {
        super.initData()
        showHijackTip()
        EscortUtils.requestCarriageProcess(this)
        getEscortViewModel().materialCount.observe(this) { count ->
            updateRandomStoneCount(count)
        }
        // 监听劫镖物料增加的通知
        LiveEventBus.get<MaterialData>("escort_material_add")
            .observe(this) { data ->
                onMaterialAdded(data)
            }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBar.adjustTopInset()
        bindingView.backIv.setOnThrottledClick { finish() }
        bindingView.buyTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The underline flag is set on the paint directly, so any other paint flags on buyTv are
        // replaced.
        bindingView.buyTv.setOnThrottledClick { EscortExchangeDialog(this, EscortMaterial.RANDOM_STOCK).show() }
        bindingView.ruleIv.setOnThrottledClick { EscortHijackRuleDialog(this).show() }

        bindingView.jumpIv.setOnThrottledClick {
            if (hasJumped) hasJumped = false
            // Uses request code 1000, the same code that onActivityResult checks.
            val navigator = RouteNavigator.Companion.get()
            navigator.gotoEscortHijack().navigate(this, 1000)
        }

        bindingView.goHijackTv.setOnThrottledClick {
            // A missing count is treated as 0, so the exchange dialog opens instead of navigation.
            val count = getEscortViewModel().materialCount.value ?: 0
            if (count <= 0) {
                EscortExchangeDialog(this, EscortMaterial.RANDOM_STOCK, "随机石数量不足，请先兑换随机石").show()
            } else lifecycleScope.launch {
                hasJumped = true
                updateGifPlayback(0)
                // The 1600 ms delay gives the GIF started above time to play before leaving.
                // Because the coroutine runs in lifecycleScope, it is cancelled with no navigation
                // if the activity is destroyed during the wait.
                delay(1600)
                withContext(Dispatchers.Main) {
                    val navigator = RouteNavigator.Companion.get()
                    navigator.gotoEscortHijack().navigate(this@EscortHijackMainActivity, 1000)
                }
            }
        }

        // Glide only downloads the file here; the GifDrawable is built from that file in the
        // listener. Both callbacks return false so Glide's own handling goes ahead; a failed load
        // leaves bgIv unchanged and isFirstEnter true.
        Glide.with(this)
            .downloadOnly()
            .load(ResourceCache.getOtherPath("gif_escort_hijack_open.gif"))
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        bindingView.bgIv.setImageDrawable(GifDrawable(it))
                        // Holds the new GIF paused on frame 0 until the go button starts it.
                        updateGifPlayback(1)
                        isFirstEnter = false
                    }
                    return false
                }
            }).preload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to result code 200 for request 1000. If the hijack state was enabled, it
        // clears that state, sets the user flag and shows the end guide. Otherwise it shows the
        // "no more maps" failure dialog.
        if (resultCode == 200 && requestCode == 1000) {
            val currentInHijack = AppStateHolder.isEnabled
            if (currentInHijack) {
                AppStateHolder.isEnabled = false
                UserManager.setFlag(true)
                EscortEndGuideDialog(this).showGuide()
            } else {
                EscortActionSuccessDialog(
                    this,
                    EscortCartType.LOW,
                    "传送失败",
                    "当前没有更多镖车地图可传送啦！",
                    "等会儿再来！",
                    "确定"
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escort_hijack_main)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarLight(false)
        // Reloads materials on every resume, so the stone count stays current after exchanges or a
        // hijack done elsewhere.
        getEscortViewModel().loadMaterials()
        // After returning from the hijack screen, this brings back the main buttons and rewinds
        // the GIF to its paused first frame.
        if (!isFirstEnter) {
            setButtonsVisibility(false)
            hasJumped = false
            updateGifPlayback(1)
        }
    }
}
