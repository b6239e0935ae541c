/*
 * Shows the account-cancellation notice: a checkbox must be ticked before the confirm button is
 * enabled, and the confirm button moves on to the verification screen. The agreement sentence is
 * built into a styled string in which the bracketed title is coloured and clickable. Tapping the
 * title asks the account helper's scene provider for the setting service and opens the
 * cancellation agreement.
 */
package com.sx.setting.mvvm.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AgreementType
import com.sx.core.ktx.setClickListener
import com.sx.core.router.provider.ISettingService
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentLogoffBinding
import account.AccountHelper
import java.util.regex.Pattern

class LogoffFragment : BaseFragment<FragmentLogoffBinding>() {

    private var agreementText = "我已经了解并同意《账号注销协议》"

    override fun initView() {
        // 设置标题栏点击返回功能
        bindView.titleLayout.titleBar.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        bindView.titleLayout.backIv.setClickListener {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "注销账号"

        // The confirm button's enabled state follows the checkbox, so unticking it blocks
        // navigation again.
        bindView.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            bindView.logoffTv.isEnabled = isChecked
        }

        // 确认注销按钮点击事件
        bindView.logoffTv.setClickListener {
            findNavController().navigate(R.id.action_logoffFragment_to_logoffVerifyFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_logoff

    override fun initData() {
        // 处理协议文本，给被《》包裹的部分添加点击事件
        setupAgreementText()
    }

    /**
     * 设置协议文本，给被《》包裹的部分添加点击事件，并给协议名称着色
     */
    private fun setupAgreementText() {
        val spannableString = SpannableStringBuilder(agreementText)
        // The lazy group captures only the text between 《 and 》, so the brackets themselves are
        // not in the stored match.
        val pattern = Pattern.compile("《(.*?)》")
        val matcher = pattern.matcher(agreementText)
        val matchedTexts = mutableListOf<String>()
        while (matcher.find()) {
            matcher.group(1)?.let { matchedTexts.add(it) }
        }
        for (i in matchedTexts.indices) {
            val matchedText = matchedTexts[i]
            // The span is widened by one character on each side so the brackets are part of the
            // tappable area. For example, the title found at index 9 with length 6 gives a span
            // from 8 to 16.
            val start = spannableString.indexOf(matchedText)
            applyAgreementSpans(matchedText, spannableString, start - 1, start + matchedText.length + 1)
        }
        // The fixed range 8 to 16 is the bracketed title in the current sentence, so it has to be
        // changed by hand if the sentence changes.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.color_setting_fun
                )
            ),
            8, 16, 5
        )
        // 设置到TextView
        bindView.tipTextView.movementMethod = LinkMovementMethod.getInstance()
        bindView.tipTextView.text = spannableString
    }

    private fun applyAgreementSpans(url: String, span: SpannableStringBuilder, start: Int, end: Int) {
        span.setSpan(LogoffAgreementSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(LogoffUnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class LogoffAgreementSpan : ClickableSpan() {
        override fun onClick(v: View) {
            val settingService = AccountHelper.getInstance().getAuthSceneProvider().provide() as ISettingService
            settingService.applyScene(AgreementType.LOGOFF_AGREEMENT)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The title's colour comes from the ForegroundColorSpan, and this span only removes
            // the underline.
            ds.isUnderlineText = false // 禁用默认下划线
        }
    }

    // 不改变绘制样式的UnderlineSpan
    private class LogoffUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // 不调用super，因此不绘制下划线
        }
    }

}
