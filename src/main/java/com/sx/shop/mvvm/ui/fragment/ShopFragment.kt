/*
 * Shows a horizontal strip of seckill products above a product-list fragment fetched through the
 * router, and swaps the list for an empty message when purchase is not possible. initView sets up
 * the strip and embeds the list. initData then observes the view model's purchase page and asks it
 * whether anything can be bought. onDestroyView stops the adapter's timers before the views are
 * torn down.
 */
package com.sx.shop.mvvm.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.type.EntryPoint
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.base.BaseFragment
import com.sx.shop.R
import com.sx.shop.databinding.FragmentShopBinding
import com.sx.shop.mvvm.ui.adapter.HomeLimitedTimeAdapter
import com.sx.shop.mvvm.viewmodel.ShopViewModel

/**
 * 商城Tab: the seckill products of the purchase page above the shop's product list
 * ([ProductListFragment] of [EntryPoint.SHOP_HOME]); an empty page when the shop has nothing to sell.
 */
@Route(path = "/shop/tab")
class ShopFragment : BaseFragment<FragmentShopBinding>() {

    private val viewModel by lazy { obtainFragmentViewModel(ShopViewModel::class.java) }
    private val limitedTimeAdapter by lazy { HomeLimitedTimeAdapter() }

    override fun getLayoutId() = R.layout.fragment_shop

    override fun initView() {
        // Horizontal, not reversed, so the seckill items scroll sideways in a single row.
        binding.rvLimitedTime.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvLimitedTime.adapter = limitedTimeAdapter
        limitedTimeAdapter.setOnItemClickListener { _, _, position ->
            RouteNavigator.getInstance().gotoProductDetail(limitedTimeAdapter.data[position].prodId ?: "").navigate()
        }
        // Blocks on get() for the shop-home list route; the cast assumes the route yields a
        // Fragment.
        val productList = RouteNavigator.getInstance().getProductList(EntryPoint.SHOP_HOME, null, null).navigate().get() as Fragment
        // Committed at once, so fl_product_list already holds the list when initData shows or
        // hides that container.
        childFragmentManager.beginTransaction().replace(R.id.fl_product_list, productList).commitNowAllowingStateLoss()
    }

    override fun initData() {
        viewModel.purchasePageLiveData.observe(this) { data ->
            val secKills = data?.seckillOptimizeVo?.productVoList
            // The timestamp is set before the list, so rows are bound against that time.
            limitedTimeAdapter.setCurrentTime(viewModel.timestamp)
            limitedTimeAdapter.setList(secKills)
            // A null or empty list hides the whole strip.
            binding.rvLimitedTime.isVisible = !secKills.isNullOrEmpty()
        }
        viewModel.checkCanPurchase { empty ->
            binding.tvEmpty.isVisible = empty
            // The empty text and the list container always take opposite visibility.
            binding.flProductList.isVisible = !empty
        }
    }

    override fun onDestroyView() {
        // Timers stop before super tears the views down, so they no longer update dead rows.
        limitedTimeAdapter.clearTimers()
        super.onDestroyView()
    }
}
