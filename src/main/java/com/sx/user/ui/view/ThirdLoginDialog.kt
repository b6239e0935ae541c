/*
 * Builds a dialog anchored to the bottom of the screen, with password, wx and qq login choices and
 * a close button. A click on any of the four views is forwarded to the LoginDialogListener set
 * through setListener. The dialog is then dismissed.
 */
package com.sx.user.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.user.R

/**
 * @ClassName : ThirdLoginDialog
 * @Description : 第三方登录弹出框
 */
class ThirdLoginDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ThirdLoginDialog>(context) {

    /**
     * These views are looked up lazily on first access in setClickViews, which comes after
     * setContentView has set the layout.
     */
    private val closeView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val pwdLayout by lazy { findViewById<LinearLayout>(R.id.ll_d_pwd) }
    private val wxLayout by lazy { findViewById<LinearLayout>(R.id.ll_d_wx) }
    private val qqLayout by lazy { findViewById<LinearLayout>(R.id.ll_d_qq) }
    private var listener: LoginDialogListener? = null

    init {
        setContentView(R.layout.dialog_third_login_layout)
        setAnimStyle(AnimationStyles.defaultAnimation())
        setGravity(Gravity.BOTTOM)
        setClickViews(closeView, pwdLayout, wxLayout, qqLayout)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each handler receives the result of create(). The listener may be null, in which
            // case nothing is forwarded, but the dialog is still dismissed.
            R.id.ll_d_pwd -> listener?.onPwdLoginClick(create())
            R.id.ll_d_wx -> listener?.onWxLoginClick(create())
            R.id.ll_d_qq -> listener?.onQqLoginClick(create())
            R.id.iv_close -> listener?.onCloseClick(create())
        }
        dismiss()
    }

    fun setListener(listener: LoginDialogListener?): ThirdLoginDialog {
        this.listener = listener
        return this
    }

}
