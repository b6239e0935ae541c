/*
 * Announces a win and lets the user claim it through the right button. onContentBound stores the
 * winning bean and shows its product name and picture. onRightClick builds winning-order arguments
 * from that bean and opens order confirmation in PriceMode.ZERO. Unlike the get-reward dialog, no
 * claim request is sent before navigating.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.PriceMode
import com.sx.bridge.router.RouteNavigator
import com.sx.core.consts.ImageUrlHelper
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinWinningBean
import com.sx.mdlottery.databinding.DialogExtractByCoinWinningBinding
import app.imageloader.ImageLoader

class ExtractByCoinWinningDialog(
    context: Context,
    extra: Any?
) : ExtractByCoinBaseDialog(context, extra) {
    /**
     * Null until onContentBound runs with a matching bean; a right click before that uses only the
     * fallback values.
     */
    private var bean: ExtractByCoinWinningBean? = null
    private lateinit var mBind: DialogExtractByCoinWinningBinding

    override fun getLayoutId(): Int = R.layout.dialog_extract_by_coin_winning

    override fun getLeftText(): String = ""

    override fun getRightText(): String {
        return "领取奖励"
    }

    override fun getTitle(): String {
        return "恭喜中奖！"
    }

    override fun onLeftClick() {

    }

    override fun onRightClick() {
        // The positional arguments are count (default 1), prodId (default ""), shopId fixed at
        // "1", winningId as a string (default "") and skuId.
        val args = OrderArgsBuilder()
            .withWinning(bean?.skuCount ?: 1, bean?.prodId ?: "", "1", bean?.winningId?.toString() ?: "", bean?.skuId)
            .getArgs()
        RouteNavigator.get().openConfirmOrder(GoodsType.REWARD.type, BuyEntrance.REWARD, args, false, PriceMode.ZERO).navigate()
    }

    override fun onContentBound(content: Any?) {
        super.onContentBound(content)
        bean = content as? ExtractByCoinWinningBean
        mBind = DialogExtractByCoinWinningBinding.bind(realContentView)
        mBind.rewardTv.text = bean?.prodName
        // The radius 8 is passed without convertDimension.
        ImageLoader.loadRounded(mBind.prodIv, ImageUrlHelper.fullUrl(bean?.pic), 8)
    }
}
