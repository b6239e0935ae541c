/*
 * Shows the user's physical reward records in a list grouped by order status, under a tab strip
 * whose tabs show per-status counts and follow the scroll position. The view model's orderCount
 * feed rebuilds the tab titles and statusPositions, which holds the start index of each status
 * group, while rewardRecords fills the adapter. Selecting a tab scrolls to its group's start, and
 * scrolling selects the tab for the first visible row's status; tabListenerEnabled is muted during
 * the scroll-driven selection so the two listeners do not trigger each other. Selecting a tab with
 * no records jumps back to the previous tab and shows a toast.
 */
package com.sx.mine.mvvm.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.sx.baseui.decoration.LinearLastSpaceDecoration
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.mine.R
import com.sx.mine.bean.RewardBean
import com.sx.mine.databinding.FragmentRewardProductBinding
import com.sx.mine.mvvm.ui.adapter.RewardProductAdapter
import com.sx.mine.mvvm.viewmodel.RewardViewModel
import com.sx.ui.dialog.ConfirmListener
import com.sx.ui.dialog.ConfirmReceiveDialog
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import com.jeremyliao.liveeventbus.LiveEventBus
import emptyview.EmptyViewFactory
import app.mine.model.RewardOrderStatus
import app.mine.model.RewardProductType
import toast.ToastUtils

class RewardProductFragment : BaseFragment<FragmentRewardProductBinding>() {

    private val adapter by lazy { RewardProductAdapter() }
    private val viewModel by lazy { obtainFragmentViewModel(RewardViewModel::class.java) }
    /**
     * Rebuilt on every orderCount update in tab order (to claim, awaiting shipment, awaiting
     * receipt, completed); the tab listeners index it by tab position.
     */
    private val tabTitles = arrayListOf<String>()
    private var currentPosition = -1 // 点击tab后待滚动时还原的tab位置，-1表示无
    private var tabListenerEnabled = true // 滚动联动选中tab时暂停tab监听
    private var selectedTabIndex = 0 // 记住当前选中的tab位置
    private var skipNextSelect = false // 本次选中来自代码还原，不做状态改变
    /**
     * Adapter position to scroll to for each tab, in the same order as tabTitles.
     */
    private val statusPositions = arrayListOf<Int>()
    private var isFirstSelect = true // 记录是否首次选择tab

    /** 根据状态返回tab文字颜色 */
    private fun getTabTextColor(isSelected: Boolean, text: String): Int {
        // Reads the count from the digits in the title, so "待发货12" gives 12; a title with no
        // digits yields 0. A zero count is greyed even when the tab is selected.
        val count = text.filter { it.isDigit() }.toIntOrNull() ?: 0
        return when {
            count == 0 -> ContextCompat.getColor(requireContext(), R.color.color_grey_4)
            isSelected -> ContextCompat.getColor(requireContext(), R.color.color_main_1)
            else -> ContextCompat.getColor(requireContext(), R.color.color_text_2)
        }
    }

