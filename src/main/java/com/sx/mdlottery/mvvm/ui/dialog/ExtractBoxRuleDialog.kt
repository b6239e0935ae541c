/*
 * Shows the box rules, fetched from the server as HTML, in a full-width dialog that only the close
 * icon dismisses. The request starts in init, so every new instance fetches the rules once. The
 * text is filled in only on success; on failure the content view keeps whatever the layout gives
 * it.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.network.RequestLauncher
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.databinding.DialogExtractBoxRuleBinding
import anim.AnimationStyles
import screen.ScreenUtils

class ExtractBoxRuleDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ExtractBoxRuleDialog>(context) {
    private val binding = DialogExtractBoxRuleBinding.inflate(
        LayoutInflater.from(context)
    )
    private val api by lazy {
        ExtractApi2()
    }

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setAnimationStyle(AnimationStyles.CENTER)
        setWidth(ScreenUtils.getScreenWidth(context))

        binding.closeIv.setThrottledClickListener {
            dismiss()
        }
        RequestLauncher.launchRequest({
            api.getBoxRule()
        }){
            this.setOnSuccess {
                // Html.fromHtml turns the HTML into styled text for the TextView, and legacy mode
                // keeps the layout of block elements.
                binding.contentTv.text = Html.fromHtml(it?.html, Html.FROM_HTML_MODE_LEGACY)
            }
        }

    }
}
