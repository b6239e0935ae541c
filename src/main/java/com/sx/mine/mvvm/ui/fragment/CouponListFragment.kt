/*
 * Shows a paged, pull-to-refresh list of coupons of one voucher type and reports clicks and loaded
 * pages to a CouponListListener callback. ARouter injects the route arguments in initView, which
 * must run before the lazy helper and adapter are first read, since both depend on them. For order
 * types the list comes from the passed params, and taps toggle selection under mutual-exclusion
 * rules. For other types pages are fetched through CouponViewModel, and pageStart is shared by
 * refresh, load-more and showCoupons to decide whether a result replaces or extends the list.
 * External commands arrive through initModule as FragmentAction codes.
 */
package com.sx.mine.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b6.CouponArgKey
import b6.CouponHelper
import action.CouponAction
import listener.CouponListListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.ktx.Reduce
import com.sx.bridge.ktx.applyReduces
import com.sx.core.base.BaseModuleFragment
import com.sx.core.base.FragmentAction
import com.sx.core.ktx.dp
import com.blankj.utilcode.util.SpanUtils
import com.sx.mine.R
import com.sx.mine.databinding.FragmentCouponListBinding
import com.sx.mine.mvvm.ui.adapter.CouponAdapter
import com.sx.mine.mvvm.viewmodel.CouponViewModel
import com.sx.ui.refresh.RefreshLayout
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import emptyview.EmptyViewFactory
import com.alibaba.android.arouter.launcher.ARouter
import app.shop.type.VoucherType

/**
 * Route target; its Autowired fields below keep their defaults until initView calls ARouter
 * inject.
 */
