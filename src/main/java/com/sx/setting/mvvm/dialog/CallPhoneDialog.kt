/*
 * Shows a phone number in a bottom sheet; tapping the number requests CALL_PHONE and places the
 * call, and tapping cancel just closes the sheet. setPhone stores the number that the tap later
 * dials and also displays it, so it should run before the user taps.
 */
package com.sx.setting.mvvm.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.setting.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastKt.showTextToast

class CallPhoneDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<CallPhoneDialog>(context) {
    /**
     * Looked up on first access; the ?. calls in init skip wiring a listener if the view is not
     * found.
     */
    private val phoneTv by lazy { findViewById<TextView>(R.id.phone_tv) }
    private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }

    private var phone: String? = null

    init {
        this.setLayoutRes(R.layout.dialog_call_phone)
        this.setAnimationStyle(AnimationStyles.defaultStyle())
        phoneTv?.setOnClickListener {
            XXPermissions.with(context)
                .permission(Manifest.permission.CALL_PHONE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String>?,
                        allGranted: Boolean
                    ) {
                        // ACTION_CALL dials at once rather than opening the dialer, which is why
                        // CALL_PHONE is required.
                        if (allGranted) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_CALL
                            intent.data = Uri.parse("tel:$phone")
                            context.startActivity(intent)
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>?,
                        doNotAskAgain: Boolean
                    ) {
                        // When the user has blocked further prompts, the permission settings
                        // screen opens instead of a toast.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            showTextToast(context, "获取拨打电话权限失败")
                        }
                    }
                })
            // The dialog closes as soon as the request is issued, without waiting for the result;
            // the callbacks use the constructor's context.
            dismiss()
        }
        cancelTv?.setOnClickListener {
            dismiss()
        }
    }

    fun setPhone(phone: String?): CallPhoneDialog {
        this.phone = phone
        phoneTv?.text = phone
        return this
    }

    override fun createDialog(context: Context, theme: Int): BaseDialog {
        return BottomSheetDialog(context, theme).apply {
            // Example: a 2400-pixel-high screen gives a 1200-pixel peek height.
            behavior.peekHeight = context.resources.displayMetrics.heightPixels / 2
        }
    }
}
