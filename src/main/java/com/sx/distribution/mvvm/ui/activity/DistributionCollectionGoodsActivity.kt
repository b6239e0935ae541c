/*
 * Hosts the collection goods list. The list fragment is fetched lazily through RouteNavigator with
 * the COLLECTION source and added into fragment_container once the layout is inflated. The
 * right-hand title text hands a progress listener to the distribution service. A reported 0 shows
 * a hint; any other value shows a toast and sends SearchEvents.refreshEvent() to the same list
 * fragment.
 */
package com.sx.distribution.mvvm.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.fragment.listener.DistributionGoodsListListener
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.getDistributionGoodsList
import com.sx.bridge.service.IDistributionService
import com.sx.core.base.BaseModuleFragment
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityCollectionBinding
import app.shop.type.PageCode
import app.shop.type.ProductListSource
import app.event.SearchEvents
import toast.ToastUtils
import keyboard.KeyboardUtils

@Route(path = "/distribution/collection")
class DistributionCollectionGoodsActivity : BaseTitleActivity<DistributionActivityCollectionBinding>() {

    /**
     * Lazy, so the same instance is both added to the container and refreshed later; the cast
     * expects the routed target to be a BaseModuleFragment.
     */
    private val collectionFragmentLazy by lazy {
        RouteNavigator.get().getDistributionGoodsList(ProductListSource.COLLECTION)
            .build().target() as BaseModuleFragment<DistributionGoodsListListener, *>
    }

    override fun getPageId(): String {
        return PageCode.DISTRIBUTION_COLLECTION.value
    }

    override fun getLayoutResId(): Int = R.layout.distribution_activity_collection

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        setTitleText("收藏夹")
        setRightText("清除失效商品")
        // Replaces the grey right-text colour set in BaseTitleActivity.onLayoutInflated, so it
        // must come after the super call.
        setRightTextResource(ContextCompat.getColor(this, R.color.color_orange))
        bindingView.baseTitleBar.rightView.setOnThrottledClick {

            RouteNavigator.get().getDistributionService().build().target()
                .setProgressListener {
                    // A value of 0 takes the hint path; any other value, for example 3, shows the
                    // cleared toast and refreshes the list.
                    if (it == 0) {
                        ToastUtils.showHint("暂无失效商品")
                    } else {
                        ToastUtils.showToast("失效商品已清空")
                        collectionFragmentLazy.initModule(SearchEvents.refreshEvent())
                    }
                }
        }

        // commitNowAllowingStateLoss adds the fragment synchronously, so it is attached when this
        // method returns, even if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, collectionFragmentLazy)
            .commitNowAllowingStateLoss()
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }
}
