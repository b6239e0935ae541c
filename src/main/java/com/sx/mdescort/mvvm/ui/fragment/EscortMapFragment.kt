/*
 * Shows the player's current escort cart on a map by hosting a child EscortBaseMapFragment and
 * drawing status widgets over it. Each onResume calls viewModel.loadCarriage(), and every
 * carriageLive emission redraws the overlay: an empty-cart prompt, or the cart's name, HP, shield
 * and attack count. It then pushes an EscortCartConfig to the map. The shield button calls
 * loadMagicShield, and magicShieldLive then opens the protect dialog, whose callback reloads the
 * cart and starts the map guide. One CountDownTimer field is shared by updateCarriageInfo and
 * startMagicShieldCountdown and is cancelled in onDestroyView.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.canvas.Direction
import com.sx.bridge.base.AppStateHolder
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.fitStatusBar
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.TimeFormatUtils
import com.sx.mdescort.R
import com.sx.mdescort.bean.CarriageInfo
import com.sx.mdescort.bean.EscortCartConfig
import com.sx.mdescort.bean.MagicShieldStateInfo
import com.sx.mdescort.bean.UserDoingCarriageBean
import com.sx.mdescort.bean.UserSimpleInfo
import com.sx.mdescort.databinding.FragmentEscortMapBinding
import com.sx.mdescort.mvvm.ui.activity.EscortMainActivity
import com.sx.mdescort.mvvm.ui.dialog.EscortCartDetailDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortExchangeDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortProtectDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSelectDialog
import com.sx.mdescort.mvvm.viewmodel.EscortMapViewModel
import com.sx.mdescort.utils.ToastUtil
import escort.EscortCartType
import escort.EscortMaterial
import escort.EscortStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import guide.MapScaler
import app.imageloader.loadImage
import app.imageloader.loadImageWithPlaceholder

class EscortMapFragment : BaseFragment<FragmentEscortMapBinding>() {
    private val mapFragment by lazy {
        // Reuses a map fragment already attached to map_fl, such as one restored by the child
        // FragmentManager, and creates a new one only when none is found.
        childFragmentManager.findFragmentById(R.id.map_fl) as? EscortBaseMapFragment ?: EscortBaseMapFragment()
    }

    private val viewModel : EscortMapViewModel by lazy { obtainFragmentViewModel(EscortMapViewModel::class.java) }

    /**
     * Holds at most one shield countdown: it is cancelled before a new one starts, when the shield
     * is inactive, and in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_escort_map
    }

    /**
     * The suppression covers the touch listener on asbLevelBar below, which consumes touches
     * without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        //遮挡
        fitStatusBar(bindView.headSpace)

        // After a cart is chosen in the selection dialog, loadCarriage refreshes carriageLive, and
        // that redraws this screen.
        bindView.goIv.setOnThrottledClick {
            EscortSelectDialog(requireContext())
                .setRefreshMapListener { viewModel.loadCarriage() }
                .show()
        }
        bindView.stopIv.setOnThrottledClick {
            // Only the stop icon opens the detail dialog in cancel mode; the cart info row, avatar
            // and name open it in plain detail mode.
            openCartDetailDialog(EscortCartDetailDialog.Mode.CANCEL_ESCORT)
        }
        bindView.llEscortCartInfo.setOnThrottledClick {
            openCartDetailDialog(EscortCartDetailDialog.Mode.DETAIL)
        }
        bindView.headIv.setOnThrottledClick {
            openCartDetailDialog(EscortCartDetailDialog.Mode.DETAIL)
        }
        bindView.carNameTv.setOnThrottledClick {
            openCartDetailDialog(EscortCartDetailDialog.Mode.DETAIL)
        }
        bindView.protectIv.setOnThrottledClick {
            // The callback branches on a string code: 1001 and 1002 show fixed toasts about the
            // shield already used or active, and 1003 opens the exchange dialog for MAGIC_SHIELD.
            // Any other code shows msg only when it is non-null.
            viewModel.loadMagicShield { code, msg ->
                when(code) {
                    "1001" -> {
                        ToastUtil.show(requireContext(), "镖车<font color='#FF413F'>已使用过</font>魔法盾保护 不能再次使用哦")
                    }
                    "1002" -> {
                        ToastUtil.show(requireContext(), "镖车正在使用魔法盾保护中")
                    }
                    "1003" -> {
                        EscortExchangeDialog(requireContext(), EscortMaterial.MAGIC_SHIELD, "魔法盾数量不足,请先兑换魔法盾", "镖车保护").show()
                    }
                    else -> {
                        msg?.run {
                            ToastUtil.show(requireContext(), this)
                            return@loadMagicShield
                        }

                    }
                }
            }
        }
        bindView.asbLevelBar.setOnTouchListener { _, _ ->
            true // 返回 true 代表消费事件，进度条就不会被拖动
        }

        // Adding a fragment that is already added makes FragmentManager throw, so the lazily found
        // instance is added only when needed.
        if (!mapFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.map_fl, mapFragment)
                .commit()
        }

        (bindView.goIv.drawable as? AnimationDrawable)?.start()
    }

    override fun initData() {
        // Passing 0 shows the tooltip pointing at the shield button rather than the map guide.
        showProtectOrEscortDialog(0)

        // Each emission rebuilds the overlay from scratch, so the view state depends only on the
        // latest carriage.
        viewModel.carriageLive.observe(this) { carriage ->
            val activity = activity as? EscortMainActivity
            activity?.refreshCloud(false)
            // Clears the previous empty-cart view so repeated NONE emissions do not stack copies.
            bindView.mapFrame.removeAllViews()

            // Maps carriageLevel onto EscortCartType by mValue and falls back to LOW for a missing
            // detail or an unknown level. The cart name label, the map config and the protect
            // dialog all read priority afterwards, so it must be set before those calls.
            viewModel.priority = EscortCartType.values().find { it.mValue ==  carriage?.carriageDetail?.carriageLevel } ?: EscortCartType.LOW

            if(carriage.state == EscortStatus.NONE.mValue) {
                //无车显示
                val emptyCartView = LayoutInflater.from(context).inflate(R.layout.layout_escort_cart_none, null, false)
                //跳转去押镖
                emptyCartView.findViewById<TextView>(R.id.escort_go_tv)?.let {
                    it.setOnThrottledClick {
                        EscortSelectDialog(requireContext())
                            .setRefreshMapListener { viewModel.loadCarriage() }
                            .show()
                    }
                }
                bindView.mapFrame.addView(emptyCartView)
                // The NPC map is shown only in the empty state and in the hijacked state set in
                // updateCarriageInfo.
                activity?.setNpcMapVisible(true)

                bindView.cartStatusView.setVisibility(View.GONE)
                bindView.statusTv.setVisibility(View.VISIBLE)
                bindView.statusTv.setText("还没有正在被押送中的镖车哦~")
                bindView.escortHintView.setVisibility(View.VISIBLE)
                bindView.escortHintText.text = Html.fromHtml("""
                        还没有押送镖车哦,点击<font color='#FBE74D'>“去押镖”</font>或<font color='#FBE74D'>“卧龙镖局”</font>领取镖车押送吧!押送成功可获得金币、元宝等精美神秘礼品奖励哦~
                        """.trimIndent(),
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The map is locked in place while there is no cart to follow.
                mapFragment.setScrollable(false)
            } else {
                activity?.setNpcMapVisible(false)
                bindView.escortHintView.setVisibility(View.GONE)
                bindView.statusTv.setVisibility(View.GONE)
                bindView.carTimeTv.setVisibility(View.VISIBLE)
                mapFragment.setScrollable(true)
            }
            //人物信息
            updateUserInfo(carriage.userSimpleInfo)

            //镖车信息
            updateCarriageInfo(carriage.carriageDetail)

            // Runs after updateCarriageInfo and after priority is set, because the config reuses
            // that priority.
            updateEscortConfig(carriage)
            // The menu is shown only for the EXISTING state and hidden for every other state.
            bindView.menuView.visibility = if(carriage.state == EscortStatus.EXISTING.mValue) View.VISIBLE else View.GONE
        }

        viewModel.magicShieldLive.observe(this) { shield ->
            showProtectDialog(shield)
        }
    }

    private fun updateEscortConfig(carriage: UserDoingCarriageBean?) {
        // A null carriage also takes the first branch, because null != NONE.mValue, and builds a
        // config entirely from defaults.
        val config = if(carriage?.state != EscortStatus.NONE.mValue) {
            // The shield flag is true only when magicShieldUsed is true and the remaining seconds
            // are above 0; 90 s becomes a 90000 ms duration. nowPosition, or 0 when missing,
            // indexes MapScaler.getPositionList(), and preLookedPosition defaults to -1.
            EscortCartConfig(
                viewModel.priority,
                carriage?.carriageDetail?.nowHp ?: 0,
                carriage?.carriageDetail?.initHp ?: 100,
                carriage?.carriageDetail?.carriageName ?: "",
                carriage?.carriageDetail?.magicShieldUsed == true && (carriage?.carriageDetail?.magicShieldRemainSeconds ?: 0L) > 0,
                (carriage?.carriageDetail?.magicShieldRemainSeconds ?: 0L) * 1000,
                MapScaler.getPositionList()[(carriage?.carriageDetail?.nowPosition ?: 0)],
                carriage?.preLookedPosition  ?: -1,
                carriage?.carriageDetail?.nowPosition ?: 0,
                0,
                true
            )
        } else {
            EscortCartConfig()
        }
        // The map redraws the cart from this config whether or not a cart exists.
        mapFragment.updateConfig(config)
    }

    private fun updateUserInfo(simpleInfo: UserSimpleInfo?) {
        //用户头像
        bindView.headIv.loadImage(ImageUrlHelper.buildUrl(simpleInfo?.pic))


        bindView.titleImage.loadImageWithPlaceholder(ImageUrlHelper.buildUrl(simpleInfo?.escortTilePic), 0)

        //用户昵称
        bindView.carNameTv.text = simpleInfo?.nickName
    }

    /**
     * Every field is reset first, so a null detail leaves the name row cleared and the HP bar
     * invisible.
     */
    private fun updateCarriageInfo(detail: CarriageInfo?) {
        bindView.carTimeTv.text = ""
        bindView.carStatusText.text = ""
        bindView.asbLevelBar.setVisibility(View.INVISIBLE)
        bindView.killedTv.visibility = View.GONE
        detail?.run {
            // This overwrites the nickname that updateUserInfo just set, so the label shows the
            // cart name and priority title whenever detail exists.
            bindView.carNameTv.text = "${detail.carriageName}(${viewModel.priority.title})"
            // An HP of exactly 0 is treated as hijacked, and the killer's name is read from the
            // current carriageLive value.
            if(detail.nowHp == 0) { //被劫走显示
                val activity = activity as? EscortMainActivity
                activity?.setNpcMapVisible(true)
                bindView.statusTv.setVisibility(View.GONE)
                bindView.escortHintView.setVisibility(View.VISIBLE)
                bindView.escortHintText.text = Html.fromHtml(
                    "太气人了,镖车已被<font color='#FBE74D'>(${viewModel.carriageLive.value?.killerNickName})</font>劫走<br>回到镖局重新押镖吧~",
                    Html.FROM_HTML_MODE_LEGACY
                )

                bindView.cartStatusView.visibility = View.GONE
                bindView.killedTv.visibility = View.VISIBLE
                bindView.carStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))

            } else {
                bindView.cartStatusView.visibility = View.VISIBLE

                bindView.carTimeTv.text = detail?.remainDistanceDesc
                // Starts the countdown when the shield is used and has a remaining time. Otherwise
                // it hides the shield view and stops any running timer, so stale ticks cannot
                // reshow it.
                if(detail.magicShieldUsed == true && detail.magicShieldRemainSeconds != null) {
                    startMagicShieldCountdown()
                } else {
                    bindView.magicShieldView.visibility = View.GONE
                    countDownTimer?.cancel()
                }
                bindView.killedTv.visibility = View.GONE
                bindView.carStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_23e92b))
            }
            bindView.attackedCountTv.visibility = if((attackedCount ?: 0) > 0) View.VISIBLE else View.GONE
            bindView.attackedCountTv.text = "${detail.attackedCount}"
            bindView.carStatusText.text = "剩余血量：${detail.nowHp}滴"
            // The bar is scaled to the cart's own initial HP: initHp 200 with nowHp 50 shows a
            // quarter-full bar. Missing values default to 100 and 0.
            bindView.asbLevelBar.max = detail.initHp ?: 100
            bindView.asbLevelBar.progress = detail.nowHp ?: 0
            bindView.asbLevelBar.setVisibility(View.VISIBLE)
        }
    }

    private fun startMagicShieldCountdown() {
        countDownTimer?.cancel() // 先取消旧的，防止多个计时器同时跑

        // 计算需要倒计时的总毫秒数
        val carriage = viewModel.carriageLive.value
        // Remaining seconds come from carriageLive, not from the detail passed in. For example,
        // 125 s gives 125000 ms with a tick every 1000 ms, while a missing value gives 0 ms and
        // goes straight to onFinish.
        val totalMillis = (carriage?.carriageDetail?.magicShieldRemainSeconds ?: 0L) * 1000

        countDownTimer = object : CountDownTimer(totalMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // 倒计时更新中
                bindView.magicShieldView.visibility = View.VISIBLE
                bindView.magicShieldTimeText.text = TimeFormatUtils.formatCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                // 倒计时结束：隐藏控件
                val cartConfig = mapFragment.cartConfig?.copy(hasEQSecure = false) ?: EscortCartConfig()
                mapFragment.updateConfig(cartConfig)
                bindView.magicShieldView.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Does nothing unless AppStateHolder.isEnabled is set. enterType 0 anchors a right-pointing
     * tooltip on protectIv, and any other value runs the map guide and then the activity's hijack
     * tip.
     */
    private fun showProtectOrEscortDialog(enterType: Int) {
        val canShow = AppStateHolder.isEnabled
        if(!canShow) {
            return
        }
        if(enterType == 0) {
            EscortGuideDialog.EscortGuideDialogBuilder(requireContext())
                .setAnchorView(bindView.protectIv)
                .setOnChangeShapeListener {
                    it.setTipsText("点击这里可使用魔法盾保护镖车")
                        .setArrowDirection(Direction.RIGHT)
                        .setSmallIcons(true)
                }
                .build().show()
        } else {
            mapFragment.showGuide {
                val activity = activity as? EscortMainActivity
                activity?.showHijackTip()
            }
        }
    }

    private fun openCartDetailDialog(mode: EscortCartDetailDialog.Mode) {
        // Clicks before the first carriage load do nothing.
        val carriage = viewModel.carriageLive.value ?: return
        // The carriage id defaults to 0, and the state maps onto EscortStatus by mValue with NONE
        // as the fallback.
        EscortCartDetailDialog.Builder(requireContext())
            .setCarriageId(carriage.carriageDetail ?. id ?: 0)
            .setType(mode)
            .setListener(object: EscortCartDetailDialog.ActionListener{
                override fun onCancelled() {
                    // Broadcasts the status change on the event bus before reloading the cart for
                    // this screen.
                    LiveEventBus.get<Boolean>("escort_car_status_changed").post(true)
                    viewModel.loadCarriage()
                }
            })
            .setStatus(EscortStatus.values().find { it.mValue == carriage.state } ?: EscortStatus.NONE)
            .build()
            .show()
    }

    private fun showProtectDialog(shield: MagicShieldStateInfo) {
        EscortProtectDialog(requireContext(),
            viewModel.priority,
            viewModel.carriageLive.value ?.carriageDetail?.id ?: 0,
            shield
        ) {
            // After protection is applied, the cart is reloaded and the map guide is shown with
            // enterType 1.
            viewModel.loadCarriage()
            showProtectOrEscortDialog(1)
        }.show()
    }

    override fun onDestroyView() {
        // The timer's callbacks touch bindView, so it must stop before the view is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the cart state.
        viewModel.loadCarriage()
    }
}
