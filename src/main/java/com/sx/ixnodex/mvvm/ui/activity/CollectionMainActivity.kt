/*
 * Hosts one fragment, resolved through RouteNavigator's collection tab route, inside a container
 * under a title bar. Clicking the title bar's left view logs a back event and finishes the
 * activity. The keyboard overrides pass this activity to KeyboardUtils.
 */
package com.sx.ixnodex.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisible
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.ActivityCollectionMainBinding
import keyboard.KeyboardUtils
import app.shop.type.TrackEvent

/**
 * ARouter registers the activity under this path, so other modules can open it without a direct
 * class reference.
 */
@Route(path = "/collection/main")
class CollectionMainActivity : BaseActivity<ActivityCollectionMainBinding>() {

    /**
     * The route lookup runs only when the fragment is first added. The cast throws if the route
     * target is not a Fragment.
     */
    private val fragment: Fragment by lazy {
        RouteNavigator.instance.getCollectionTab()
            .build()
            .target() as Fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_main)
    }

    override fun hideKeyboard(view: View?){
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBar.setVisible()
        bindingView.titleBar.leftView.setOnThrottledClick {
            logClickAnalysis(TrackEvent.BACK.type)
            finish()
        }
        // After recreation, the FragmentManager restores the earlier fragment into the container.
        // Adding again would stack a duplicate, so the fragment is added only when the container
        // is empty.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) == null) {
            // The commit runs synchronously and is allowed after state is saved, so the fragment
            // is attached before this method returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, fragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun applyStatusBarMode() {
        setStatusBarLight(false)
    }
}
