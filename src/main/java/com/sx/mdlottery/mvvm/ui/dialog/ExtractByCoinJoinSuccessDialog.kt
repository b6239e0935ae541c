/*
 * Fills the base coin dialog for a successful sign-up. It shows the prize name and image, plus a
 * styled reminder of the participant threshold and the draw time, taken from a ShareLottery extra.
 * The right button runs confirmCallback only if the caller set it through setConfirmCallback
 * before the click. Otherwise the button just closes the dialog like the left one.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.sx.core.consts.ImageUrlHelper
import com.blankj.utilcode.util.SpanUtils
import com.sx.core.utils.TimeFormatUtils
import com.sx.core.ktx.DimensionHelper
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinBean
import com.sx.mdlottery.databinding.DialogExtractByCoinJoinSuccessBinding
import app.imageloader.ImageLoader

class ExtractByCoinJoinSuccessDialog(context: Context, extra: Any?) :
    ExtractByCoinBaseDialog(context, extra) {

    private lateinit var mBind: DialogExtractByCoinJoinSuccessBinding

    override fun getLayoutId(): Int = R.layout.dialog_extract_by_coin_remind

    override fun getTitle(): String = "恭喜报名成功！"

    override fun getLeftText(): String = "知道啦"

    override fun getRightText(): String = "提醒我开奖"

    override fun onLeftClick() {}

    /**
     * Null until setConfirmCallback is called. While it is null, onRightClick does nothing and the
     * base class still dismisses the dialog.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun onRightClick() {
        confirmCallback?.invoke()
    }

    override fun onContentBound(extra: Any?) {
        val info = (extra as? ExtractByCoinBean.ShareLottery)
        mBind = DialogExtractByCoinJoinSuccessBinding.bind(realContentView)
        mBind.rewardTv.text = info?.prodName
        ImageLoader.load(
            mBind.prodIv,
            ImageUrlHelper.buildUrl(info?.prodInfos?.prodPic),
            DimensionHelper.convertDimension(8)
        )
        // Builds the reminder from appended segments. SpanUtils applies the font size (24, in dp)
        // and the red colour to the most recently appended segment, the hour-minute text, before
        // "开奖" starts a new plain segment. A missing partakeTimes falls back to 0L, so the
        // epoch-zero date and time are shown.
        SpanUtils.with(mBind.remindTv)
            .append("抽奖人数达到最低门槛${info?.partakeNum}人后\n")
            .append("于")
            .append(TimeFormatUtils.formatMonthDayChinese(info?.partakeTimes ?: 0L))
            .append(TimeFormatUtils.formatHourMinute(info?.partakeTimes ?: 0L))
            .setFontSize(24, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3E26))
            .append("开奖")
            .create()
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        this.confirmCallback = callback
    }
}
