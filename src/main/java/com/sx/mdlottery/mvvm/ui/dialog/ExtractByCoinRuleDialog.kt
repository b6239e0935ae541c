/*
 * Shows the rules for the zero-yuan draw, rendering the content passed in as HTML. It sets no
 * button texts, and its click hooks do nothing.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import com.sx.mdlottery.R
import com.sx.mdlottery.databinding.DialogExtractByCoinRuleBinding

class ExtractByCoinRuleDialog(
    context: Context,
    extra: Any?
) : ExtractByCoinBaseDialog(context, extra) {
    private lateinit var mBind: DialogExtractByCoinRuleBinding

    override fun getLayoutId(): Int = R.layout.dialog_extract_by_coin_rule

    override fun getLeftText(): String = ""

    override fun getRightText(): String = ""

    override fun getTitle(): String {
        return "0元抽 规则解读"
    }

    override fun onLeftClick() {

    }

    override fun onRightClick() {

    }

    override fun onContentBound(content: Any?) {
        super.onContentBound(content)
        // Binding happens before the type check, so the layout is bound even when the content is
        // unusable.
        mBind = DialogExtractByCoinRuleBinding.bind(realContentView)
        // Null or non-String content returns early and leaves contentTv unset.
        val data = content as? String ?: return
        // FROM_HTML_MODE_LEGACY selects the two-argument Html.fromHtml added in API 24.
        mBind.contentTv.text = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
    }
}
