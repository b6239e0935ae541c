/*
 * Shows a centered card dialog in one of two modes chosen by setType: SUCCESS shows the success
 * group and DETAIL shows the info group. Callers chain setters to fill the texts and images, and
 * call setTargetId to pick which page tapping the image opens. The large image and the goto button
 * each navigate through RouteNavigator, and onClick dismisses the dialog when the close icon is
 * tapped.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.singleClick
import com.sx.mine.R
import com.sx.mine.databinding.DialogPlacardLayoutBinding
import app.imageloader.ImageLoader
import anim.AnimationStyles
import click.handleClick

class PlacardDialog(context: Context) : BaseDialog.BaseDialogBuilder<PlacardDialog>(context) {

    private val binding = DialogPlacardLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Read when the image is tapped, not when it is set, so setTargetId may be called at any point
     * before the tap; it stays 0 if never set.
     */
    private var targetId: Int = 0

    init {
        setContentView(binding.root)
        setAnimStyle(AnimationStyles.dialog.bottom())

        setWidth(DimensionHelper.convertDimension(327))

        setOnClickListener(R.id.iv_close)
        setGravity(Gravity.CENTER)


        binding.ivImg.singleClick {
            RouteNavigator.getInstance().openCollectMainPage(targetId).navigate()
        }

        binding.btnGoto.singleClick {
            RouteNavigator.getInstance().openCollectionMain().navigate()
        }
    }


    fun setTitle(title: CharSequence?): PlacardDialog {
        // A null title leaves whatever text the layout already holds; setSubtitle and setContent
        // follow the same rule.
        title?.let {
            binding.tvName.text = title
        }
        return this
    }

    fun setSubtitle(body: CharSequence?): PlacardDialog {
        body?.let {
            binding.tvTime.text = body
        }
        return this
    }


    fun setHeadImage(url: String?): PlacardDialog {
        // A null url is passed on as an empty string, with the default head drawable as
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(binding.iconIv, url?:"", R.drawable.ic_default_head)
        return this
    }

    fun setImage(url: String?): PlacardDialog {
        ImageLoader.loadUrl(binding.ivImg, ImageUrlHelper.ImageUrlBuilder.getImageUrl(url))
        return this
    }

    fun setContent(body: CharSequence?): PlacardDialog {
        body?.let {
            binding.tvNickname.text = body
        }
        return this
    }

    fun setDescription(description: String?): PlacardDialog {
        // Unlike the other text setters, this one does not skip null; the value goes straight to
        // the view.
        binding.tvCode.text = description
        return this
    }

    fun setType(type: PlacardType): PlacardDialog {
        // The two groups are switched in opposite ways, so exactly one of them is visible after
        // this call.
        when (type) {
            PlacardType.SUCCESS -> {
                binding.titleIv.setImageResource(R.drawable.ic_text_card_deck_success)
                binding.groupInfo.visibility = View.GONE
                binding.groupSuccess.visibility = View.VISIBLE
            }

            PlacardType.DETAIL -> {
                binding.titleIv.setImageResource(R.drawable.ic_text_card_deck_detail)
                binding.groupInfo.visibility = View.VISIBLE
                binding.groupSuccess.visibility = View.GONE
            }

        }
        return this
    }

    fun setTargetId(id: Int): PlacardDialog{
        targetId = id
        return this
    }



    override fun onClick(view: View) = handleClick(view).let {
        if (view.id == R.id.iv_close) {
            dismiss()
        }
    }
}
