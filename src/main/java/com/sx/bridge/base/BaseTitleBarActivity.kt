/*
 * Activity base that wraps a subclass's data-bound layout inside a shared title-bar frame.
 * onCreate sets the frame layout, and onLayoutInflated then wires the back button and inflates the
 * subclass layout into flContent. The public setters forward to the title bar or the content area.
 */
package com.sx.bridge.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.shop.type.TrackEvent
import com.sx.bridge.R
import com.sx.bridge.databinding.ActivityBaseTitlebarBinding
import com.sx.core.ktx.adjustLayout
import com.sx.core.ktx.setOnThrottledClick

abstract class BaseTitleBarActivity<B : ViewDataBinding> : BaseActivity<ActivityBaseTitlebarBinding>() {

    /**
     * This is assigned only in onLayoutInflated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: B

    /**
     * Layout resource that is inflated into contentBinding and shown below the title bar.
     */
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_titlebar)
        // 获取 bindingView 中的 llContent
        val rootLayout = bindingView.llContent
        rootLayout.adjustLayout()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        getLeftTitleView().setOnThrottledClick {
            // Logs the BACK event with the subclass's analysis data before the activity finishes.
            logClickAnalysis(TrackEvent.BACK.type, getAnalysisData())
            finish()
        }
        // The layout is inflated with no parent and without attaching, so it can then be added
        // explicitly to flContent.
        contentBinding = DataBindingUtil.inflate(
            layoutInflater,
            getLayoutResId(),
            null,
            false
        )
        // 将 contentBinding.root 添加到 bindingView.flContent 中
        bindingView.flContent.addView(contentBinding.root, ViewGroup.LayoutParams(-1, -1))
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        bindingView.baseTitleBar.setLeftIcon(ContextCompat.getDrawable(this, resId))
    }

    fun setTitleText(title: CharSequence) {
        bindingView.baseTitleBar.setTitle(title)
    }

    fun getLeftTitleView(): View {
        return bindingView.baseTitleBar.leftView
    }

    fun setRightText(text: CharSequence) {
        bindingView.baseTitleBar.setRightTitle(text)
    }

    fun setTitleResource(resId: Int) {
        bindingView.baseTitleBar.setTitle(resId)
    }

    /** Every caller hands in the right text's colour. */
    fun setRightTextResource(color: Int) {
        // The argument goes straight to setTextColor, so it is used as a colour value and is not
        // resolved as a resource id.
        bindingView.baseTitleBar.rightView.setTextColor(color)
    }

    fun setTitleTextColor(color: Int) {
        bindingView.baseTitleBar.setTitleColor(color)
    }

    fun getRightTitleView(): View {

        return bindingView.baseTitleBar.rightView
    }

    fun setTitleBarBackgroundColor(color: Int) {

        bindingView.baseTitleBar.setBackgroundColor(color)
    }

    fun showRightView() {
        bindingView.baseTitleBar.rightView.visibility = View.VISIBLE
    }

    fun hideRightView() {
        // GONE, unlike INVISIBLE, also frees the space the right view took up in the bar.
        bindingView.baseTitleBar.rightView.visibility = View.GONE
    }

    fun setContentBackgroundColor(color: Int) {

        bindingView.llContent.setBackgroundColor(color)
    }

}
