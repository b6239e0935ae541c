/*
 * Provides the shared frame for the coin draw dialogs. The frame is centred, cannot be cancelled,
 * is 300 units wide, and holds a close view, a title, up to two buttons and a body supplied by the
 * subclass. onCreate applies the window settings, wires the close view, sets the title from
 * getTitle and builds the buttons. It then inflates getLayoutId into fl_container, stores the
 * result in realContentView and finally calls onContentBound with the constructor's extra. Every
 * close path runs dismissCallback before dismiss.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import anim.AnimationStyles
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdlottery.R

abstract class ExtractByCoinBaseDialog(context: Context, private val extra: Any?) :
    AppCompatDialog(context, R.style.BaseDialogTheme) {

    /**
     * Assigned in onCreate just before onContentBound. Reading it before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var realContentView: View
    // Invoked whenever the dialog is closed through the close view or one of the buttons
    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_extract_by_coin_base)
        // The window is set to MATCH_PARENT first. adjustWidth runs afterwards and overrides only
        // the width, so the height stays MATCH_PARENT.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(AnimationStyles.getDialogAnimation())
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        adjustWidth()

        findViewById<View>(R.id.close_view)?.setOnThrottledClick {
            dismissCallback?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.title_tv)?.text = getTitle()
        setupButtons()
        val container = findViewById<FrameLayout>(R.id.fl_container)
        // Inflating against the container without attaching gives the view layout params generated
        // by that container. The fallback below is only used when no params result.
        realContentView = layoutInflater.inflate(getLayoutId(), container, false)
        val params = realContentView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container?.addView(realContentView, params)
        onContentBound(extra)
    }

    private fun setupButtons() {
        val leftBtn = findViewById<TextView>(R.id.left_btn)
        val rightBtn = findViewById<TextView>(R.id.right_btn)

        // A button with null or empty text is GONE. For example, a getRightText returning null
        // leaves only the left button.
        leftBtn?.visibility = if (getLeftText().isNullOrEmpty()) View.GONE else View.VISIBLE
        rightBtn?.visibility = if (getRightText().isNullOrEmpty()) View.GONE else View.VISIBLE

        leftBtn?.text = getLeftText()
        rightBtn?.text = getRightText()

        // Order on click: the subclass action runs, then the dismiss callback, then the dialog
        // closes.
        leftBtn?.setOnThrottledClick {
            onLeftClick()
            dismissCallback?.invoke()
            dismiss()
        }
        rightBtn?.setOnThrottledClick {
            onRightClick()
            dismissCallback?.invoke()
            dismiss()
        }
    }

    private fun adjustWidth() {
        val params = window?.attributes
        params?.width = DimensionHelper.convertDimension(300)
        window?.setAttributes(params)
    }

    abstract fun getLayoutId(): Int

    abstract fun getTitle(): String

    abstract fun getLeftText(): String?

    abstract fun getRightText(): String?

    open fun onContentBound(extra: Any?) {}

    abstract fun onLeftClick()

    abstract fun onRightClick()

}
