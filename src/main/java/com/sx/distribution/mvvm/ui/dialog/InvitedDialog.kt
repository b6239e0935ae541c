/*
 * Centered card showing who shared a product with the user: their avatar, nickname, the product
 * cover and its name. Each setter fills one view and returns the builder for chaining. The detail
 * button dispatches the stored CommandBean through CommandDispatcher, so setCommand should be
 * called before the user can tap it.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

import com.sx.bridge.bean.CommandBean
import com.sx.bridge.command.CommandDispatcher
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper.ImageUrlBuilder
import com.sx.core.ktx.setThrottledClickListener
import com.blankj.utilcode.util.SpanUtils
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionDialogInvitedBinding
import app.imageloader.ImageLoader
import screen.ScreenUtils

/**
 * 邀请人弹窗
 */
@Suppress("UNUSED")
class InvitedDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<InvitedDialog?>(context) {

    private var command: CommandBean? = null

    private val binding = DistributionDialogInvitedBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // The card is 85% of the screen width, truncated to whole pixels; for example, 1080 px
        // gives 918 px.
        setWidth((ScreenUtils.getScreenWidth(context) * 0.85).toInt())

        binding.ivClose.setThrottledClickListener { dismiss() }
        binding.btnDetail.setThrottledClickListener {
            // With no command set, the button does nothing beyond closing the dialog.
            command?.let { CommandDispatcher.dispatch(context, it) }
            dismiss()
        }
    }

    fun setCommand(command: CommandBean?): InvitedDialog {
        this.command = command
        return this
    }

    fun loadAvatar(avatar: String): InvitedDialog {
        // The raw avatar value goes through ImageUrlBuilder.buildUrl first, and ic_default_head is
        // shown as the placeholder.
        ImageLoader.loadImageWithPlaceholder(
            binding.ivAvatar,
            ImageUrlBuilder.buildUrl(avatar),
            R.drawable.ic_default_head
        )
        return this
    }

    fun setProductId(prodId: String): InvitedDialog {

        return this
    }

    fun loadCover(cover: String): InvitedDialog {
        ImageLoader.loadImage(binding.ivGoodsCover, ImageUrlBuilder.buildUrl(cover))
        return this
    }

    fun setGoodsName(goodsName: String): InvitedDialog {
        binding.tvGoodsName.text = goodsName
        return this
    }

    fun showSharer(nickname: String): InvitedDialog {
        // SpanUtils applies a style to the segment appended just before it. So only the "shared
        // with you" text is drawn in color_737373, and the nickname keeps the view's default
        // color.
        SpanUtils.with(binding.tvNickname)
            .append(nickname)
            .append("给您分享了")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_737373))
            .create()
        return this
    }
}
