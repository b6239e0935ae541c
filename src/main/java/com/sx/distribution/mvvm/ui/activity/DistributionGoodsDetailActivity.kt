/*
 * Shows a distribution product's detail screen (banner, name, price, sales, commission, collection
 * state, an estimate range, promotion counts and a related goods list), all fed by
 * GoodsDetailViewModel. onLayoutInflated wires the views and click handlers and subscribes to the
 * view model's LiveData. initData issues the fetches, and their results reach the views only
 * through those observers. Pull-to-refresh reruns initData. The share area starts disabled and is
 * enabled only when loaded goods report canPromote true.
 */
package com.sx.distribution.mvvm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.bean.BannerBean
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.bridge.service.IDistributionService
import com.sx.core.api.BizData
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.blankj.utilcode.util.SpanUtils
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityGoodsDetailBinding
import com.sx.distribution.mvvm.ui.adapter.BannerAdapter
import com.sx.distribution.mvvm.viewmodel.GoodsDetailViewModel
import com.sx.ui.refresh.RefreshLayout
import app.error.ErrorCode
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import kotlin.jvm.JvmField

@Route(path = "/distribution/goodsDetail")
class DistributionGoodsDetailActivity : BaseTitleActivity<DistributionActivityGoodsDetailBinding>() {

    @JvmField
    @Autowired(name = "prodId")
    var prodId: String? = null

    /**
     * Created on first access, which happens in onLayoutInflated when goodsId is assigned.
     */
    private val goodsViewModel: GoodsDetailViewModel by lazy {
        getViewModel(GoodsDetailViewModel::class.java)
    }

    /**
     * Assigned in onLayoutInflated before observeViewModel runs, because the banner observer calls
     * refreshData on it.
     */
    private lateinit var mBanner: BannerViewPager<BannerBean>

