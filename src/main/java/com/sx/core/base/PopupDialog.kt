/*
 * Builds a PopupWindow that wraps its content, closes on an outside tap or on back, and opens as a
 * drop-down under an anchor view. A PopupBuilder subclass sets B to its own type and sets the
 * content in its init. Callers then chain the setters, each of which changes the one window and
 * returns the builder. show reads the offsets when it is called, so setOffsetX and setOffsetY must
 * come before it.
 */
package com.sx.core.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A [PopupWindow] shown under an anchor view. Subclasses of [PopupBuilder] set their layout in
 * init and return themselves ([B]) from the setters.
 */
class PopupDialog {

    /**
     * Every setter's cast to B is unchecked, so a B that is not the subclass's own type fails only
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    open class PopupBuilder<B>(protected val context: Context) {

        private val popupWindow = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(0))
            // A tap outside or back closes it.
            isFocusable = true
            isOutsideTouchable = true
        }
        private var offsetX = 0
        private var offsetY = 0

        /**
         * With no parent, the root's layout_ size attributes are ignored; the window's
         * WRAP_CONTENT or setWidth decides the size.
         */
        fun setLayoutRes(@LayoutRes layoutId: Int): B =
            setContentView(LayoutInflater.from(context).inflate(layoutId, null, false))

        fun setContentView(view: View): B {
            popupWindow.contentView = view
            return this as B
        }

        fun <V : View> findViewById(@IdRes id: Int): V? = popupWindow.contentView?.findViewById(id)

        fun setWidth(width: Int): B {
            popupWindow.width = width
            return this as B
        }

        fun setOffsetX(offsetX: Int): B {
            this.offsetX = offsetX
            return this as B
        }

        fun setOffsetY(offsetY: Int): B {
            this.offsetY = offsetY
            return this as B
        }

        /** Clicks on [views] go to this builder, which must then be a [View.OnClickListener]. */
        fun setOnClickListeners(vararg views: View) {
            views.forEach { it.setOnClickListener(this as View.OnClickListener) }
        }

        fun build(): PopupWindow = popupWindow

        /** Shows the popup below [anchor], moved by the offsets. */
        fun show(anchor: View) {
            popupWindow.showAsDropDown(anchor, offsetX, offsetY)
        }

        fun dismiss() {
            popupWindow.dismiss()
        }
    }
}