    /**
     * 检查指定tab是否有记录
     */
    private fun checkTabHasItems(position: Int): Boolean {
        // Without loaded counts every tab counts as empty; positions 0 to 3 follow the tab order
        // built in the orderCount observer.
        val orderData = viewModel.orderCount.value ?: return false
        return when (position) {
            0 -> (orderData.unPay ?: 0) > 0
            1 -> (orderData.payed ?: 0) > 0
            2 -> (orderData.consignment ?: 0) > 0
            3 -> (orderData.success ?: 0) > 0
            else -> false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_product
    }

    override fun initView() {
        binding.productsRv.adapter = adapter
        binding.productsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.productsRv.addItemDecoration(LinearLastSpaceDecoration(DimensionHelper.convertDimension(24)))
        // 点击item事件
        adapter.setOnItemClickListener { quickAdapter, v, position ->
            val item = quickAdapter.data[position] as RewardBean.ListData
            // Rows in any other status open their order detail by id; rows still waiting to be
            // claimed go to order confirmation.
            if (item.status != RewardOrderStatus.WAIT_DRAW.status){
                RouteNavigator.instance().openOrderDetail("", item.id ?: "").start()
            } else {
                // Only an explicit false blocks the claim; a null effective still proceeds.
                if (item.effective == false) return@setOnItemClickListener

                // One unit of the won product is packed, with the record id as winning id, into
                // the arguments for the confirm-order screen.
                val orderBundle = OrderArgsBuilder().withWinning(
                    prodCount = 1,
                    prodId = item.prodId ?: "",
                    shopId = "1",
                    winningId = item.id ?: ""
                ).getArgs()

                RouteNavigator.instance().gotoConfirmOrder(
                    orderId = GoodsType.REWARD.type,
                    from = BuyEntrance.REWARD,
                    extras = orderBundle
                ).start()
            }
        }

        // Only these three child views report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.confirm_btn, R.id.send_btn, R.id.del_btn)
        adapter.setOnItemChildClickListener { quickAdapter, v, position ->
            val item = quickAdapter.data[position] as RewardBean.ListData
            if (v.id == R.id.confirm_btn){
                ConfirmReceiveDialog(requireContext()).setListener(object : ConfirmListener{
                    override fun confirm() {
                        // Once submitOrder invokes its callback, the product rewards are reloaded
                        // so the row reflects its new status.
                        viewModel.submitOrder(item.orderNumber ?: ""){
                            // 更新列表数据
                            viewModel.loadRewards(RewardProductType.PRODUCT.type)
                        }
                    }
                }).show()
            } else if (v.id == R.id.send_btn){
                // Builds the same claim arguments as the row click does for a pending-claim row.
                val orderBundle = OrderArgsBuilder().withWinning(
                    prodCount = 1,
                    prodId = item.prodId ?: "",
                    shopId = "1",
                    winningId = item.id ?: ""
                ).getArgs()

                RouteNavigator.instance().gotoConfirmOrder(
                    orderId = GoodsType.REWARD.type,
                    from = BuyEntrance.REWARD,
                    extras = orderBundle
                ).start()

            } else if (v.id == R.id.del_btn){
                // The deleted record leaves the adapter's data and its row together.
                viewModel.deleteRecord(item.id){
                    adapter.removeAt(position)
                }
            }
        }
        // 添加滚动监听
        binding.productsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With no rows there is no status to read, so the tab strip is left as it is.
                if (adapter.data.isEmpty()) return

                // Muted so the select() calls below return early in both tab callbacks instead of
                // scrolling the list again; turned back on at the end of this method.
                tabListenerEnabled = false
                // 获取当前可见的第一个item的位置
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // A pending tab tap takes priority over the first visible row. If the last groups
                // are too short to reach the top, the first visible row after the jump can still
                // belong to an earlier status and would reselect the wrong tab.
                if (currentPosition >= 0) {
                    binding.tabLayout.getTabAt(currentPosition)?.select()
                    currentPosition = -1
                } else {
                    // 获取第一个可见item的状态
                    val status = adapter.data.getOrNull(firstVisibleItemPosition)?.status

                    // 根据状态判断应该选中哪个tab
                    when (status) {
                        // A status outside these four leaves selectedTabIndex unchanged, so the
                        // previous tab is reselected.
                        RewardOrderStatus.WAIT_DRAW.status -> selectedTabIndex = 0
                        RewardOrderStatus.WAIT_SEND.status -> selectedTabIndex = 1
                        RewardOrderStatus.WAIT_RECEIVE.status -> selectedTabIndex = 2
                        RewardOrderStatus.FINISH.status -> selectedTabIndex = 3
                    }
                    // 切换到对应的tab
                    binding.tabLayout.getTabAt(selectedTabIndex)?.select()
                }
                tabListenerEnabled = true
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener{
            override fun onTabSelected(tab: Tab?) {
                // Selections made by the scroll listener stop here, without recolouring or
                // scrolling.
                if (!tabListenerEnabled) return
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.view_tab_reward_product)
                }
                val tabTextView = customView?.findViewById<TextView>(R.id.tv_tab_text)
                tabTextView?.text = tabTitles[tab?.position ?: 0]

                tabTextView?.setTextColor(getTabTextColor(true, tabTitles[tab?.position ?: 0]))

                // This is the nested call made by the jump back below. It only recolours the tab
                // and clears the flag.
                if (skipNextSelect) {
                    skipNextSelect = false
                    return
                }
                // 切换tab时，判断该tab是否有记录
                val hasItems = checkTabHasItems(binding.tabLayout.selectedTabPosition)

                if (hasItems) {
                    // 有记录：正常选中并滚动
                    customView?.isSelected = true
                    // Records this tab as the last one with records, which is the target of later
                    // jumps back.
                    selectedTabIndex = binding.tabLayout.selectedTabPosition
                    val layoutManager = binding.productsRv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                    // Puts the group's first row at the top. For example, with counts 2, 3, 0, 4,
                    // selecting the fourth tab scrolls to index 5.
                    layoutManager?.scrollToPositionWithOffset(statusPositions[selectedTabIndex], 0)
                } else {
                    // 无记录：自动切回上一个有内容的tab
                    if (selectedTabIndex >= 0) {
                        // Set before select() because TabLayout calls onTabSelected synchronously,
                        // so the nested call sees the flag.
                        skipNextSelect = true
                        binding.tabLayout.getTabAt(selectedTabIndex)?.select()
                    }

                    val emptyText = when (tab?.position) {
                        0 -> "暂无待领取订单"
                        1 -> "暂无待发货订单"
                        2 -> "暂无待收货订单"
                        3 -> "暂无已完成订单"
                        else -> ""
                    }

                    // Adding the first tab to an empty TabLayout selects it. The first call here
                    // therefore comes from the tab rebuild, not a tap, and shows no toast.
                    if (!isFirstSelect) {
                        ToastUtils.showToast(emptyText)
                    }

                    customView?.isSelected = false
                }
                // Passes the tab to the scroll listener, which selects it again on the scroll
                // event caused by the jump.
                currentPosition = selectedTabIndex
                isFirstSelect = false
            }

            override fun onTabUnselected(tab: Tab?) {
                if (!tabListenerEnabled) return
                val customView = tab?.customView
                if (customView == null) {
                    tab?.setCustomView(R.layout.view_tab_reward_product)
                }
                val tabTextView = customView?.findViewById<TextView>(R.id.tv_tab_text)
                tabTextView?.text = tabTitles[tab?.position ?: 0]

                tabTextView?.setTextColor(getTabTextColor(false, tabTitles[tab?.position ?: 0]))

                // Sets the left tab's selected state from whether the currently selected tab has
                // records, not the tab being left; when selectedTabIndex is 0 or -1 the state is
                // cleared.
                if (selectedTabIndex > 0){
                    // 只有有内容的 tab 保持选中状态
                    val hasItems = checkTabHasItems(binding.tabLayout.selectedTabPosition)
                    customView?.isSelected = !hasItems
                } else {
                    customView?.isSelected = false
                }
            }

            // This callback checks neither tabListenerEnabled nor isFirstSelect, so re-tapping an
            // empty tab always shows the toast.
            override fun onTabReselected(tab: Tab?) {
                // 重新选择时，判断该tab是否有记录
                val hasItems = checkTabHasItems(tab?.position ?: 0)

                if (!hasItems) {
                    val emptyText = when (tab?.position) {
                        0 -> "暂无待领取订单"
                        1 -> "暂无待发货订单"
                        2 -> "暂无待收货订单"
                        3 -> "暂无已完成订单"
                        else -> ""
                    }
                    ToastUtils.showToast(emptyText)
                }
            }

        })

    }

    override fun initData() {
        viewModel.loadRewards(RewardProductType.PRODUCT.type)

        // Posting true on this key reloads the product rewards; false is ignored.
        LiveEventBus.get<Boolean>("order_status_need_refresh")
            .observe(this) { if (it) viewModel.loadRewards(RewardProductType.PRODUCT.type) }

        viewModel.rewardRecords.observe(this){
            // An empty list shows the placeholder on a transparent background; otherwise the list
            // gets the card colour.
            if (it.isEmpty()){
                adapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无实物奖励", R.drawable.ic_empty_product))
                binding.productsRv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            } else
                binding.productsRv.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_card_2))

            adapter.setList(it)
        }

        viewModel.orderCount.observe(this){
            tabTitles.clear()
            // Each title is the status label followed by the count as text, and getTabTextColor
            // later reads that count back from its digits.
            tabTitles.add("待领取${it.unPay}".toString())
            tabTitles.add("待发货${it.payed}".toString())
            tabTitles.add("待收货${it.consignment}".toString())
            tabTitles.add("已完成${it.success}".toString())

            statusPositions.clear()
            // Start indexes are running sums of the earlier groups' counts, so counts 2, 3, 0, 4
            // give 0, 2, 5, 5.
            statusPositions.add(0)
            statusPositions.add(it.unPay ?: 0)
            statusPositions.add(it.unPay?.plus(it.payed ?: 0) ?: 0)
            statusPositions.add(it.unPay?.plus(it.payed ?: 0)?.plus(it.consignment ?: 0) ?: 0)

            // Defaults to the first status that has records, or -1 when every count is empty.
            selectedTabIndex = when {
                (it.unPay ?: 0) > 0 -> 0
                (it.payed ?: 0) > 0 -> 1
                (it.consignment ?: 0) > 0 -> 2
                (it.success ?: 0) > 0 -> 3
                else -> -1
            }
            // 先清除旧的TabItem，然后添加新的TabItem
            binding.tabLayout.removeAllTabs()
            for (tab in tabTitles) {
                val newTab = binding.tabLayout.newTab()
                // Each tab gets its custom view before addTab, so the selection fired by adding
                // the first tab finds a view to colour.
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_tab_reward_product, null)
                val tabTextView = view?.findViewById<TextView>(R.id.tv_tab_text)
                tabTextView?.text = tab
                // 数量为0时设置为灰色，否则设置为未选中颜色
                tabTextView?.setTextColor(getTabTextColor(false, tab))

                newTab.customView = view
                binding.tabLayout.addTab(newTab)
            }

            // 有有效状态时，主动选中对应的tab并触发滚动到对应position
            if (selectedTabIndex > 0) {
                // Index 0 is already selected by adding the first tab. A later index is selected
                // here, and the tab listener then scrolls the list to it.
                val targetTab = binding.tabLayout.getTabAt(selectedTabIndex)
                targetTab?.select()
            }

            // The tab strip is made visible once counts have arrived.
            binding.tabView.visibility = View.VISIBLE
            
        }

    }

}