    override fun getLayoutResId(): Int = R.layout.distribution_activity_goods_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the day-only night mode applies from the start of creation
        // instead of after it.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        super.onCreate(savedInstanceState)
    }

    override fun getAnalysisData(): BizData {
        return BizData(prodId.orEmpty(), TargetType.DISTRIBUTION.type)
    }

    override fun getPageId(): String {
        return PageCode.DISTRIBUTION_GOODS_DETAIL.value
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("商品详情")
        // Must be set before any fetch, since the view model requests data by this id; a missing
        // prodId becomes "".
        goodsViewModel.goodsId = prodId ?: ""
        // Typed as BannerBean so refreshData can take the view model's banner list directly.
        mBanner = contentBinding.banner as BannerViewPager<BannerBean>
        // Passing the lifecycle lets the banner respond to this activity's lifecycle events.
        mBanner.setLifecycle(this.lifecycle)
        mBanner.setAdapter(BannerAdapter())
        mBanner.setIndicatorHeight(DimensionHelper.convertDimension(4))
        mBanner.setIndicatorRadius(DimensionHelper.convertDimension(4))
        mBanner.setIndicatorWidth(DimensionHelper.convertDimension(16), DimensionHelper.convertDimension(4))


        // Each tab deselects the other, sets its own pageSize (3 here, 1 for the other) and
        // refetches. Tapping the tab that is already selected does nothing, so it sends no
        // duplicate request.
        contentBinding.llZouhuRenqi.setOnClickListener {
            if (!contentBinding.llZouhuRenqi.isSelected) {
                contentBinding.llZouhuRenqi.isSelected = true
                contentBinding.llPaihangBang.isSelected = false
                goodsViewModel.pageSize=3
                goodsViewModel.fetchPromote()
            }
        }
        contentBinding.llPaihangBang.setOnClickListener {
            if (!contentBinding.llPaihangBang.isSelected) {
                contentBinding.llPaihangBang.isSelected = true
                contentBinding.llZouhuRenqi.isSelected = false
                goodsViewModel.pageSize=1
                goodsViewModel.fetchPromote()
            }
        }

        // The first tab is marked selected without calling fetchPromote; initData runs the first
        // fetch with the pageSize the view model already holds.
        contentBinding.llZouhuRenqi.isSelected = true

        contentBinding.rvComment.layoutManager = LinearLayoutManager(
            contentBinding.rvComment.context
        )

        // A refresh repeats every request in initData: the goods detail, the promote data and the
        // related goods list.
        contentBinding.llRefresh.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                initData()
            }

        })

        // Uses referenceId from the current goods value, so before goods load it passes an empty
        // reference.
        contentBinding.ivDetail.setOnThrottledClick {
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL.type,
                BizData(prodId.orEmpty(), TargetType.DISTRIBUTION.type)
            )
            RouteNavigator.ready
                .gotoProductDetail(prodId.orEmpty(), goodsViewModel.getGoods().value?.referenceId.orEmpty())
                .navigation()
        }
        // The text and the icon share one toggle, which keeps their labels and selection in step.
        contentBinding.tvCollect.setOnClickListener { toggleCollection() }
        contentBinding.imgCollect.setOnClickListener { toggleCollection() }
        contentBinding.btnShare.setOnThrottledClick {
            logClickAnalysis(
                TrackEvent.DISTRIBUTION_SHARE.type,
                BizData(prodId.orEmpty(), TargetType.DISTRIBUTION.type)
            )
            RouteNavigator.ready.openDistributionShare(prodId.orEmpty()).navigation()
        }
        contentBinding.tvAllComment.setOnThrottledClick {
            RouteNavigator.ready
                .gotoProductDetail(prodId.orEmpty(), goodsViewModel.getGoods().value?.referenceId.orEmpty())
                .navigation()
        }

        observeViewModel()
        // The share area stays disabled until the goods observer reports whether promotion is
        // allowed.
        updateBuyState(false)
    }

    override fun initData() {
        super.initData()

        // Only the goods-off error code is handled here. It posts prodId on the bus event, then
        // closes the screen 500 ms later on the main looper. Any other code leaves the screen
        // open.
        goodsViewModel.fetchGoodsDetail { errorCode ->
            if (errorCode == ErrorCode.DISTRIBUTION_GOODS_OFF.code) {
                LiveEventBus.get<Any>("distribution_goods_pull_off_the_shelves").post(prodId)
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 500)
            }
        }

        // Uses whatever pageSize is current, so a refresh keeps the selected tab's size.
        goodsViewModel.fetchPromote()

        // The callback's boolean shows the "all comments" link when true and hides it when false.
        RouteNavigator.ready.getShopService()
            .navigation()
            .target()
            .setupGoodsList(prodId.orEmpty(), 2, contentBinding.rvComment) {
                contentBinding.tvAllComment.visibility = if (it) View.VISIBLE else View.GONE
            }
    }

    /**
     * The current state is read from the icon's selection and sent to the service unchanged. The
     * icon and label flip only inside the service callback, so the UI keeps its old state unless
     * that callback runs.
     */
    private fun toggleCollection() {
        val selected = contentBinding.imgCollect.isSelected
        if (selected) {
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_COLLECTION_CANCEL.type,
                BizData(prodId.orEmpty(), TargetType.DISTRIBUTION.type)
            )
        } else {
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_COLLECTION.type,
                BizData(prodId.orEmpty(), TargetType.DISTRIBUTION.type)
            )
        }
        val service: IDistributionService = RouteNavigator.ready.getDistributionService().navigation()
            .target()
        service.collection(
            prodId.orEmpty(),
            selected, true
        ) {
            contentBinding.imgCollect.isSelected = !selected
            contentBinding.tvCollect.text = if (!selected) "已收藏" else "收藏"
        }
    }


    /**
     * With canPromote true, share is enabled and the amount shows min (0 by default); with false,
     * share is disabled and the insufficient-level text replaces the amount views.
     */
    private fun updateBuyState(canPromote: Boolean, min: Int = 0) {
        if (canPromote) {
            contentBinding.btnShare.isEnabled = true
            contentBinding.tvShare.visibility = View.VISIBLE
            contentBinding.tvInsufficientLevel.visibility = View.GONE
            contentBinding.ivZhuan.visibility = View.VISIBLE
            contentBinding.ivYuanBao.visibility = View.VISIBLE
            contentBinding.tvYuanBao.visibility = View.VISIBLE
            contentBinding.tvYuanBao.text = min.toString()
        } else {
            contentBinding.btnShare.isEnabled = false
            contentBinding.tvInsufficientLevel.visibility = View.VISIBLE
            contentBinding.tvShare.visibility = View.GONE
            contentBinding.ivZhuan.visibility = View.GONE
            contentBinding.ivYuanBao.visibility = View.GONE
            contentBinding.tvYuanBao.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        goodsViewModel.getBanners().observe(this) { bannerList ->
            mBanner.refreshData(bannerList)
        }

        goodsViewModel.getGoods().observe(this) { goods ->
            contentBinding.llRefresh.stopRefresh {
                if (goods != null) {
                    contentBinding.tvName.text = goods.prodName
                    contentBinding.tvLevel.text = "Lv${goods.distributeLevel}"
                    // sizeTextSpan shrinks the first character, the "￥" sign, to 12 scaled units,
                    // and decimalSizeSpan then applies the same size to the decimal part.
                    contentBinding.tvPrice.text =
                        "￥${goods.price?.let { formatNumber(it) }}".sizeTextSpan(0,
                            1,
                            DimensionHelper.convertScaled(12)).decimalSizeSpan(DimensionHelper.convertScaled(12))
                    contentBinding.tvSales.text = "已售${goods.getSoldNum()}件"
                    contentBinding.tvCommission.text = "佣金${goods.commissionRatio}%"
                    // A null collection flag counts as not collected for both the icon and the
                    // label.
                    contentBinding.imgCollect.isSelected = goods.collection ?: false
                    contentBinding.tvCollect.text = if (goods.collection == true) "已收藏" else "收藏"

                    // Equal bounds show one value: min 5 and max 5 gives "（ 预计5 [icon] ）", while 5
                    // and 8 gives "（ 预计5 [icon] - 8 [icon] ）".
                    if (goods.yuanbaoMinAmount == goods.yuanbaoMaxAmount) {
                        SpanUtils.with(contentBinding.tvYuanbaoRange)
                            .append("（ 预计${goods.yuanbaoMinAmount} ")
                            .appendImage(R.drawable.distribution_icon_yuan_bao)
                            .append(" ）")
                            .create()
                    } else {
                        SpanUtils.with(contentBinding.tvYuanbaoRange)
                            .append("（ 预计${goods.yuanbaoMinAmount} ")
                            .appendImage(R.drawable.distribution_icon_yuan_bao)
                            .append(" - ")
                            .append("${goods.yuanbaoMaxAmount} ")
                            .appendImage(R.drawable.distribution_icon_yuan_bao)
                            .append(" ）")
                            .create()
                    }
                    // A null canPromote counts as false, and a null minimum passes 0.
                    updateBuyState(goods.canPromote == true, goods.yuanbaoMinAmount ?: 0)
                }
            }
        }

        // A null promote object or a null count shows 0.
        goodsViewModel.getPromote().observe(this) { promote ->
            contentBinding.tvDistributeNum.text = (promote?.distributeNum ?: 0).toString()
            contentBinding.tvSaleNum.text = (promote?.saleNum ?: 0).toString()
        }
    }
}
