/*
 * Shows the details of one escort carriage (name, HP bar, times attacked, rewards, shield state
 * and required materials) and, in cancel mode, lets the user abort the escort. Builder collects
 * the mode, status, carriage id and listener, and build() creates the dialog. onLoadData fetches
 * the detail by id, stores it in builder.carriageInfo and then calls bindViews, which binds the
 * layout and fills the views. The confirm button sends the abort request, notifies the listener,
 * posts a bus event, shows a result dialog and closes. A CountDownTimer refreshes the shield
 * expiry text every second and is cancelled when the window detaches.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.sx.baseui.decoration.GridSpaceDecoration
import com.sx.core.ktx.dp
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.TimeFormatUtils
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.CarriageInfo
import com.sx.mdescort.databinding.DialogEscortCartDetailBinding
import com.sx.mdescort.mvvm.ui.adapter.EscortCartDetailRewardAdapter
import com.sx.mdescort.utils.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortCartType
import escort.EscortStatus

/**
 * The constructor is private, so instances come only from Builder.build(), which hands the builder
 * itself over as the source of all settings.
 */
class EscortCartDetailDialog private constructor(context: Context, val builder: Builder) :
    EscortBaseDialog(context, 1) {

    private val apiService by lazy { EscortApi2() }

    private lateinit var mBinding: DialogEscortCartDetailBinding

    /**
     * Created lazily on the first bindViews and given the mode at construction, so changing the
     * mode afterwards does not reach the adapter.
     */
    private val rewardAdapter by lazy { EscortCartDetailRewardAdapter(builder.type) }

    /**
     * Stays null until a shield countdown starts; it is kept so a restart or a detach can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.dialog_escort_cart_detail

    override fun getTitle(): String = when (builder.type) {
            Mode.CANCEL_ESCORT -> "中断押镖"
            else -> "镖车详情"
        }


    override fun onLoadData() {
        super.onLoadData()
        // carriageId defaults to 0, so without setCarriageId(>0) no request runs, bindViews is
        // never called and mBinding stays uninitialized.
        if (builder.carriageId <= 0) return
        RequestLauncher.request({ apiService.getCarriageDetail(builder.carriageId) }) {
            setOnSuccess { data ->
                builder.carriageInfo = data?.carriageDetail
                bindViews()
            }
        }
    }

    /**
     * 渲染处理
     */
    private fun bindViews() {
        super.initRecyclerView()
        // Binding happens only here, after a successful load, so anything that touches mBinding,
        // including the timer callbacks, must run after this line.
        this.mBinding = DialogEscortCartDetailBinding.bind(realContentView)
        mBinding.tvEscortCartName.text = builder.carriageInfo?.carriageName ?: ""
        //血量
        mBinding.tvBlood.text = "${builder.carriageInfo?.nowHp ?: 0}滴血"
        // The bar is scaled to the initial HP, e.g. initHp 100 and nowHp 40 fill 40% of it.
        mBinding.bloodProgress.max = builder.carriageInfo?.initHp ?: 0
        mBinding.bloodProgress.progress = builder.carriageInfo?.nowHp ?: 0
        mBinding.tvAttackedCount.text = "${builder.carriageInfo?.attackedCount ?: 0}次"
        //处理奖励~~~
        mBinding.rvReward.let {
            val layoutManage = GridLayoutManager(it.context, 2)
            it.layoutManager = layoutManage
            it.adapter = rewardAdapter
            it.addItemDecoration(
                GridSpaceDecoration(
                    vSpace = 0.dp,
                    hSpace = 5.dp,
                    includeEdge = false,
                    headerAsFlag = false
                )
            )
        }
        // Rewards are copied into a new mutable list; null rewards pass null to the adapter.
        rewardAdapter.setList(builder.carriageInfo?.rewards?.toMutableList())
        //按钮状态~~~
        when (builder.type) {
            Mode.CANCEL_ESCORT -> {
                mBinding.btnConfirm.isVisible = true
                mBinding.btnCancel.isVisible = true
                mBinding.tvTips.isVisible = true
                mBinding.groupAttacked.isGone = true
                mBinding.groupEscortCartStatus.isGone = true
                mBinding.groupMagicShield.isGone = true
                mBinding.groupMagicShieldTime.isGone = true
            }

            else -> {
                mBinding.btnConfirm.isGone = true
                mBinding.btnCancel.isGone = true
                mBinding.tvTips.isInvisible = true
            }
        }
        // The status comes from the builder, not from the fetched data; NONE and any other value
        // leave the status text and countdown group as the layout defines them.
        when (builder.status) {
            //被劫的
            EscortStatus.DEAD -> {
                mBinding.tvEscortCartStatus.text = "已被劫"
                mBinding.groupCountDown.isGone = true
                mBinding.groupReward.isInvisible = true
                mBinding.tvEscortCartStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_ff413f
                    )
                )
            }

            //押送中
            EscortStatus.EXISTING -> {
                mBinding.tvEscortCartStatus.text = "押送中"
                mBinding.tvEscortCartStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                mBinding.groupCountDown.visibility = View.VISIBLE
                // The countdown row shows the server's remaining-distance description rather than
                // a running timer.
                mBinding.tvEscortCartCountDown.text = builder.carriageInfo?.remainDistanceDesc
            }
            else -> {}
        }
        //天幕盾
        if (builder.carriageInfo?.magicShieldUsed == true) {
            val remainSeconds = builder.carriageInfo?.magicShieldRemainSeconds ?: 0L
            if (remainSeconds > 0) {
                mBinding.tvMagicShield.text = "是"
                //时间~~~
                val remainTimeMs = remainSeconds * 1000
                val durationText = TimeFormatUtils.formatDurationChinese(remainTimeMs)
                mBinding.tvMagicShieldTime.text = "${durationText}后失效"
                startMagicShieldCountdown()
                mBinding.tvMagicShield.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_57fc49
                    )
                )
            } else {
                mBinding.tvMagicShield.text = "已使用"
                mBinding.tvMagicShieldTime.text = "/"
                mBinding.tvMagicShield.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_ff413f
                    )
                )
            }
        } else {
            mBinding.tvMagicShield.text = "未使用"
            mBinding.tvMagicShield.setTextColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
            mBinding.tvMagicShieldTime.text = "/"
        }
        //根据等级 设置镖车信息
        val type =
            EscortCartType.values().firstOrNull { it.mValue == builder.carriageInfo?.carriageLevel }
        // The image treats the shield as open whenever remaining seconds are present, including 0,
        // while the text above requires more than 0.
        val magicShieldOpen =
            builder.carriageInfo?.magicShieldUsed == true && builder.carriageInfo?.magicShieldRemainSeconds != null
        mBinding.ivEscortCart.updateLevel(
            type ?: EscortCartType.EMPTY,
            magicShieldOpen,
            builder.carriageInfo?.nowHp ?: 0
        )
        mBinding.tvEscortCartLevel.text = type?.title ?: ""
        mBinding.tvMaterial.setTextColor(
            ContextCompat.getColor(
                context,
                if (builder.type == Mode.CANCEL_ESCORT) R.color.color_text_ff413f else R.color.white
            )
        )
        // Only these three types set the token text and icon; any other type keeps the layout's
        // defaults.
        when (type) {
            EscortCartType.LOW, EscortCartType.HIGH, EscortCartType.SPECIAL -> {
                mBinding.tvEscortCartLevel.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                mBinding.tvMaterial.text =
                    "镖令x${builder.carriageInfo?.genRequire?.escortTokenCount}"
                mBinding.ivMaterial.setImageResource(R.drawable.ic_escort_order_high)
            }

            else -> {}
        }
        //消耗元宝 就显示~~~
        if ((builder.carriageInfo?.genRequire?.yuanBaoCount ?: 0) > 0) {
            //元宝
            mBinding.tvYb.text = "元宝x${builder.carriageInfo?.genRequire?.yuanBaoCount ?: 0}"
            mBinding.tvYb.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (builder.type == Mode.CANCEL_ESCORT) R.color.color_text_ff413f else R.color.white
                )
            )
            mBinding.groupYb.visibility = View.VISIBLE
        } else {
            mBinding.groupYb.visibility = View.GONE
        }
        //确认中断押镖
        mBinding.btnConfirm.setOnThrottledClick {
            if (builder.type == Mode.CANCEL_ESCORT) {
                // The id falls back to 0 when carriageInfo is null.
                RequestLauncher.request({ apiService.confirmEscortById(builder.carriageInfo?.id ?: 0) }) {
                    setOnSuccess { data ->
                        if (type != null) {
                            builder.listener?.onCancelled()
                            LiveEventBus.get<Any>("escort_get_carriage_process").post(true)
                            // The result dialog is shown before this one is dismissed and uses the
                            // same context.
                            EscortCartActionDialog(context).setMessage("镖车押送被中断！\n镖车材料将会被系统回收")
                                .setLevel(type).showDialog()
                            dismiss()
                        }
                    }
                    // On failure the dialog stays open, and a toast appears only when the server
                    // returned a message.
                    setOnFailure { code, msg ->
                        msg?.let {
                            ToastUtil.show(context, it)
                        }
                    }
                }
            }
        }
        mBinding.btnCancel.setOnThrottledClick {
            dismiss()
        }
    }

    /**
     * Cancelling here keeps the timer from updating views after the dialog leaves the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 天幕盾时间
     */
    private fun startMagicShieldCountdown() {
        // Only one countdown runs at a time, even if bindViews runs more than once.
        countDownTimer?.cancel() // 取消之前的倒计时
        val remainingTimeMs = (builder.carriageInfo?.magicShieldRemainSeconds ?: 0L) * 1000 // 获取剩余时间（毫秒）
        // The duration is read again from builder in seconds and converted, e.g. 90 s gives 90000
        // ms with a tick each second until onFinish.
        countDownTimer = object : CountDownTimer(remainingTimeMs, 1000) { // 1000毫秒间隔（1秒）
            override fun onTick(millisUntilFinished: Long) {
                // 每个tick结束时更新UI
                mBinding.tvMagicShieldTime.text =
                    "${TimeFormatUtils.formatDurationChinese(millisUntilFinished)}后失效"
            }

            // When time runs out, the views switch to the same used-up state as the zero-seconds
            // branch in bindViews.
            override fun onFinish() {
                // 倒计时结束时更新UI
                mBinding.tvMagicShieldTime.text = "/"
                mBinding.tvMagicShield.text = "已使用"
                mBinding.tvMagicShield.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_text_ff413f
                    )
                )
            }
        }
        countDownTimer?.start() // 启动倒计时
    }

    /**
     * 弹窗的builder
     */
    class Builder(private val context: Context) {
        /**
         * Defaults are DETAIL mode, NONE status and id 0. Each setter returns the builder for
         * chaining, and carriageInfo is the only field writable from outside, though a load
         * overwrites it.
         */
        var type: Mode = Mode.DETAIL
            private set
        var listener: ActionListener? = null
            private set
        var carriageInfo: CarriageInfo? = null
        var status: EscortStatus = EscortStatus.NONE
            private set
        var carriageId: Long = 0
            private set
        fun build(): EscortCartDetailDialog {
            return EscortCartDetailDialog(context, this)
        }

        /**
         * The id must be greater than 0, or onLoadData skips the request.
         */
        fun setCarriageId(str: Long): Builder {
            this.carriageId = str
            return this
        }

        fun setListener(listener: ActionListener): Builder {
            this.listener = listener
            return this
        }

        fun setStatus(status: EscortStatus): Builder {
            this.status = status
            return this
        }

        fun setType(type: Mode): Builder {
            this.type = type
            return this
        }
    }

    /**
     * 弹窗的展示模式~~~
     */
    enum class Mode {
        /**
         * DETAIL only displays information; CANCEL_ESCORT adds the confirm and cancel buttons that
         * abort the escort.
         */
        DETAIL, CANCEL_ESCORT
    }

    /**
     * 弹窗的操作监听
     */
    interface ActionListener {
        /**
         * Called only after a successful abort whose carriage level was recognized, just before
         * the dialog dismisses itself.
         */
        fun onCancelled()
    }
}
