/*
 * Adapts VerificationCodeListener: completion is forwarded to the one-argument onCodeChanged and
 * per-change callbacks are ignored, so implementers supply only the two abstract methods.
 */
package verifycode

/**
 * The login module's listener of a verification code field: onCodeChanged gets the whole code once
 * it is entered, onBeforeCodeChanged each coming change. It is a [VerificationCodeListener], so the
 * same field takes it.
 */
interface OnVerificationCodeChangedListener : VerificationCodeListener {
    fun onCodeChanged(code: CharSequence?)

    fun onBeforeCodeChanged(text: CharSequence?, start: Int, count: Int, after: Int)

    override fun onCodeChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onInputCompleted(charSequence: CharSequence?) = onCodeChanged(charSequence)
}
