/*
 * Shows the collection screen by placing a product-list fragment, obtained from the router with
 * the COLLECT entry point, into the layout's fragment container. A view model loads collection
 * entries and publishes them through LiveData to the adapter. The adapter's toggle callback writes
 * the new state back into the view model's list and republishes it, so every change comes back
 * through the same observer.
 */
package com.sx.mine.mvvm.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.getProductListFragment
import com.sx.mine.R
import com.sx.mine.bean.MyCollectBean
import com.sx.mine.databinding.ActivityMyCollectLayoutBinding
import com.sx.mine.mvvm.ui.adapter.MyCollectionAdapter
import com.sx.mine.mvvm.viewmodel.MyCollectionViewModel
import app.shop.type.EntryPoint
import app.shop.type.PageCode

@Route(path = "/mine/myCollect")
class MyCollectionActivity : BaseTitleBarActivity<ActivityMyCollectLayoutBinding>() {


    private val collectionAdapter: MyCollectionAdapter by lazy {
        MyCollectionAdapter { position, collect ->
            collectionViewModel.collectList[position].collectState = collect
            collectionViewModel.collectLiveData.postValue(collectionViewModel.collectList)
        }
    }


    private val collectionViewModel: MyCollectionViewModel by lazy {
        MyCollectionViewModel()
    }

    private val collectFragment: Fragment by lazy {
        val fc = RouteNavigator.getInstance().getProductListFragment(entryPoint = EntryPoint.COLLECT)
        // The cast throws if the route resolves to something other than a Fragment.
        fc.build().navigate().get() as Fragment
    }

    override fun getPageId(): String {
        return PageCode.COLLECTION_LIST.value
    }

    override fun initData() {
        super.initData()
        collectionViewModel.loadCollection()
        collectionViewModel.collectLiveData.observe(this){
            submitCollectionList(it)
        }
    }

    private fun submitCollectionList(list: List<MyCollectBean>) {
        // Copies the list into a new mutable list, so the adapter does not hold the view model's
        // own list object.
        collectionAdapter.setNewInstance(list.toMutableList())
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("我的收藏")
        // Commits synchronously, so the fragment is attached before this method returns, and is
        // allowed even after the state has been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, collectFragment)
            .commitNowAllowingStateLoss()
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_collect_layout
}
