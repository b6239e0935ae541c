/*
 * Shows an invoice image and lets the user email it, save it or enlarge it. The two route fields
 * are filled from the launch intent, and initData then loads the image. onLayoutInflated wires
 * three single-click handlers. Sending opens an input dialog whose submitted text is posted with
 * invoiceId through MineApi2. Saving downloads invoiceImageUrl, and tapping the image opens a
 * preview dialog with that same URL.
 */
package com.sx.mine.mvvm.ui.activity

import android.text.InputType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.singleClick
import com.sx.core.network.RequestLauncher
import com.sx.mine.R
import com.sx.mine.api.MineApi2
import com.sx.mine.databinding.ActivityInvoicePreviewBinding
import com.sx.ui.dialog.ImagePreviewDialog
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import download.ImageConsts
import app.imageloader.ImageLoader
import toast.ToastUtils

/**
 * 发票预览
 */
@Route(path = "/mine/invoicePreview")
class InvoicePreviewActivity : BaseTitleBarActivity<ActivityInvoicePreviewBinding>() {

    /**
     * This is sent as the "id" field of the mail request body.
     */
    @Autowired(name = "invoiceId")
    @JvmField
    var invoiceId: String = ""

    /**
     * The one URL used for the inline image, the download and the enlarged preview; it is passed
     * on unchecked.
     */
    @Autowired(name = "invoiceImageUrl")
    @JvmField
    var invoiceImageUrl: String = ""

    /**
     * Created on first use, so a MineApi2 is built only when an email is actually submitted.
     */
    private val api: MineApi2 by lazy { MineApi2() }

    override fun getLayoutResId(): Int = R.layout.activity_invoice_preview

    override fun initData() {
        super.initData()

        ImageLoader.loadImage(
            contentBinding.invoiceIv,
            invoiceImageUrl
        )
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        setTitleText("发票预览")

        // 发送到邮箱
        contentBinding.sendTv.singleClick {
            InputDialog(this@InvoicePreviewActivity)
                .setTitle("发送到邮箱")
                .setInputHint("请填写正确的邮箱地址")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setMessage("提交成功后，系统将自动将您的发票文件发送至您的邮箱中")
                .setCancelText("取消")
                .setConfirmText("发送")
                .setListener(object : InputDialogListener {
                    // Left empty because the request is made from onTextSubmitted instead.
                    override fun onConfirm(dialog: BaseDialog?) {
                    }

                    override fun onTextSubmitted(text: String) {
                        super.onTextSubmitted(text)
                        val params = mutableMapOf<String, Any>()
                        params["id"] = invoiceId
                        params["mail"] = text
                        RequestLauncher.request({
                            api.postBody(api.toJsonBody(params))
                        }) {
                            // Only success is handled in this block, with a toast.
                            setOnSuccess {
                                ToastUtils.show("发送成功")
                            }
                        }
                    }
                })
                .enableInput()
                .bindConfirmState()
                .show()
        }

        // 保存到相册
        contentBinding.saveTv.singleClick {
            ImageConsts.downloadImage(this@InvoicePreviewActivity, invoiceImageUrl)
        }

        // 点击图片-预览
        contentBinding.invoiceIv.singleClick {
            ImagePreviewDialog(this@InvoicePreviewActivity)
                .setImageUrl(invoiceImageUrl)
                .show()
        }
    }
}
