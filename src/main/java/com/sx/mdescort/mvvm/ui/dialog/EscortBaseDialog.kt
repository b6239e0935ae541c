/*
 * Base for escort dialogs: onCreate builds a shared frame with a styled title header, a close
 * button and a content slot, then hands off to subclass hooks. Subclasses supply getLayoutId and
 * getTitle, and their layout is inflated into fl_content. After that, initRecyclerView and then
 * onLoadData run once, in that order, so views found in the first are ready for the second. The
 * close button calls onBeforeDismiss before dismiss, and the window is not cancelable, so that
 * button is the built-in way out.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setIconMargin
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import anim.AnimationStyles
import screen.ScreenUtils

abstract class EscortBaseDialog(context: Context?,private val dialogStyle:Int) : AppCompatDialog(context, R.style.BaseDialogTheme) {
    protected lateinit var realContentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_escort_base)
        // Height stays full size; the width set here is replaced by updateWindowWidth just below.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(AnimationStyles.style.dialogAnimation())
        setCancelable(false)

        updateWindowWidth()

        val flContent = findViewById<FrameLayout>(R.id.fl_content)

        val titleBgIconView = findViewById<ImageView>(R.id.title_bg_iv)
        val closeIconView = findViewById<ImageView>(R.id.dialog_close_iv)

        val titleTvView = findViewById<TextView>(R.id.dialog_title_tv)

        // Only 0 selects the first header style. Every other value falls to the second, with the
        // smaller close-icon margin and a start-aligned title.
        if(dialogStyle == 0){
            titleBgIconView?.setImageResource(R.drawable.bg_escort_dialog_top1)
            closeIconView?.setImageResource(R.drawable.ic_escort_dialog_close1)
            closeIconView?.setIconMargin(DimensionHelper.convertDimension(10))
            titleTvView?.gravity = Gravity.CENTER
        }else{
            titleBgIconView?.setImageResource(R.drawable.bg_escort_dialog_top2)
            closeIconView?.setImageResource(R.drawable.ic_escort_dialog_close2)
            closeIconView?.setIconMargin(DimensionHelper.convertDimension(4))
            titleTvView?.gravity = Gravity.START
        }

        titleTvView?.text = getTitle()

        closeIconView?.setOnThrottledClick {
            this.onBeforeDismiss()
            this.dismiss()
        }

        // Inflating against flContent without attaching keeps the root's layout attributes; when
        // none result, the content fills the width and wraps its height.
        realContentView = layoutInflater.inflate(getLayoutId(), flContent, false)
        val layoutParams = realContentView.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        flContent?.addView(realContentView, layoutParams)

        initRecyclerView()
        onLoadData()
    }

    /**
     * 窗口获得焦点，弹窗展示完成时 回调
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val window = this.window
        if (hasFocus && window != null) {
            val decorView = window.decorView

            // A decor view still sized 0 in either dimension when focus arrives is asked to lay
            // out again.
            if (decorView.height == 0 || decorView.width == 0) {
                decorView.requestLayout()
            }

        }
    }

    abstract fun getLayoutId(): Int
    abstract fun getTitle(): String
    open fun onBeforeDismiss() {}
    open fun onLoadData() {}
    open fun initRecyclerView() {}

    private fun updateWindowWidth() {
        val windowParams = window?.attributes
        // Width is the screen width minus convertDimension(20): if that returns 60 on a 1080-wide
        // screen, the window is 1020 wide.
        windowParams?.width = ScreenUtils.screenWidth(context) - DimensionHelper.convertDimension(20)
        window?.attributes = windowParams
    }

}
