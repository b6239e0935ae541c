/*
 * A screen for attacking another user's escort cart: a map fragment shows the cart, and a six-slot
 * damage turntable spins to the result of each attack. initData covers the screen with a cloud
 * view while it loads. With a positive hijackId it loads that carriage in revenge mode; otherwise
 * it loads a random carriage. Data flows through the view model's doingCarriage and attackResult
 * LiveData into observers. Those observers fill the views, spin the wheel and hand the hit to the
 * map. The attacking flag ties the flow together: it is set on the attack tap, blocks other
 * buttons and back presses, and is cleared when the server replies and again when the map finishes
 * its attack.
 */
package com.sx.mdescort.mvvm.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseActivity
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.adjustForStatusBar
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.TimeFormatUtils
import com.sx.mdescort.R
import com.sx.mdescort.bean.CarriageInfo
import com.sx.mdescort.bean.EscortCartConfig
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.bean.UserDoingCarriageBean
import com.sx.mdescort.bean.UserSimpleInfo
import com.sx.mdescort.databinding.ActivityEscortHijackBinding
import com.sx.mdescort.mvvm.ui.dialog.EscortActionSuccessDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortAttackCountNotEnoughDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortCartDetailDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortEndGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortExchangeDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortHijackSuccessDialog
import com.sx.mdescort.mvvm.ui.fragment.EscortBaseMapFragment
import com.sx.mdescort.mvvm.viewmodel.EscortHijackViewModel
import com.sx.mdescort.utils.EscortUtils
import com.sx.mdescort.utils.AttackLevelCalculator
import com.sx.mdescort.utils.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortCartType
import escort.EscortMaterial
import escort.EscortStatus
import guide.MapScaler
import app.imageloader.ImageLoader
import kotlinx.coroutines.launch

/**
 * 劫持界面的Activity
 */
@Route(path = "/escort/escortHijack")
class EscortHijackActivity : BaseActivity<ActivityEscortHijackBinding>() {

    /**
     * Owns doingCarriage, attackResult and priority, which every update method here reads.
     */
    private val viewModel by lazy { getViewModel(EscortHijackViewModel::class.java) }

    /**
     * A single instance: initView adds it, updateCartConfig feeds it, and the wheel animation
     * drives its attack display.
     */
    private val mapFragment by lazy { EscortBaseMapFragment() }

    /**
     * Stays true until a carriage first arrives under the cloud; while true, a "1002" reply closes
     * the screen with result 200 instead of showing a dialog.
     */
    private var firstLoad = true

    /**
     * Set when a positive hijackId opens the screen and reset by loadCarriage; it only picks which
     * stone icon refreshAttackCounts shows.
     */
    private var revengeMode = false

    /**
     * While true, bindClick handlers and onBackPressed ignore input, so only one attack can be in
     * flight.
     */
    private var attacking = false

    /**
     * Filled from the "id" extra by the injector; only values above 0 switch the screen into
     * revenge mode.
     */
    @Autowired(name = "id")
    @JvmField
    var hijackId = -1L


