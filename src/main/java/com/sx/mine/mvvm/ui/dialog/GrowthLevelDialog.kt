/*
 * Shows a dialog explaining how growth value is earned. Callers build it, then call setGrowthRules
 * to fill the two rule texts with formatted amounts. The close icon is registered as a click
 * target in init, and onClick dismisses the dialog when that icon is tapped.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.sx.baseui.widget.SxTextView
import com.sx.core.base.BaseDialog
import com.sx.core.utils.ClipboardUtils2
import com.sx.mine.R
import anim.AnimationStyles
import click.handleClick

/**
 * des 成长值等级说明
 */
class GrowthLevelDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<GrowthLevelDialog>(context) {

    /**
     * Looked up lazily, so the view is first found when setGrowthRules runs, after init has set
     * the content layout; if the lookup returns null, the text is simply not set.
     */
    private val firstContent: SxTextView? by lazy { findViewById(R.id.tv_content_1) }
    private val secondContent: SxTextView? by lazy { findViewById(R.id.tv_content_2) }

    init {
        setAnimStyle(AnimationStyles.dialog.center())
        setContentLayout(R.layout.dialog_growth_level_layout)
        setCancelable(false)
        setGravity(Gravity.BOTTOM)
        setOnClickListener(R.id.iv_close)
    }

    fun setGrowthRules(minRuleCost: Double, growth: Double): GrowthLevelDialog {
        firstContent?.text =
            "1.成为会员后,在商城内进行购买商品,订单支付金额满${ClipboardUtils2.formatNumber(minRuleCost)}元即可获得1成长值,交易退款则成长值扣回（大转盘所得的奖励商品订单或赠品订单不参与成长值的计算）"
        secondContent?.text =
            "2.成为会员后,在商城内进行购买商品,完成一笔订单即可获得${ClipboardUtils2.formatNumber(growth)}成长值,交易失败则成长值扣回"
        return this
    }

    override fun onClick(view: View) = handleClick(view).let {
        if (view.id == R.id.iv_close) {
            dismiss()
        }
    }
}
