/*
 * A builder-style dialog that shows a share tip and channel buttons, and for image content tracks
 * save progress. Callers set the content type and share target before show. setContentType and
 * setShareType only reveal views, and the image types start a spinner. show picks the tip from the
 * type pair and then calls updateView. updateView redraws the loading, success or copy-text state
 * from the stored fields, and setProgress and setCopyText re-run it on every call.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.ShareUtils
import com.blankj.utilcode.util.SpanUtils
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionDialogShareBinding
import screen.ScreenUtils

class ShareDialog(context: Context) : BaseDialog.Builder<ShareDialog>(context) {

    private val binding: DistributionDialogShareBinding =
        DistributionDialogShareBinding.inflate(LayoutInflater.from(context))

    /**
     * Last values from setProgress. A percent below 100 counts as still loading, so the default 0
     * keeps image types in the loading state until progress reaches 100.
     */
    private var percent = 0
    private var progress = 0
    private var total = 0
    private var contentType = ShareContentType.CONTENT
    private var shareType = ShareTarget.FRIEND

    /**
     * A non-empty value takes precedence over progress in updateView. It is shown in red with the
     * copy-error icon.
     */
    private var copyText = ""

    init {
        setContentView(binding.root)
        // Three quarters of the screen width; for example, a 1080 px screen gives 810.
        setWidth((ScreenUtils.getScreenWidth(context) * 0.75f).toInt())
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.ivClose.setOnThrottledClick {
            dismiss()
        }

        // Each channel button only calls a ShareUtils method. The throttled click guards against
        // rapid repeat taps.
        binding.tvShareWechat.setOnThrottledClick {
            ShareUtils.shareWechat()
        }
        binding.tvShareQq.setOnThrottledClick {
            ShareUtils.shareQq()
        }
        binding.tvShareSina.setOnThrottledClick {
            ShareUtils.shareSina()
        }
        binding.tvShareCircle.setOnThrottledClick {
            ShareUtils.shareWechat()
        }
    }

    /**
     * 更新保存图片 or 复制文案的进度 or 成功
     */
    private fun updateView() {
        // Only IMAGE and CONTENT_IMAGE have a loading or success state. The other types only need
        // the tip made visible.
        if (contentType == ShareContentType.CONTENT_IMAGE || contentType == ShareContentType.IMAGE) {

            // This branch returns early, so once copy text is set, later setProgress calls no
            // longer change the view.
            if (!copyText.isNullOrEmpty()) {
                // 如果有复制文案，则文案的状态优先
                binding.tvSaveImageSuccess.text = copyText
                binding.tvSaveImageSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.distribution_icon_copy_error,
                    0,
                    0,
                    0
                )
                binding.tvSaveImageSuccess.setTextColor(
                    ContextCompat.getColor(
                        getContext(),
                        R.color.color_red
                    )
                )
                binding.ivClose.visibility = VISIBLE
                // Cancelling is re-enabled here because the loading branch turns it off.
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                // Stops the infinite spinner from startLoadingAnimation. The safe call skips it
                // when no animation is attached.
                binding.ivSaveLoading.animation?.cancel()
                binding.tvSaveImageProgress.visibility = GONE
                binding.tvSaveImageSuccess.visibility = VISIBLE
                binding.tvTips.visibility = VISIBLE
                binding.groupLoading.visibility = GONE

                // Only the group for the current target is toggled; the target defaults to FRIEND.
                if (shareType == ShareTarget.FRIEND) {
                    binding.groupShare.visibility = VISIBLE
                } else {
                    binding.groupShareCircle.visibility = VISIBLE
                }
                return
            } else {
                // 如果图片未加载完成
                if (percent < 100) {
                    // Example: setProgress(3, 10, 30) renders "（3/10）" bold at scaled size 15,
                    // followed by "  30%" in the view's default style.
                    SpanUtils.with(binding.tvSaveImageProgress)
                        .append("（${progress}/${total}）")
                        .setFontSize(DimensionHelper.convertScaled(15))
                        .setBold()
                        .append("  ${percent}%")
                        .create()

                    binding.tvSaveImageProgress.visibility = VISIBLE
                    binding.tvSaveImageSuccess.visibility = GONE
                    // While loading, back and outside touches cannot dismiss the dialog, and
                    // setContentType has also hidden ivClose.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)

                    binding.tvTips.visibility = GONE
                    if (binding.groupLoading.visibility == GONE) {
                        binding.groupLoading.visibility = VISIBLE
                    }
                    if (shareType == ShareTarget.FRIEND) {
                        binding.groupShare.visibility = GONE
                    } else {
                        binding.groupShareCircle.visibility = GONE
                    }
                } else {
                    // Any percent of 100 or more, including values above 100, shows the saved
                    // state and restores closing.
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    binding.ivSaveLoading.animation?.cancel()
                    binding.tvSaveImageProgress.visibility = GONE
                    binding.tvSaveImageSuccess.visibility = VISIBLE
                    binding.tvSaveImageSuccess.text = "保存成功"
                    binding.tvSaveImageSuccess.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.distribution_icon_copy_success,
                        0,
                        0,
                        0
                    )
                    binding.tvTips.visibility = VISIBLE
                    binding.groupLoading.visibility = GONE

                    if (shareType == ShareTarget.FRIEND) {
                        binding.groupShare.visibility = VISIBLE
                    } else {
                        binding.groupShareCircle.visibility = VISIBLE
                    }
                    binding.ivClose.visibility = VISIBLE
                }
            }
        } else {
            // For CONTENT and PASSWORD only the tip is shown.
            binding.tvTips.visibility = VISIBLE
        }
    }

    private fun startLoadingAnimation() {
        // Pivots at the view's centre. It turns 360 degrees every 2 seconds at constant speed and
        // repeats until updateView cancels it.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.repeatCount = Animation.INFINITE  // 设置为无限循环
        rotateAnimation.duration = 2000                   // 动画持续时间（毫秒）
        rotateAnimation.interpolator = LinearInterpolator()

        binding.ivSaveLoading.startAnimation(rotateAnimation)
    }

    override fun show() {
        super.show()
        // The tip depends on both contentType and shareType, so both setters must run before show
        // or the default pair (CONTENT, FRIEND) is used.
        binding.tvTips.text = when (contentType) {
            ShareContentType.CONTENT -> when (shareType) {
                ShareTarget.FRIEND -> "分享文案已自动复制，分享到"
                ShareTarget.CIRCLE -> "分享文案已自动复制，立即分享到朋友圈"
            }

            ShareContentType.IMAGE -> when (shareType) {
                ShareTarget.FRIEND -> "素材已保存至相册，分享到"
                ShareTarget.CIRCLE -> "素材已保存至相册，立即分享到朋友圈"
            }

            ShareContentType.PASSWORD -> when (shareType) {
                ShareTarget.FRIEND -> "口令已自动复制，分享到"
                ShareTarget.CIRCLE -> "口令已自动复制，立即分享到朋友圈"
            }

            ShareContentType.CONTENT_IMAGE -> when (shareType) {
                ShareTarget.FRIEND -> "分享文案已自动复制，素材已保存至相册，分享到"
                ShareTarget.CIRCLE -> "分享文案已自动复制，素材已保存至相册，立即分享到朋友圈"
            }
        }
        // Applies any progress or copy text that arrived before the dialog was shown.
        updateView()
    }

    fun setContentType(contentType: ShareContentType): ShareDialog {
        this.contentType = contentType
        // Views are only made visible, never hidden, so calling this twice with different types
        // combines their views.
        when (contentType) {
            ShareContentType.CONTENT -> {
                binding.groupCopyContent.visibility = VISIBLE
                binding.tvTips.visibility = VISIBLE
            }

            ShareContentType.IMAGE -> {
                binding.ivSaveImage.visibility = VISIBLE
                binding.tvSaveImage.visibility = VISIBLE
                binding.tvSaveImageProgress.visibility = VISIBLE
                // Image types hide the close button until updateView reaches a finished or
                // copy-text state.
                binding.ivClose.visibility = GONE
                startLoadingAnimation()
            }

            ShareContentType.PASSWORD -> {
                binding.groupCopyContent.visibility = VISIBLE
                binding.tvCopyContent.text = "复制口令"
            }

            ShareContentType.CONTENT_IMAGE -> {
                binding.groupCopyContent.visibility = VISIBLE
                binding.ivSaveImage.visibility = VISIBLE
                binding.tvSaveImage.visibility = VISIBLE
                binding.tvSaveImageProgress.visibility = VISIBLE
                binding.ivClose.visibility = GONE
                startLoadingAnimation()
            }
        }
        return this
    }

    /**
     * Redraws immediately. The text only affects IMAGE and CONTENT_IMAGE and wins over any
     * progress state.
     */
    fun setCopyText(text: String): ShareDialog {
        this.copyText = text
        updateView()
        return this
    }

    fun setProgress(
        progress: Int,
        total: Int,
        percent: Int
    ): ShareDialog {
        // Values are stored without checks; a total of 0 shows as "（0/0）".
        this.percent = percent
        this.progress = progress
        this.total = total
        updateView()
        return this
    }

    fun setShareType(shareType: ShareTarget): ShareDialog {
        // Stored for show and updateView. The matching group is made visible, but the other group
        // is never hidden.
        this.shareType = shareType

        when (shareType) {
            ShareTarget.FRIEND -> {
                binding.groupShare.visibility = VISIBLE
            }

            ShareTarget.CIRCLE -> {
                binding.groupShareCircle.visibility = VISIBLE
            }
        }
        return this
    }
}