    /**
     * Recreated by each startShieldTimer call and cancelled on destroy, so at most one countdown
     * drives the shield views.
     */
    private var shieldTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escort_hijack)
        adjustForStatusBar(bindingView.escortTitleBar)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarLight(false)
    }

    override fun onDestroy() {
        // Cancelled before super so that no later tick writes to views of a destroyed activity.
        shieldTimer?.cancel()
        shieldTimer = null
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        EscortUtils.requestCarriageProcess(this)
        // Loading starts from the cloud's callback, so the first carriage arrives while the cloud
        // still covers the screen, and the observer below takes its full-setup path.
        showCloud(false) {
            if (hijackId > 0) {
                revengeMode = true
                viewModel.loadUserDoingCarriage(hijackId) { bizCode, bizMsg ->
                    runAfterCloud {
                        // In revenge mode, "1003" offers a revenge-coupon exchange and keeps the
                        // screen open; any other failure shows the message, if there is one, and
                        // closes the screen.
                        if (bizCode == "1003") {
                            EscortExchangeDialog(
                                this,
                                EscortMaterial.REVENGE_COUPON, "报复券数量不足,请先兑换报复券"
                            ).show()
                        } else {
                            bizMsg?.let { ToastUtil.show(this, it) }
                            finish()
                        }
                    }
                }
            } else {
                loadCarriage()
            }
        }

        viewModel.doingCarriage.observe(this) {
            // With the cloud hidden this is a refresh after an attack: only the cart text and the
            // map config change, and priority, turntable and user info keep their earlier values.
            if (!bindingView.viewCloud.isCloudShown()) {
                updateCarriageInfo(it.carriageDetail)
                updateCartConfig(it)
                return@observe
            }
            firstLoad = false
            // Maps carriageLevel onto the EscortCartType whose mValue matches it; a null level or
            // one that matches no entry falls back to LOW.
            val priority = EscortCartType.values().firstOrNull { et ->
                et.mValue == it.carriageDetail?.carriageLevel
            } ?: EscortCartType.LOW
            viewModel.priority = priority


            updateAttackSettings(it.attackSetting)
            updateUserInfo(it.userSimpleInfo)
            updateCarriageInfo(it.carriageDetail)
            updateCartConfig(it)
            refreshAttackCounts()
            // Posted so the guide runs after the pending layout of attackIv, the view it anchors
            // to.
            bindingView.attackIv.post {
                showAttackGuide()
            }
            runAfterCloud {
            }
        }

        viewModel.attackResult.observe(this) {
            // Lowers the local attack count by one without reloading; a null count stays null.
            viewModel.doingCarriage.value?.attackCount = viewModel.doingCarriage.value?.attackCount?.minus(1)
            refreshAttackCounts()
            // A missing slot index spins to slot 0.
            playWheelAnimation(it.attackSettingIndex ?: 0)
        }

        LiveEventBus.get<MaterialData>("escort_material_add")
            .observe(this) {
                // Attack and revenge coupons both add to attackCount, random stock adds to
                // randomCount, and a null amount adds 0.
                if (it.type == EscortMaterial.ATTACK_COUPON.mValue || it.type == EscortMaterial.REVENGE_COUPON.mValue) {
                    viewModel.doingCarriage.value?.attackCount =
                        viewModel.doingCarriage.value?.attackCount?.plus(it.count ?: 0)
                } else if (it.type == EscortMaterial.RANDOM_STOCK.mValue) {
                    viewModel.doingCarriage.value?.randomCount =
                        viewModel.doingCarriage.value?.randomCount?.plus(it.count ?: 0)
                }
                refreshAttackCounts()
            }
    }

    override fun initView() {
        super.initView()
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mapFragment).commit()

        // The flag is raised before the request, so further taps on bound views are dropped until
        // the reply arrives.
        bindingView.attackIv.bindClick {
            attacking = true
            requestAttack()
        }

        bindingView.backIv.bindClick {
            finish()
        }

        bindingView.nextIv.bindClick {
            // Unlike the first load, this passes true for locking, then loads a random carriage.
            showCloud(true) {
                loadCarriage()
            }
        }

        // An empty click handler makes these views take the taps themselves, so the taps do
        // nothing.
        bindingView.attackClickDisableLeftView.setOnThrottledClick {}
        bindingView.attackClickDisableRightView.setOnThrottledClick {}
        bindingView.attackHistoryIv.setOnThrottledClick {

        }

        bindingView.clHead.setOnThrottledClick {
            // Only works once a carriage has loaded; a missing id opens the detail dialog for id
            // 0.
            viewModel.doingCarriage.value?.let {
                EscortCartDetailDialog.Builder(this)
                    .setCarriageId(it.carriageDetail?.id ?: 0)
                    .setType(EscortCartDetailDialog.Mode.DETAIL)
                    .setStatus(EscortStatus.EXISTING)
                    .build()
                    .show()
            }
        }
    }

    /**
     * Runs the function at once when no cloud is showing; otherwise it waits in a lifecycle
     * coroutine until runWhenCovered calls it, and that wait is cancelled along with the activity.
     */
    private fun runAfterCloud(function: () -> Unit) {
        if (!bindingView.viewCloud.isCloudShown()) {
            function()
            return
        }
        lifecycleScope.launch {
            bindingView.viewCloud.runWhenCovered(function)
        }
    }

    private fun View.bindClick(listener: () -> Unit) {
        // Throttled, and also ignored while an attack is in flight.
        this.setOnThrottledClick {
            if (attacking) {
                return@setOnThrottledClick
            }
            listener()
        }
    }

    private fun refreshAttackCounts() {
        bindingView.stoneIv.setImageResource(if (revengeMode) R.drawable.ic_escort_revenge else R.drawable.ic_escort_random_stone)
        bindingView.attackCountTv.text = "x" + "${viewModel.doingCarriage.value?.attackCount}"
        bindingView.stoneCountTv.text = "x" + "${viewModel.doingCarriage.value?.randomCount}"
    }

    private fun requestAttack() {
        // A missing carriage id is sent as 0. Whatever the code, the callback clears attacking and
        // reloads the detail. "1001", "1003" and "1007" show their dialogs and return before the
        // toast; every other reply shows errorMsg if it is set.
        viewModel.attack(viewModel.doingCarriage.value?.carriageDetail?.id ?: 0) { bizCode, errorMsg ->
            attacking = false
            viewModel.loadCarriageDetail()


            when (bizCode) {
                "1001" -> {
                    EscortAttackCountNotEnoughDialog(this).show()
                    return@attack
                }

                "1003" -> {
                    EscortActionSuccessDialog(
                        this,
                        EscortCartType.LOW,
                        "攻击失败",
                        "您的犹豫时间太长，镖车已经跑走啦！",
                        "您的犹豫时间太长，镖车已经跑走啦！",
                        "确定"
                    ).show()
                    return@attack
                }

                "1007" -> {
                    EscortExchangeDialog(
                        this,
                        EscortMaterial.REVENGE_COUPON,
                        "报复券数量不足，请先兑换报复券"
                    ).show()
                    return@attack
                }

                else -> {
                }
            }
            errorMsg?.let { ToastUtil.show(this, it) }
        }
    }

    private fun playWheelAnimation(index: Int) {
        // Spins four full turns plus 60 degrees per slot, matching the six turntable labels. For
        // example, index 2 gives 1440 + 120 = 1560 degrees. The angle is negated, so the wheel
        // turns counter-clockwise, and fillAfter keeps it at the final slot.
        val earnDrop = 1440f + index * 60

        val anim = RotateAnimation(
            0f, -earnDrop,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 2000 //设置动画持续时间
        anim.repeatCount = 0 //设置重复次数
        anim.fillAfter = true
        anim.startOffset = 10
        anim.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                //刷新页面
                LiveEventBus.get<Boolean>("escort_material_refresh").post(true)

                val attackList = viewModel.doingCarriage.value?.attackSetting
                // Grades the hit from the turntable settings and the damage dealt; the grade and
                // damage then choose what the map plays.
                val quality = AttackLevelCalculator.getAttackLevel(attackList?.toMutableList(), viewModel.attackResult.value?.attackedHp)

                // After the map's attack display ends, the flag is cleared, the detail is
                // reloaded, and a lastHit result shows the success dialog.
                mapFragment.showAttack(quality, viewModel.attackResult.value?.attackedHp ?: 0) {
                    attacking = false
                    viewModel.loadCarriageDetail()

                    if (viewModel.attackResult.value?.lastHit == true) {
                        EscortHijackSuccessDialog(
                            this@EscortHijackActivity,
                            viewModel.priority,
                            genRequire = viewModel.doingCarriage.value?.carriageDetail?.genRequire,
                            bleedDamage = viewModel.attackResult.value?.attackedHp,
                            targetName = viewModel.doingCarriage.value?.userSimpleInfo?.nickName
                        ).show()
                    }

                    if (AppStateHolder.isEnabled) {
                        EscortEndGuideDialog(this@EscortHijackActivity).showGuide()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        bindingView.turntableView.startAnimation(anim)
    }


    /**
     * Defaults: HP 0 of 100, position 0. The position indexes MapScaler.points() and is also the
     * end point index. The shield counts only when it is used and more than 0 seconds remain, and
     * its time is passed in milliseconds, e.g. 30 s becomes 30000.
     */
    private fun updateCartConfig(carriage: UserDoingCarriageBean?) {
        mapFragment.updateConfig(
            EscortCartConfig(
                level = viewModel.priority,
                blood = carriage?.carriageDetail?.nowHp ?: 0,
                maxBlood = carriage?.carriageDetail?.initHp ?: 100,
                name = carriage?.carriageDetail?.carriageName ?: "",
                point = MapScaler.points()[carriage?.carriageDetail?.nowPosition ?: 0],
                endPointIndex = carriage?.carriageDetail?.nowPosition ?: 0,
                hasEQSecure = carriage?.carriageDetail?.magicShieldUsed == true && carriage.carriageDetail?.magicShieldRemainSeconds ?: 0 > 0,
                eqSecureTime = (carriage?.carriageDetail?.magicShieldRemainSeconds ?: 0) * 1000
            )
        )
    }

    private fun startShieldTimer() {
        // The old countdown is stopped first, so repeated carriage updates never leave two timers
        // writing to the same views.
        shieldTimer?.cancel()
        val countDownSeconds = viewModel.doingCarriage.value?.carriageDetail?.magicShieldRemainSeconds ?: 0
        // Ticks each second and shows the view on every tick. With 0 seconds left the timer
        // finishes at once without a tick, which just hides the view.
        shieldTimer = object : CountDownTimer(countDownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bindingView.magicShieldView.visibility = View.VISIBLE
                bindingView.magicShieldTimeTv.text =
                    TimeFormatUtils.formatCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                // Clears the shield on the map's current config by copying it; with no config set,
                // it stays null.
                mapFragment.cartConfig = mapFragment.cartConfig?.copy(hasEQSecure = false)
                bindingView.magicShieldView.visibility = View.GONE
            }
        }
        shieldTimer?.start()
    }


    private fun updateUserInfo(userInfo: UserSimpleInfo?) {
        ImageLoader.load(bindingView.headIv, ImageUrlHelper.resolve(userInfo?.pic))
        ImageLoader.loadWithPlaceholder(bindingView.titleIv, ImageUrlHelper.resolve(userInfo?.escortTilePic), 0)
    }

    /**
     * A non-null list must hold at least six entries, or get throws; a null list writes "null"
     * into every slot.
     */
    private fun updateAttackSettings(attackSettings: List<UserDoingCarriageBean.AttackSetting>?) {
        bindingView.turntablePos1Tv.text = attackSettings?.get(0)?.hurtHp.toString()
        bindingView.turntablePos2Tv.text = attackSettings?.get(1)?.hurtHp.toString()
        bindingView.turntablePos3Tv.text = attackSettings?.get(2)?.hurtHp.toString()
        bindingView.turntablePos4Tv.text = attackSettings?.get(3)?.hurtHp.toString()
        bindingView.turntablePos5Tv.text = attackSettings?.get(4)?.hurtHp.toString()
        bindingView.turntablePos6Tv.text = attackSettings?.get(5)?.hurtHp.toString()

        // The two highest damage values are highlighted; the second one is found
        // by taking the highest out of the list and adding it back afterwards
        val maxSetting = attackSettings?.maxByOrNull { it.hurtHp ?: 0 }
        val maxValue = maxSetting?.hurtHp
        // The cast needs the runtime list to be mutable. Because add appends, the top entry ends
        // up last in the shared attackSetting list that the wheel animation later reads.
        val mutableSettings = attackSettings as MutableCollection<UserDoingCarriageBean.AttackSetting>?
        maxSetting?.let { mutableSettings?.remove(it) }
        // E.g. for hurtHp 10, 50, 20, 50, 30, 5, the first 50 is removed, the second 50 becomes
        // maxValue2, and only the two 50 slots are highlighted.
        val maxValue2 = attackSettings?.maxByOrNull { it.hurtHp ?: 0 }?.hurtHp

        maxSetting?.let { mutableSettings?.add(it) }

        // Slots are compared as strings against both maxima, so every slot tied with either value
        // gets the gradient.
        if (bindingView.turntablePos1Tv.text.toString() == maxValue.toString() || bindingView.turntablePos1Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos1Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos1Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (bindingView.turntablePos2Tv.text.toString() == maxValue.toString() || bindingView.turntablePos2Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos2Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos2Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (bindingView.turntablePos3Tv.text.toString() == maxValue.toString() || bindingView.turntablePos3Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos3Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos3Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (bindingView.turntablePos4Tv.text.toString() == maxValue.toString() || bindingView.turntablePos4Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos4Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos4Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (bindingView.turntablePos5Tv.text.toString() == maxValue.toString() || bindingView.turntablePos5Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos5Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos5Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (bindingView.turntablePos6Tv.text.toString() == maxValue.toString() || bindingView.turntablePos6Tv.text.toString() == maxValue2.toString()) {
            bindingView.turntablePos6Tv.setGradientColors(
                ContextCompat.getColor(this, R.color.color_text_ffeba3), ContextCompat.getColor(
                    this, R.color.color_text_ff7c44
                )
            )
        } else {
            bindingView.turntablePos6Tv.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    private fun updateCarriageInfo(carriage: CarriageInfo?) {
        // The name uses viewModel.priority, which only changes on a full load, so a refresh shows
        // the title set then.
        bindingView.nameTv.text = "${carriage?.carriageName}(${viewModel.priority.title})"
        bindingView.attackedCountTv.text = "${carriage?.attackedCount}"
        // Any non-null remaining time restarts the countdown; otherwise the shield is hidden and
        // its timer stopped.
        if (carriage?.magicShieldUsed == true && carriage.magicShieldRemainSeconds != null) {
            startShieldTimer()
        } else {
            bindingView.magicShieldView.visibility = View.GONE
            shieldTimer?.cancel()
        }
    }

    private fun showCloud(locking: Boolean, function: () -> Unit) {
        // The view is made visible before show is called; the function then runs from the cloud's
        // own callback.
        bindingView.viewCloud.visibility = View.VISIBLE
        bindingView.viewCloud.show(locking, function)
    }

    override fun onBackPressed() {
        // Back is swallowed while an attack is in flight, matching the bindClick guard.
        if (attacking) {
            return
        }
        super.onBackPressed()
    }

    private fun showAttackGuide() {
        // Both this guide and the end-of-attack guide are gated on AppStateHolder.isEnabled.
        if (!AppStateHolder.isEnabled) {
            return
        }

        EscortGuideDialog.EscortGuideDialogBuilder(this)
            .setAnchorView(bindingView.attackIv)
            .setMargins(
                convertDimension(-50),
                convertDimension(40),
                convertDimension(-50),
                convertDimension(0),
            )
            .setOnChangeShapeListener {
                it.setTipsText("点击攻击镖车 对镖车进行攻击")
            }
            .build()
            .show()
    }

    private fun loadCarriage() {
        // The carriage itself reaches the screen through the doingCarriage observer; this callback
        // only handles the reply codes, and each runs once the cloud covers the screen.
        revengeMode = false
        viewModel.loadDoingCarriage { status, bizMsg ->
            runAfterCloud {
                when (status) {
                    "1001" -> {
                        EscortExchangeDialog(
                            this,
                            EscortMaterial.RANDOM_STOCK,
                            "随机石数量不足，请先兑换随机石"
                        ).show()
                    }

                    "1002" -> {
                        // "1002" on the very first load closes the screen with result 200; on
                        // later "next" taps it shows a dialog and keeps the current cart.
                        if (firstLoad) {
                            firstLoad = false
                            setResult(200)
                            finish()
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

                    else -> {
                        // Any other status shows the message if there is one.
                        bizMsg?.let { ToastUtil.show(this, it) }
                    }
                }
            }
        }
    }

}
