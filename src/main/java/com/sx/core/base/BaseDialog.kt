/*
 * Dialogs here are built in two stages. A BaseDialogBuilder first gathers the content view, window
 * attributes, clickable view IDs and dismiss listeners. create then makes one BaseDialog, applies
 * all of that to it and its window, and keeps it. Later, show, dismiss and isShowing work on that
 * kept dialog. A few setters also act on the dialog at once if it already exists, while the rest
 * only take effect if they are called before create. Subclasses hear clicks through onClick and
 * dismissal through onDismiss, and may replace createDialog to supply another dialog type.
 */
package com.sx.core.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.sx.core.R

/**
 * Dialog that a [BaseDialogBuilder] builds: the builder holds the content view and the window
 * settings, and hands them over in [BaseDialogBuilder.create].
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = R.style.BaseDialogTheme
) : AppCompatDialog(context, themeResId) {

    /**
     * This interface accepts a lambda. It receives the builder's dialog when that dialog is
     * dismissed.
     */
    fun interface DismissListener {
        fun onDismiss(dialog: BaseDialog?)
    }

    interface OnDismissListener : DismissListener

    /** The second name its builders are written against. */
    open class Builder<B>(context: Context) : BaseDialogBuilder<B>(context)

    /**
     * Collects the content and the window settings; each setter returns the builder itself so that
     * calls chain. The content is inflated at once so that subclasses can look views up in init.
     */
    @Suppress("UNCHECKED_CAST")
    open class BaseDialogBuilder<B>(private val builderContext: Context) : View.OnClickListener {
        /**
         * The JVM getter is renamed because a property getter would otherwise clash with the
         * explicit getContext() below.
         */
        @get:JvmName("builderContext")
        val context: Context get() = builderContext
        /**
         * Stays null until create, then keeps the one dialog for the builder's whole life;
         * dismissing the dialog does not clear it.
         */
        private var createdDialog: BaseDialog? = null
        open val dialog: BaseDialog? get() = createdDialog
        private var contentView: View? = null
        private var themeResId = R.style.BaseDialogTheme
        private var animStyle = 0
        private var gravity = Gravity.CENTER
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * A value above 0 replaces width with a share of the screen's width; the default of 0
         * keeps width as it is.
         */
        private var xScale = 0f
        private var cancelable = true
        private var canceledOnTouchOutside = true
        /**
         * Negative means the theme's dim amount is kept; create copies this only when it is 0 or
         * more.
         */
        private var dimAmount = -1f
        private var backgroundDim = true
        private var backgroundColor: Int? = null
        private var fullScreen = false
        private var autoDismiss = false
        private val clickIds = mutableListOf<Int>()
        private var closeViewId = View.NO_ID
        private val dismissListeners = mutableListOf<DismissListener>()
        /**
         * The subclass's onClick runs first, and the dialog closes only after it returns.
         */
        private val clickRelay = View.OnClickListener {
            onClick(it)
            if (autoDismiss) dismiss()
        }

        fun getContext(): Context = builderContext

        fun setContentView(@LayoutRes layoutId: Int): B =
            setContentView(LayoutInflater.from(builderContext).inflate(layoutId, FrameLayout(builderContext), false))

        fun setContentView(view: View): B {
            contentView = view
            // A width or height that the layout's root gives is kept unless a setter overrides it.
            view.layoutParams?.let {
                // For example, a root with layout_width match_parent sets width to -1 unless
                // setWidth gave another value earlier. setWidth called afterwards always wins.
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = it.width
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = it.height
            }
            return this as B
        }

        fun setContentLayout(@LayoutRes layoutId: Int): B = setContentView(layoutId)
        fun setLayoutRes(@LayoutRes layoutId: Int): B = setContentView(layoutId)
        fun setLayout(@LayoutRes layoutId: Int): B = setContentView(layoutId)
        fun setContentId(@LayoutRes layoutId: Int): B = setContentView(layoutId)
        fun setDialogContentView(view: View): B = setContentView(view)

        fun getContentView(): View? = contentView

        /**
         * Returns null until a content view has been set.
         */
        fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

        fun setTheme(@StyleRes themeResId: Int): B {
            this.themeResId = themeResId
            return this as B
        }

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setGravityType(gravity: Int): B = setGravity(gravity)

        fun setWidth(width: Int): B {
            this.width = width
            return this as B
        }

        fun setDialogWidth(width: Int): B = setWidth(width)

        fun setHeight(height: Int): B {
            this.height = height
            return this as B
        }

        /** Width as a share of the screen width, e.g. 0.8f. */
        fun setXScale(scale: Float): B {
            xScale = scale
            return this as B
        }

        fun setAnimStyle(@StyleRes style: Int): B {
            animStyle = style
            // This applies at once to a dialog that already exists, as well as at create.
            createdDialog?.window?.setWindowAnimations(style)
            return this as B
        }

        fun setAnimationStyle(@StyleRes style: Int): B = setAnimStyle(style)
        fun setAnimation(@StyleRes style: Int): B = setAnimStyle(style)
        fun setAnimations(@StyleRes style: Int): B = setAnimStyle(style)
        fun setWindowAnimations(@StyleRes style: Int): B = setAnimStyle(style)
        fun setAnimationType(@StyleRes style: Int): B = setAnimStyle(style)
        fun animations(@StyleRes style: Int): B = setAnimStyle(style)

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            createdDialog?.setCancelable(cancelable)
            return this as B
        }

        fun cancelable(cancelable: Boolean): B = setCancelable(cancelable)

        fun setCanceledOnTouchOutside(cancel: Boolean): B {
            canceledOnTouchOutside = cancel
            createdDialog?.setCanceledOnTouchOutside(cancel)
            return this as B
        }

        fun setCanceledOnTouchOutSide(cancel: Boolean): B = setCanceledOnTouchOutside(cancel)

        fun setDimAmount(amount: Float): B {
            dimAmount = amount
            return this as B
        }

        fun setBackgroundDimEnabled(enabled: Boolean): B {
            backgroundDim = enabled
            return this as B
        }

        /** Colour of the window behind the content (transparent by default). */
        fun setBackgroundColor(color: Int): B {
            backgroundColor = color
            return this as B
        }

        /** Full screen: the window covers the status bar too. */
        fun setFullScreen(fullScreen: Boolean): B {
            this.fullScreen = fullScreen
            return this as B
        }

        /** With true, the dialog closes after a click on one of the registered views is handled. */
        fun autoDismiss(autoDismiss: Boolean): B {
            this.autoDismiss = autoDismiss
            return this as B
        }

        /** Taps on these views arrive in [onClick]. */
        fun setOnClickListener(@IdRes vararg ids: Int): B {
            // The ID is kept even when the view is not found yet, because create binds every kept
            // ID again. So calling this before setContentView still works.
            ids.forEach { id ->
                clickIds.add(id)
                findViewById<View>(id)?.setOnClickListener(clickRelay)
            }
            return this as B
        }

        fun setClickIds(@IdRes vararg ids: Int): B = setOnClickListener(*ids)
        fun setClickViews(@IdRes vararg ids: Int): B = setOnClickListener(*ids)
        fun addClickableId(@IdRes vararg ids: Int): B = setOnClickListener(*ids)
        fun addOnClickListener(@IdRes vararg ids: Int): B = setOnClickListener(*ids)

        /**
         * These views are not recorded, so they keep this relay only on the instances passed in
         * here.
         */
        fun setClickViews(vararg views: View?): B {
            views.filterNotNull().forEach {
                it.setOnClickListener(clickRelay)
            }
            return this as B
        }

        /** A tap on this view closes the dialog. */
        fun setCloseViewId(@IdRes id: Int): B {
            closeViewId = id
            // A tap on this view closes the dialog directly; it does not go through onClick or
            // autoDismiss.
            findViewById<View>(id)?.setOnClickListener { dismiss() }
            return this as B
        }

        fun addOnDismissListener(listener: DismissListener): B {
            dismissListeners.add(listener)
            return this as B
        }

        fun setDismissListener(listener: DismissListener): B = addOnDismissListener(listener)

        override fun onClick(view: View) {}

        /** The dialog the content goes into; a subclass may return another kind (a bottom sheet). */
        protected open fun createDialog(context: Context, themeResId: Int): BaseDialog =
            BaseDialog(context, themeResId)

        /** Builds the dialog from the settings made so far (once; later calls return it). */
        open fun create(): BaseDialog {
            // Repeat calls return the first dialog, so settings changed after that (except the
            // live ones) have no effect.
            createdDialog?.let { return it }
            // Without a content view this throws IllegalArgumentException with the message shown.
            val content = requireNotNull(contentView) { "setContentView was not called" }
            val d = createDialog(builderContext, themeResId)
            (content.parent as? ViewGroup)?.removeView(content)
            d.setContentView(content)
            d.setCancelable(cancelable)
            d.setCanceledOnTouchOutside(canceledOnTouchOutside)
            d.window?.let { window ->
                val params = window.attributes
                params.gravity = gravity
                // For example, on a screen 1080 px wide with an xScale of 0.8, the width becomes
                // 864 px.
                params.width = if (xScale > 0) (builderContext.resources.displayMetrics.widthPixels * xScale).toInt() else width
                params.height = height
                if (animStyle != 0) params.windowAnimations = animStyle
                if (dimAmount >= 0) params.dimAmount = dimAmount
                window.attributes = params
                // A null colour becomes 0, a fully transparent drawable that replaces the theme's
                // window background.
                window.setBackgroundDrawable(ColorDrawable(backgroundColor ?: 0))
                if (!backgroundDim) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // Runs again for all kept IDs now that the content is certain to be present.
            clickIds.forEach { findViewById<View>(it)?.setOnClickListener(clickRelay) }
            if (closeViewId != View.NO_ID) findViewById<View>(closeViewId)?.setOnClickListener { dismiss() }
            // onDismiss runs before the listeners, in the order they were added. Each listener
            // receives the dialog.
            d.setOnDismissListener {
                onDismiss()
                dismissListeners.forEach { it.onDismiss(d) }
            }
            createdDialog = d
            return d
        }

        open fun build(): BaseDialog = create()

        /**
         * Creates the dialog on first use. After a dismiss, the same dialog is shown again.
         */
        open fun show() {
            (createdDialog ?: build()).show()
        }

        fun showDialog() = show()

        /**
         * Always false before create.
         */
        fun isShowing(): Boolean = createdDialog?.isShowing == true

        open fun dismiss() {
            // Does nothing before create.
            createdDialog?.dismiss()
        }

        /** Called when the dialog has been dismissed, before the dismiss listeners. */
        protected open fun onDismiss() {}
    }
}
