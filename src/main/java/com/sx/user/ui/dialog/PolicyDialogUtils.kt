/*
 * Singleton exposing handle, which takes a PolicyListener and runs no statements.
 */
package com.sx.user.ui.dialog

object PolicyDialogUtils {
    fun handle(listener: PolicyListener) {
    }
}
