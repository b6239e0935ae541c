/*
 * Callback pair for a code field: one call per text change, one when the full code is in.
 */
package verifycode

/** Told of each change of a verification code field, and once the whole code is entered. */
interface VerificationCodeListener {
    fun onCodeChanged(text: CharSequence?, start: Int, before: Int, count: Int)

    fun onInputCompleted(charSequence: CharSequence?)
}
