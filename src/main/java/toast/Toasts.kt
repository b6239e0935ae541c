/*
 * Top-level wrappers that forward to ToastUtils for plain text and to ToastKt for icon or
 * custom-view toasts, so callers need not name either object.
 */
package toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes

// The toasts as top-level calls, under the names their callers use; they show through ToastUtils
// and ToastKt.

fun showToast(message: String?) = ToastUtils.showTextMessage(message)

/**
 * iconRes defaults to 0 and may be null; either value passes to ToastKt unchanged.
 */
fun showToast(context: Context?, message: String?, @DrawableRes iconRes: Int? = 0) =
    ToastKt.showIconToast(context, message, iconRes)

/** Shows [view] itself as the toast. */
fun showToast(view: View, gravity: Int, xOffset: Int, yOffset: Int) =
    ToastKt.displayToast(view, Toast.LENGTH_SHORT, gravity, xOffset, yOffset)

fun Context.toast(message: String?) = ToastUtils.showTextMessage(message, context = this)

fun String.show() = ToastUtils.showTextMessage(this)