@Route(path = "/mine/couponFragment")
class CouponListFragment : BaseModuleFragment<CouponListListener, FragmentCouponListBinding>(),
    OnItemChildClickListener {
    @JvmField
    @Autowired(name = "params")
    var params: Bundle? = null

    @JvmField
    @Autowired(name = "extra")
    var extra: Bundle? = null
    /**
     * Order total used as the base amount when checking a reduction against a coupon's
     * cashCondition; it stays 0 unless initListeners reads it from params for order types.
     */
    private var totalMoney = .0

    /**
     * Chooses the fetch mode, hint text, click behaviour and whether load-more is enabled; it
     * defaults to CARD when the route passes no type.
     */
    @JvmField
    @Autowired(name = "type")
    var listType: Int = VoucherType.CARD.type

    @JvmField
    @Autowired(name = "openCouponType")
    var openCouponType: String = ""

    private val viewModel: CouponViewModel by lazy { CouponViewModel() }
    /**
     * Built on first use from extra, so it must not be read before the ARouter injection in
     * initView.
     */
    private val helper: CouponHelper by lazy { CouponHelper().withExtra(extra) }
    private val adapter: CouponAdapter by lazy {
        // The lambda receives the clicked position. For ORDER lists it toggles that coupon and
        // recomputes check and repel flags on every row; for other types it forwards the click to
        // the callback.
        CouponAdapter(listType) {
            //优惠券叠加
            if (listType == VoucherType.ORDER.type) {
                val selectData = adapter.data[it] as CouponInfo
                // New check state of the clicked coupon, taken before the loop flips it.
                val isCheck = !selectData.check
                var index = 0
                for (couponInfo in adapter.data) {
                    val info = couponInfo as CouponInfo
                    // Only the clicked row is flipped; index tracks positions because the loop
                    // walks data directly.
                    if (index++ == it) {
                        info.check = !info.check
                        continue
                    }
                    // Coupons with the clicked one's discountIdentificationType exclude each
                    // other: they are unchecked and marked repelled while the clicked coupon is
                    // checked, and released when it is unchecked.
                    if (selectData.discountIdentificationType == info.discountIdentificationType) {
                        info.check = false
                        info.repel = isCheck
                    }
                }
                // Types 1 and 5 also constrain each other across types.
                if (selectData.discountIdentificationType == 1 || selectData.discountIdentificationType == 5) {
                    for (couponInfo in adapter.data) {
                        val info = couponInfo as CouponInfo
                        if (selectData.discountIdentificationType == 5 && info.discountIdentificationType == 1) {
                            if (isCheck) {
                                // Applies the candidate type-1 coupon's reduction to totalMoney:
                                // couponType 2 passes couponDiscount with a first argument of 1,
                                // any other type passes reduceAmount with 0, and a null amount
                                // counts as 0. If the result is below the selected type-5 coupon's
                                // cashCondition, that type-1 coupon is unchecked and repelled.
                                val money = applyReduces(totalMoney, Reduce(
                                    (if (info.couponType?.toInt() == 2) 1 else 0), (
                                            if (info.couponType?.toInt() == 2) info.couponDiscount
                                            else info.reduceAmount) ?: .0), null)
                                if (money < (selectData.cashCondition ?: .0)) {
                                    info.check = false
                                    info.repel = true
                                } else {
                                    info.repel = false
                                }
                            } else {
                                info.repel = false
                            }
                        } else if (selectData.discountIdentificationType == 1 && info.discountIdentificationType == 5) {
                            if (isCheck) {
                                // Mirror case: the clicked type-1 coupon's reduction is applied to
                                // totalMoney and compared with each type-5 coupon's cashCondition,
                                // where a null condition counts as 0.
                                val money = applyReduces(totalMoney, Reduce(
                                    (if (selectData.couponType?.toInt() == 2) 1 else 0), (
                                            if (selectData.couponType?.toInt() == 2) selectData.couponDiscount
                                            else selectData.reduceAmount) ?: .0), null)
                                if (money < (info.cashCondition ?: .0)) {
                                    info.check = false
                                    info.repel = true
                                } else {
                                    info.repel = false
                                }
                            } else {
                                info.repel = false
                            }
                        }
                        // These overlay checks run after the threshold checks, whether the click
                        // checked or unchecked. A type-1 coupon with isOverlayUsage 0 therefore
                        // keeps all type-5 coupons repelled, and the reverse also holds.
                        if (selectData.isOverlayUsage == 0 && selectData.discountIdentificationType == 1 && info.discountIdentificationType == 5) {
                            info.check = false
                            info.repel = true
                        }
                        if (info.isOverlayUsage == 0 && info.discountIdentificationType == 1 && selectData.discountIdentificationType == 5) {
                            info.check = false
                            info.repel = true
                        }
                    }
                }
                // Lets the view model apply its own repel marking against totalMoney before all
                // rows are redrawn.
                viewModel.markRepelled(adapter.data, totalMoney)
                adapter.notifyDataSetChanged()
            } else
                callback?.onCouponClick(it, adapter.data[it] as CouponInfo)
        }
    }

    override fun initView() {
        // Must run first: it fills params, extra and listType, which the lazy helper and adapter
        // read on first access below.
        ARouter.getInstance().inject(this)
        binding.refreshLayout.isEnabled = helper.isEnabled
        binding.couponRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                LinearSpaceDecoration(
                    0, 16.dp, 0
                )
            )
        }.adapter = adapter.apply {
            addChildClickViewIds(R.id.tv_card_use)
            setOnItemChildClickListener(this@CouponListFragment)
        }
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Refresh and load-more guard each other (see loadMoreIfIdle), so pageStart is not
                // changed by both at once.
                if (!adapter.loadMoreModule.isLoading)
                    refresh()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreIfIdle() }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more starts when the item one from the end is shown; WELFARE lists are never paged.
        adapter.loadMoreModule.preLoadNumber = 1
        adapter.loadMoreModule.isEnableLoadMore = listType != VoucherType.WELFARE.type
    }

    override fun initModule(action: FragmentAction) {
        when (action.action) {
            CouponAction.REFRESH.action -> refresh()
            CouponAction.LOAD_MORE.action -> loadMore()
            CouponAction.CLOSE_REFRESH.action -> {
                // Refresh stays enabled unless the bundle carries isCloseRefresh set to true; a
                // missing bundle leaves it enabled.
                setRefreshEnabled(action.bundle?.getBoolean("isCloseRefresh") != true)
            }

            CouponAction.RECEIVE.action -> {
                // A missing position defaults to row 0. For example, stocks 3 and isReceive null
                // become 2 and 1, and then only that row is redrawn.
                val position = action.bundle?.getInt("key_position") ?: 0
                val data = adapter.data[position] as CouponInfo
                data.stocks = (data.stocks ?: 0) - 1
                data.isReceive = (data.isReceive ?: 0) + 1
                adapter.notifyItemChanged(position)
            }
            CouponAction.USE_RECOMMEND.action -> {
                // Hands the current rows and totalMoney to the view model; the results come back
                // through its observed data.
                viewModel.refreshAvailableCoupons(adapter.data, totalMoney)
            }
        }
    }

    fun setRefreshEnabled(enabled: Boolean) {
        binding.refreshLayout.isEnabled = enabled
    }

    override fun getLayoutId(): Int = R.layout.fragment_coupon_list
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_card_use -> {
                val data = adapter.data[position] as CouponInfo
                // canUse is true when lastId is at least the coupon's startTimeStamp; a null start
                // counts as 0.
                data.canUse = viewModel.lastId >= (data.startTimeStamp ?: 0L)
                callback?.onCouponClick(position, data)
            }
            else -> {}
        }
    }

    override fun initListeners() {
        // The hint always starts with the icon; text is added and create() is called only for USED
        // and OVERTIME lists.
        val span = SpanUtils.with(binding.hintTv)
        span.appendImage(R.drawable.ic_coupon_used_hint)
        when (listType) {
            VoucherType.USED.type -> {
                span.append("为您展示3个月内的已使用优惠券历史记录，更多历史记录请查看具体订单详情")
                binding.hintTv.visibility = View.VISIBLE
                span.create()
            }

            VoucherType.OVERTIME.type -> {
                span.append("为您展示3个月内的已过期卡券历史记录")
                span.create()
                binding.hintTv.visibility = View.VISIBLE
            }

            else -> {
                binding.hintTv.visibility = View.GONE
            }
        }
        // Order lists are built once from the caller's params and are not fetched by page; if
        // params is null, nothing is loaded.
        if (listType == VoucherType.ORDER.type || listType == VoucherType.ORDER_DISABLE.type) {
            params?.apply {
                totalMoney = getDouble(CouponArgKey.TOTAL_MONEY.key)
                val unusedList: List<CouponInfo>? =
                    getParcelableArrayList(CouponArgKey.CARD_LIST.key)
                val list: List<CouponInfo>? =
                    getParcelableArrayList(CouponArgKey.SELECTED_LIST.key)
                val idList = getIntegerArrayList("key_id")
                viewModel.selectedIds = idList
                viewModel.checkedCoupons = list
                // Selected ids and checked coupons must be set before this call, which uses them
                // together with unusedList and totalMoney.
                viewModel.refreshCheckedCoupons(unusedList, totalMoney)
            }
        } else {
            viewModel.loadCoupons(listType, openCouponType)
        }
        // availableCoupons feeds the paged display; pickedCoupons replaces the adapter's coupon
        // set.
        viewModel.availableCoupons.observe(this) { showCoupons(it) }
        viewModel.pickedCoupons.observe(this) { onCouponsLoaded(it) }

    }

    private fun showCoupons(list: List<CouponInfo>) {
        // The update is passed to stopRefresh and runs when it invokes the block.
        binding.refreshLayout.stopRefresh {
            // pageStart 1 means the result came from a refresh or the first load, so it replaces
            // the list and installs the empty view once; later pages are appended. For example,
            // after two load-mores pageStart is 3 and the results are appended.
            if (viewModel.pageStart == 1) {
                //第一页
                if (!adapter.hasEmptyView())
                    adapter.setEmptyView(
                        EmptyViewFactory.create(
                            requireContext(),
                            helper.emptyText ?: "",
                            R.drawable.ic_group_welfare_empty
                        )
                    )
                adapter.setList(list)
                callback?.onFirstPage(list)
                callback?.onCountChanged(viewModel.total)
            } else {
                adapter.addData(list)
                callback?.onAppended(list)
            }
            // hasMore decides whether the load-more footer waits for another page or ends; only
            // the end notifies onLoadDone.
            if (viewModel.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
                callback?.onLoadDone()
            }
        }
    }

    private fun onCouponsLoaded(list: List<CouponInfo>) {
        // The adapter gets a new mutable list built from the observed one.
        adapter.setCoupons(list.toMutableList())
        callback?.onCouponsChanged(list)
    }

    private fun loadMoreIfIdle() {
        if (!binding.refreshLayout.isRefreshing())
            loadMore()
    }

    private fun loadMore() {
        // Advances the page before fetching; showCoupons treats any pageStart above 1 as an
        // append.
        viewModel.pageStart = viewModel.pageStart + 1
        viewModel.loadCoupons(listType, openCouponType)

    }

    private fun refresh() {
        // Resets paging so the result replaces the whole list.
        viewModel.pageStart = 1
        viewModel.loadCoupons(listType, openCouponType)
    }
}
