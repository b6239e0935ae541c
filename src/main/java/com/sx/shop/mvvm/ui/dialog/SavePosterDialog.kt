/*
 * Center-animated dialog that shows a product poster (image, name, price text and QR code) and
 * saves it to the gallery. The setters fill the bound views and return the dialog for chaining.
 * Saving first requests read and write external storage permission. Only once all are granted is
 * posterLayout captured as a bitmap and written to the gallery, after which a success toast is
 * shown, the onSaved callback runs and the dialog dismisses.
 */
package com.sx.shop.mvvm.ui.dialog

import anim.AnimationStyles
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.BitmapUtils
import com.sx.core.utils.ImageUtils
import com.sx.shop.databinding.DialogSavePosterBinding
import app.imageloader.ImageLoader
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import toast.toast

class SavePosterDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<SavePosterDialog>(context) {
    /**
     * Inflated without a parent, and its root becomes the dialog content in init.
     */
    private val binding = DialogSavePosterBinding.inflate(LayoutInflater.from(context))

    private var onSaved: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        setAnimation(AnimationStyles.centerAnimation())

        // 保存按钮点击事件
        binding.btnSave.setOnThrottledClick {
            XXPermissions.with(context)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // A partial grant does nothing: no capture, toast or dismiss.
                        if (all) {
                            // Captures posterLayout as it currently looks, so the setters must
                            // have filled it before the user taps save.
                            val bitmap: Bitmap = ImageUtils.captureView(binding.posterLayout)
                            ImageUtils.saveBitmapToGallery(context, bitmap)
                            ToastUtils.show("保存成功")
                            onSaved?.invoke()
                            dismiss()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        // A permanent denial opens the permission settings page, and otherwise
                        // only a failure toast is shown while the dialog stays open.
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            context.toast("获取文件存储权限失败")
                        }
                    }
                })
        }
    }

    /**
     * 设置海报图片
     */
    fun setPosterImage(url: String): SavePosterDialog {
        // Loads the given url into the ivPoster view, passing 8 to the image loader.
        ImageLoader.load(binding.ivPoster, url, 8)
        return this
    }

    /**
     * 设置商品名称
     */
    fun setProductName(name: String): SavePosterDialog {
        binding.tvTitle.text = name
        return this
    }

    /**
     * 设置价格文案
     */
    fun setPrice(price: CharSequence): SavePosterDialog {
        // The price text goes into the tvHint view and may carry spans, since it is a
        // CharSequence.
        binding.tvHint.text = price
        return this
    }

    /**
     * 保存成功监听
     */
    fun setListener(listener: () -> Unit): SavePosterDialog {
        this.onSaved = listener
        return this
    }

    /**
     * Builds a 24-unit square QR bitmap from the url and shows it in the ivQrCode view.
     */
    fun setQrCode(url: String): SavePosterDialog {
        // The QR bitmap is built synchronously before setQrCode returns, and both sides use the
        // same converted size.
        val qrcode =
            BitmapUtils.createQrCode(
                contents = url,
                width = 24.convertDimension(),
                height = 24.convertDimension(),
                formart = "2",
            )
        binding.ivQrCode.setImageBitmap(qrcode)
        return this
    }
}
