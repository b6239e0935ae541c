/*
 * Lets an implementer attach one click listener to views or view IDs; the add methods register the
 * implementer itself, whose default onClick does nothing.
 */
package ui.click

import android.view.View
import androidx.annotation.IdRes

/**
 * 可点击组件接口
 * 实现此接口的组件：
 * - 统一的点击处理
 */
interface ClickHost : View.OnClickListener {
    /**
     * 设置要设置监听的views
     */
    fun addClickableViews(vararg views: View) {
        setClickListenerViews(this, *views)
    }

    /**
     * 设置自定义的监听器
     */
    fun setClickListenerViews(listener: View.OnClickListener?, vararg views: View?) {
        views.forEach {
            // Passing a null listener clears any existing click listener on each view.
            it?.setOnClickListener(listener)
        }

    }

    /**
     * Implementers supply the lookup, and IDs that resolve to null are skipped.
     */
    fun <V : View> findViewById(@IdRes id: Int): V?

    /**
     * 设置自定义的监听器
     */
    fun setClickListenerIds(listener: View.OnClickListener?, @IdRes vararg ids: Int) {
        ids.forEach { id ->
            findViewById<View>(id)?.setOnClickListener(listener)
        }
    }

    /**
     * 设置要设置监听的views
     */
    fun addClickableIds(@IdRes vararg ids: Int) {
        setClickListenerIds(this, *ids)
    }

    /**
     * 默认不处理点击
     */
    override fun onClick(view: View) {
    }
}
