/*
 * Builds a fixed, non-cancellable centered dialog that reports the result of an assist attempt.
 * Callers chain setName, setHeadUrl and setRemainTimes to fill the views, and setListener to
 * receive button presses. Both buttons first notify the listener, if one is set, and then dismiss
 * the dialog, so the listener sees the dialog before it closes.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.ui.R
import app.imageloader.ImageLoader

class AssistDialog(context: Context) : BaseDialog.BaseDialogBuilder<AssistDialog>(context) {

    /**
     * The JvmName renames keep these lazy property getters from clashing on the JVM with the
     * explicit private getContentTv-style functions below.
     */
    @get:JvmName("lazy_contentTv") private val contentTv by lazy { findViewById<TextView>(R.id.content_tv) }
    @get:JvmName("lazy_titleTv") private val titleTv by lazy { findViewById<TextView>(R.id.title_tv) }
    @get:JvmName("lazy_confirmTv") private val confirmTv by lazy { findViewById<TextView>(R.id.confirm_tv) }
    @get:JvmName("lazy_cancelTv") private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }
    @get:JvmName("lazy_nameTv") private val nameTv by lazy { findViewById<TextView>(R.id.name_tv) }
    @get:JvmName("lazy_headIv") private val headIv by lazy { findViewById<ImageView>(R.id.head_iv) }

    private var listener: AssistListener? = null

    init {
        setLayoutRes(R.layout.assistance_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // These calls resolve the lazy confirm and cancel views, so they run only after
        // setLayoutRes has set the layout above.
        getConfirmTv()?.setOnClickListener { onConfirmClick(it) }
        getCancelTv()?.setOnClickListener { onCancelClick(it) }
        setGravity(Gravity.CENTER)
    }

    private fun onConfirmClick(view: View) {
        if (listener != null) {
            listener!!.onConfirm(dialog)
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        if (listener != null) {
            listener!!.onCancel(dialog)
        }
        dismiss()
    }


    private fun getCancelTv(): TextView? {
        return cancelTv
    }

    private fun getConfirmTv(): TextView? {
        return confirmTv
    }

    private fun getContentTv(): TextView? {
        return contentTv
    }

    private fun getHeadIv(): ImageView? {
        return headIv
    }

    private fun getNameTv(): TextView? {
        return nameTv
    }

    private fun getTitleTv(): TextView? {
        return titleTv
    }

    fun setListener(listener: AssistListener?): AssistDialog {
        this.listener = listener
        return this
    }

    fun setRemainTimes(success: Boolean, extraString: String): AssistDialog {
        getTitleTv()?.text = if (success) "恭喜您！助力成功" else "助力失败"
        // On success the content is HTML: for example, extraString "2" gives a colored +1, a line
        // break, then a remaining count of 2. On failure extraString is ignored and a fixed
        // device-already-bound message is shown.
        getContentTv()?.text = if (success) Html.fromHtml("对方助力数<font color='#9A3228'>+1</font><br>您还剩助力机会：${extraString}") else "该设备已被其他账号绑定"
        return this
    }

    fun setName(name: String?): AssistDialog {
        getNameTv()?.text = name
        return this
    }

    fun setHeadUrl(headUrl: String): AssistDialog {
        getHeadIv()?.let { ImageLoader.loadImageWithPlaceholder(it, headUrl, R.drawable.ic_default_head) }
        return this
    }
}
