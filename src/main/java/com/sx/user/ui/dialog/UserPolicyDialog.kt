/*
 * Builds a bottom dialog that cannot be cancelled and shows the app's privacy agreement text. The
 * dialog turns the text's two 《》-wrapped titles into blue clickable links and passes link and
 * button clicks to an optional PolicyListener. Callers construct it, then chain setTitle,
 * applyPolicyText and setListener. The listener is read only when a click happens, so it may be
 * set before or after applyPolicyText. Confirm stores acceptance through UserManager, while cancel
 * calls AppUtils.exitApp.
 */
package com.sx.user.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.core.base.BaseDialog
import com.sx.core.utils.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.sx.user.R
import app.prefs.UserManager

class UserPolicyDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<UserPolicyDialog>(context) {

    /**
     * The lookup runs on first access, after init has set the layout, so the ids resolve against
     * dialog_user_policy.
     */
    private val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }
    private val contentView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_content) }

    private fun getTitleTextView(): TextView? {
        return titleView
    }


    private fun getContentTextView(): TextView? {
        return contentView
    }

    /**
     * 设置标题栏内容
     */
    fun setTitle(text: CharSequence?): UserPolicyDialog {
        // If the title view is absent, the safe call skips the update and the builder is still
        // returned for chaining.
        getTitleTextView()?.text = text
        return this
    }

    init {
        // The layout must be set before the click ids below are registered, because those ids live
        // in it.
        setContentView(R.layout.dialog_user_policy)
        // Only these two ids reach the onClick override.
        setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm)
        // 不可取消
        setCancelable(false)
        // 设置动画样式
        setAnimStyle(AnimationStyles.BOTTOM)
        setBackgroundDimEnabled(false)
    }


    /**
     * 修改隐私协议文本
     */
    fun applyPolicyText() = apply {
        val content =
            getContext().resources.getString(R.string.privacy_agreement_content)
        val appName = getContext().resources.getString(R.string.app_name)
        // The literal {appName} placeholder in the resource text is replaced with the app's name.
        val temp = content.replace("{appName}", appName, false)
        // 两个《》包裹的协议名称设置为可点击的链接
        val oneIndex = temp.indexOf("《", 0, false)
        val twoIndex = temp.lastIndexOf("《")
        val threeIndex = temp.indexOf("》", 0, false)
        val fourIndex = temp.lastIndexOf("》")
        // Each colour or click span styles the segment appended just before it. IntRange
        // substrings are inclusive, so the 《》 marks belong to each link.
        SpanUtils.with(getContentTextView()).append(temp.substring(0, oneIndex))
            .setForegroundColor(
                ContextCompat.getColor(
                    getContext(), R.color.black
                )
            )
            .append(temp.substring(IntRange(oneIndex, threeIndex)))
            .setClickSpan(
                ContextCompat.getColor(getContext(), R.color.color_007AFF),
                false
            ) {
                onAgreementLinkClick(it)
            }.append(temp.substring(threeIndex + 1, twoIndex))
            .setForegroundColor(
                ContextCompat.getColor(
                    getContext(), R.color.black
                )
            )
            .append(temp.substring(IntRange(twoIndex, fourIndex)))
            .setClickSpan(
                ContextCompat.getColor(getContext(), R.color.color_007AFF),
                false
            ) {
                onPrivacyLinkClick(it)
            }
            .append(temp.substring(fourIndex + 1))
            .create()
    }

    private fun onAgreementLinkClick(view: View) {
        // With no listener set, the click does nothing.
        policyListener?.onAgreementLink()
    }

    private fun onPrivacyLinkClick(view: View) {
        policyListener?.onPrivacyLink()
    }


    override fun onClick(view: View) {
        // The base class handles the click first, then this method dispatches by view id.
        super.onClick(view)
        when (view.id) {
            R.id.tv_ui_cancel -> {
                dismiss()
                // The exit is requested before the listener's onCancel runs.
                AppUtils.exitApp()
                policyListener?.onCancel()
            }
            R.id.tv_ui_confirm -> {
                dismiss()
                //已经同意
                UserManager.setAcceptedPrivacy(true)
                // Acceptance is already saved when onConfirm runs.
                policyListener?.onConfirm()
            }
        }
    }

    /**
     * Stays null until setListener is called; every callback uses a safe call, so a missing
     * listener only skips notification.
     */
    private var policyListener: PolicyListener? = null

    /**
     * 设置隐私协议监听
     */
    fun setListener(listener: PolicyListener) = apply {
        // Replaces any earlier listener and returns this builder.
        policyListener = listener
    }
}
