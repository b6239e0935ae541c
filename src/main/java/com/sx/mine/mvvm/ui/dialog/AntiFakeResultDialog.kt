/*
 * Shows the result of an anti-counterfeit code lookup in a dialog that can only be closed with the
 * close text. Callers build it, pass the lookup result to showResult and then show it. showResult
 * switches the image, headline, leading check icon and description between a verified state and a
 * rejected state.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.utils.formatChineseDate
import com.sx.mine.R
import com.sx.mine.bean.AntiFakeResult

class AntiFakeResultDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<AntiFakeResultDialog>(context) {

    private val resultText by lazy {
        findViewById<TextView>(R.id.result_tv)
    }

    private val descText by lazy {
        findViewById<TextView>(R.id.desc_ture_tv)
    }

    private val resultImage by lazy {
        findViewById<ImageView>(R.id.result_iv)
    }

    init {
        setLayoutRes(R.layout.dialog_anti_fake_result)
        setCancelable(false)
        // This lookup runs after setLayoutRes, so it finds the close view in this dialog's layout.
        findViewById<TextView>(R.id.close_tv)?.setThrottledClickListener {
            dismiss()
        }
    }

    fun showResult(result: AntiFakeResult?): AntiFakeResultDialog {
        // Only identify == 1 counts as verified. A null result or any other value shows the
        // rejected state.
        if (result != null && result.identify == 1) {
            resultImage?.setImageResource(R.drawable.ic_anti_fake_true)
            resultText?.text = "防伪查询码验证成功"
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_anti_fake_true_check)
            // setCompoundDrawables draws the drawable with its own bounds. Setting them to the
            // intrinsic size first keeps the icon from having empty bounds and not being drawn.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
            resultText?.setCompoundDrawables(drawable, null, null, null)
            descText?.visibility = View.VISIBLE
            // Legacy HTML mode turns the br tags into line breaks and applies the color to the
            // scan count. A missing first-scan time falls back to 0L before it is formatted as a
            // date.
            descText?.text = Html.fromHtml(
                "您好!该防伪码已于${
                    (result.securityCodeInfo?.scanningTimes ?: 0L).formatChineseDate()
                }进行了首次查询<br/>本次是<font color=\"#FFFFFF\">第${result.securityCodeInfo?.scanningNum}次</font>查询<br/>请" +
                        "谨防假仿冒防伪产品", Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            resultImage?.setImageResource(R.drawable.ic_anti_fake_false)
            resultText?.text = "请输入正确的防伪码"
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_anti_fake_false_check)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
            resultText?.setCompoundDrawables(drawable, null, null, null)
            descText?.visibility = View.GONE
        }
        return this
    }
}
