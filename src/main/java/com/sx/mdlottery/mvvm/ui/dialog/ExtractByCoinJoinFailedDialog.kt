/*
 * Fills the base coin dialog for a failed sign-up with fixed title and button texts. It shows the
 * prize name, image and participant count from a ShareLottery extra. The left button only closes
 * the dialog, while the right one also opens the task centre through RouteNavigator before
 * closing.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import com.sx.bridge.router.RouteNavigator
import com.sx.core.consts.ImageUrlHelper
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinBean
import com.sx.mdlottery.databinding.DialogExtractByCoinJoinFailedBinding
import com.sx.core.ktx.DimensionHelper
import app.imageloader.ImageLoader

class ExtractByCoinJoinFailedDialog(context: Context, extra: Any?) :
    ExtractByCoinBaseDialog(context, extra) {

    private lateinit var mBind: DialogExtractByCoinJoinFailedBinding

    override fun getLayoutId(): Int = R.layout.dialog_extract_by_coin_remind

    override fun getTitle(): String = "报名失败 金币不足"

    override fun getLeftText(): String = "知道啦"

    override fun getRightText(): String = "获取抽奖资格"

    override fun onLeftClick() {}

    override fun onRightClick() {
        RouteNavigator.getInstance().openTaskCenter().navigate()
    }

    override fun onContentBound(extra: Any?) {
        // The safe cast yields null for any other extra type. Then the name is null, the image URL
        // is built from null, and the template below prints "null" for the count.
        val info = (extra as? ExtractByCoinBean.ShareLottery)
        mBind = DialogExtractByCoinJoinFailedBinding.bind(realContentView)
        mBind.rewardTv.text = info?.prodName
        ImageLoader.load(
            mBind.prodIv,
            ImageUrlHelper.buildUrl(info?.prodInfos?.prodPic),
            DimensionHelper.convertDimension(8)
        )
        // The participant count is inserted in the first line, and the second line is fixed text.
        mBind.remindTv.text = "仅${info?.partakeNum}人可开奖，中奖概率较高\n" +
                "您可前往任务列表，完成任务赚取足额金币进行抽奖，或前往大转盘抽取足额金币哦"
    }
}
