/*
 * Callbacks for the policy dialog's two links and two buttons; every method defaults to a no-op,
 * so implementers override only what they need.
 */
package com.sx.user.ui.dialog

interface PolicyListener {
    fun onPrivacyLink() {}
    fun onAgreementLink() {}
    fun onConfirm() {}
    fun onCancel() {}
}
