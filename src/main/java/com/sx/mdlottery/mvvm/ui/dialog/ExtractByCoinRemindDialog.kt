/*
 * Confirms that a reminder was set, with wording chosen by type: draw reminder when type is 0,
 * sign-up reminder for any other value. Both the title and the body text switch on that same
 * check. Only the left button gets text, and both click hooks do nothing. onContentBound binds the
 * layout to realContentView and shows the product name and a rounded picture from a ShareLottery
 * bean.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertDimension
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinBean
import com.sx.mdlottery.databinding.DialogExtractByCoinRemindBinding
import app.imageloader.ImageLoader

/**
 * Any value other than TYPE_DRAW_REMIND, for example 1 or -1, produces the sign-up wording.
 */
class ExtractByCoinRemindDialog(
    context: Context,
    private val type: Int, // 0开奖提醒，其他为报名提醒
    extra: Any?,
) : ExtractByCoinBaseDialog(context, extra) {

    companion object {
        // 开奖提醒
        const val TYPE_DRAW_REMIND = 0
    }

    /**
     * Assigned only in onContentBound, so it must not be read before that runs.
     */
    private lateinit var mBind: DialogExtractByCoinRemindBinding

    override fun getLayoutId(): Int = R.layout.dialog_extract_by_coin_remind

    override fun getLeftText(): String {
        return "知道啦"
    }

    override fun getRightText(): String {
        return ""
    }

    override fun getTitle(): String {
        return if (type == TYPE_DRAW_REMIND) "提醒开奖成功！" else "提醒报名成功！"
    }

    override fun onLeftClick() {

    }

    override fun onRightClick() {

    }

    override fun onContentBound(content: Any?) {
        // If content is not a ShareLottery, bean is null and both the name and the picture URL
        // become null.
        val bean = content as? ExtractByCoinBean.ShareLottery
        mBind = DialogExtractByCoinRemindBinding.bind(realContentView)
        mBind.remindTv.text = if (type == TYPE_DRAW_REMIND) "开奖后 我们将会提醒您" else "报名开始 我们将会提醒您"
        mBind.rewardTv.text = bean?.prodName
        // 获取商品图片
        val prodPic = bean?.prodInfos?.prodPic
        // The corner radius 8 passes through convertDimension here, whereas the winning dialog
        // passes a raw 8.
        ImageLoader.loadRounded(mBind.prodIv, ImageUrlHelper.fullUrl(prodPic), convertDimension(8))
    }
}
