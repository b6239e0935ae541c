/*
 * Shows the user's orders as six tabbed pages in a ViewPager2, one OrderListFragment per order
 * status. The fragments are built once into orderFragments, and both the pager adapter and the
 * page-change callback index that list by position. The tab titles in pageTitles follow the same
 * order. orderType picks the first page shown, and two LiveEventBus keys can later jump to the 待收货
 * or 已取消 page without animation.
 */
package com.sx.shop.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.shop.R
import com.sx.shop.databinding.ActivityMyOrderLayoutBinding
import com.sx.shop.mvvm.ui.fragment.OrderListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import model.TabItem
import app.shop.type.OrderStatusFilter
import app.shop.type.OrderTab
import app.shop.type.PageCode

@Route(path = "/shop/myOrder")
class MyOrderActivity : BaseTitleBarActivity<ActivityMyOrderLayoutBinding>() {

	/**
	 * Index of the page opened first, taken from the "orderType" extra, where 0 selects 全部 and 4
	 * selects 待收货.
	 */
	@JvmField
	@Autowired(name = "orderType")
	var orderType: Int = 0

	/**
	 * Position i holds the fragment for tab title i, so reordering one list without the other puts
	 * the wrong list under a tab.
	 */
	private val orderFragments = mutableListOf<OrderListFragment>()

	override fun getPageId(): String {
		return PageCode.ORDER_LIST.value
	}

	override fun observeData() {
		super.observeData()
		// 跳转待收货
		LiveEventBus.get<Boolean>("jump_to_order_receive")
			.observe(this) {
				if (it) {
					// The filter's type is used directly as a page index, so it must equal the
					// position of the 待收货 fragment, which is 4 here.
					contentBinding.viewpage.setCurrentItem(OrderStatusFilter.ORDER_RECEIVE_STATUS.type, false)
				}
			}
		// 跳转已取消
		LiveEventBus.get<Boolean>("jump_to_order_cancel")
			.observe(this) {
				if (it) {
					contentBinding.viewpage.setCurrentItem(OrderStatusFilter.ORDER_CANCEL_STATUS.type, false)
				}
			}
	}

	override fun onLayoutInflated() {
		super.onLayoutInflated()
		setTitleText("我的订单")
		contentBinding.viewpage.adapter = PagerAdapter(activity = this)
		val pageTitles = mutableListOf<TabItem>(
			TabItem().apply { title = "全部" },
			TabItem().apply { title = "待付款" },
			TabItem().apply { title = "已付款" },
			TabItem().apply { title = "待发货" },
			TabItem().apply { title = "待收货" },
			TabItem().apply { title = "已取消" },
		)
		orderFragments.add(OrderListFragment(OrderTab.ORDER_ALL))
		orderFragments.add(OrderListFragment(OrderTab.ORDER_PAY))
		orderFragments.add(OrderListFragment(OrderTab.ORDER_PAYED))
		orderFragments.add(OrderListFragment(OrderTab.ORDER_DELIVERY))
		orderFragments.add(OrderListFragment(OrderTab.ORDER_RECEIVE))
		orderFragments.add(OrderListFragment(OrderTab.ORDER_CANCEL))
		contentBinding.tabLayout.bindViewPager(pageTitles, contentBinding.viewpage)
		contentBinding.viewpage.setCurrentItem(orderType, false)
		contentBinding.viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				// Each newly selected page reloads its list through refresh().
				orderFragments[position].refresh()
			}
		})
		// Setting the limit to the fragment count, 6, keeps every page alive once it has been
		// created.
		contentBinding.viewpage.offscreenPageLimit = orderFragments.size
	}

	override fun getLayoutResId(): Int {
		return R.layout.activity_my_order_layout
	}

	inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

		override fun createFragment(position: Int): Fragment {
			// Returns the already-built instance rather than creating a new fragment on each call.
			return orderFragments[position]
		}

		override fun getItemCount(): Int {
			return orderFragments.size
		}

	}

}
