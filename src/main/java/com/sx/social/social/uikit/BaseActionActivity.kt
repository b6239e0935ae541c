/*
 * Base activity for a social platform action. onCreate makes the first content child fit system
 * windows, then passes the intent's action type to GlobalManager. Any touch finishes it with no
 * exit animation, and onDestroy releases GlobalManager.
 */
package com.sx.social.social.uikit

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.R
import com.sx.social.social.manager.GlobalManager

open class BaseActionActivity : Activity() {

    private fun initStatusBarAndNavigator() {
        val contentView: ViewGroup? = this.window.decorView.findViewById(R.id.content)
        val mChildView = contentView?.getChildAt(0)
        mChildView?.fitsSystemWindows = true
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarAndNavigator()
        // -1 is passed when the intent carries no action type.
        GlobalManager.dispatchAction(this, intent.getIntExtra("KEY_ACTION_TYPE", -1))
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalManager.release()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()
        return super.onTouchEvent(event)
    }
}
