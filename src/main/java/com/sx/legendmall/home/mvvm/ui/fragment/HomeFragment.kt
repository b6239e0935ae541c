/*
 * Builds the mall home tab, with pull-to-refresh, a picture banner, a stacked notice banner, two
 * product grids, shortcut buttons and an optional enrollment card with a countdown. initView only
 * wires views and click handlers. initData starts the HomeViewModel loads and the update check,
 * then observes the view-model and service LiveData to fill those views. The observers use mBanner
 * and mInfoBanner, so initView must have assigned them first. countDownTimer and dialogBuilder are
 * shared between initData, startUpdateDownload and the lifecycle callbacks.
 */
package com.sx.legendmall.home.mvvm.ui.fragment

import android.animation.ArgbEvaluator
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.Notice
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoProductDetail
import com.sx.bridge.router.gotoSearch
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IHomeService
import com.sx.bridge.service.IMessageService
import com.sx.core.api.BizData
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.applyLayoutInsets
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.AppUpdateManager
import com.sx.core.manager.NightModeManager
import com.sx.core.utils.AppUtils
import com.sx.core.utils.NetworkTypeChecker
import com.sx.core.utils.TimeFormatUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.SelectedDaily
import com.sx.legendmall.home.bean.ShowProduct
import com.sx.legendmall.home.databinding.FragmentHomeBinding
import com.sx.legendmall.home.mvvm.ui.adapter.HomeBannerAdapter
import com.sx.legendmall.home.mvvm.ui.adapter.InformationAdapter
import com.sx.legendmall.home.mvvm.ui.adapter.SelectedAdapter
import com.sx.legendmall.home.mvvm.ui.adapter.ShowAdapter
import com.sx.legendmall.home.mvvm.viewModel.HomeViewModel
import com.sx.ui.dialog.UpdateDialog
import com.sx.ui.dialog.UpdateDialogListener
import com.sx.ui.refresh.RefreshLayout
import com.sx.ui.transformer.OverlapPageTransformer
import app.imageloader.loadNet
import app.prefs.UserManager
import app.shop.type.GoodsType
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

/**
 * Registers the fragment with ARouter under this path, so it can be created through a route
 * lookup.
 */
@Route(path = "/home/tab")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created through obtainViewModel on first access, which happens in initView's refresh
     * listener or in initData.
     */
    private val homeViewModel by lazy {
        obtainViewModel(HomeViewModel::class.java)
    }
    /**
     * Resolved through a RouteNavigator provider lookup and cast. Because it is lazy, the lookup
     * runs on first use in initData.
     */
    private val messageService: IMessageService by lazy {
        RouteNavigator.instance.getMessageService().navigate().get() as IMessageService
    }
    /**
     * Only used to load a notice before opening its detail page, from both the notice banner and
     * the daily-selection grid.
     */
    private val homeService: IHomeService by lazy {
        RouteNavigator.instance.getHomeService().navigate().get() as IHomeService
    }

    /**
     * The adapter is created lazily but bound to showRv in initView. Its list is replaced on every
     * homeData emission.
     */
    private val showAdapter: ShowAdapter by lazy { ShowAdapter() }
    private val selectedAdapter: SelectedAdapter by lazy { SelectedAdapter() }
    /**
     * Both banners are lateinit and assigned in initView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBanner: BannerViewPager<BannerBean?>
    private lateinit var mInfoBanner: BannerViewPager<Notice?>

    /**
     * Only wires views and listeners here. No data is requested until initData runs.
     */
    override fun initView() {
        bindView.rootView.applyLayoutInsets()
        // A refresh reloads both the banners and the home data. The spinner is stopped in the
        // homeData observer through stopRefresh, so a load that never emits leaves it spinning.
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                homeViewModel.loadBanners()
                homeViewModel.loadHomeData()
            }
        })
        // Posts on every scroll event, not only when the state changes. For example, with the
        // header bottom at 600px, scrollY 601 posts true and scrollY 600 posts false.
        bindView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("TAG", "scrollY=$scrollY");
            // The comparison is strict, so a scrollY exactly at the header's bottom edge still
            // counts as not scrolled.
            if (scrollY > bindView.headerLayout.bottom) {
                LiveEventBus.get<Any>("change_navigation_main_is_scroll").post(true);
            } else {
                LiveEventBus.get<Any>("change_navigation_main_is_scroll").post(false);
            }

        })
        // The cast is unchecked. The element type is only trusted when items are read back in the
        // click listener.
        mBanner = bindView.banner as BannerViewPager<BannerBean?>
        // Bound to the activity's lifecycle, not the fragment's. Margins, corners and indicator
        // sizes are all converted through DimensionHelper from small unit values.
        mBanner.setLifecycle(requireActivity().lifecycle).setAdapter(HomeBannerAdapter())
            .setPageMargin(DimensionHelper.convertDimension(4))
            .setRoundCorner(DimensionHelper.convertDimension(4))
            .setIndicatorWidth(
                DimensionHelper.convertDimension(16),
                DimensionHelper.convertDimension(4)
            )
            .setOnPageClickListener { data, position ->
                var item = mBanner.data[position]
                // Logs the banner click with imgId converted to a string. In Kotlin, a null item
                // or id becomes the text "null".
                sendClickAnalysisLog(
                    TrackEvent.BANNER_CLICK.type, BizData(item?.imgId.toString()
                        , TargetType.OTHER.type)
                )
                // Dispatches only when the item and its targetCommand are non-null. Otherwise the
                // click is only logged.
                item?.targetCommand?.let { CommandDispatcher.dispatch(requireContext(), it) }
            }

        // This banner shows the notices. Its reveal width, overlap transformer and offscreen limit
        // of 1 keep neighbouring pages attached, which the mask logic below depends on.
        mInfoBanner = bindView.infoBanner as BannerViewPager<Notice?>
        mInfoBanner.setLifecycle(requireActivity().lifecycle)
            .setAdapter(InformationAdapter())
            .setPageTransformer(OverlapPageTransformer(0))
            .setOffScreenPageLimit(1)
            .setRevealWidth(
                DimensionHelper.convertDimension(0),
                DimensionHelper.convertDimension(16)
            )
            .setPageMargin(DimensionHelper.convertDimension(4))
            .setIndicatorMargin(
                0, 0,
                DimensionHelper.convertDimension(36),
                DimensionHelper.convertDimension(12)
            )
            .setRoundCorner(DimensionHelper.convertDimension(4))
            .setIndicatorWidth(
                DimensionHelper.convertDimension(16),
                DimensionHelper.convertDimension(4)
            )
            .setOnPageClickListener { data, position ->
                var notice = mInfoBanner.data[position] as Notice?
                homeService.loadHomeInfo(notice?.id ?: "", 1, {
                    // The first lambda receives the loaded notice and opens its detail with the
                    // title, content and publish time. The second lambda reloads the home data.
                    RouteNavigator.instance.openMessageDetail("资讯详情", it.title, it.content, it.publishTime).navigate()
                }, { homeViewModel.loadHomeData() })
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Restyles the mask views of the last attached pages on every scroll frame. This
                // makes the pages behind the current one look stacked and shaded while the user
                // swipes.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Reaches into the banner's internals. The first child must be a ViewPager2,
                    // and its first child the RecyclerView holding the pages, or these casts
                    // throw.
                    val recyclerView = (mInfoBanner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
                    // The code below indexes childCount-3 through childCount-1, so fewer than
                    // three attached pages would be out of range.
                    if (recyclerView.childCount < 3) {
                        return
                    }
                    // The third-from-last page gets no mask at all: the background is cleared and
                    // alpha is set to 0.
                    val view = recyclerView[recyclerView.childCount - 3].findViewById<View>(R.id.mask)
                    view.setBackgroundResource(0)
                    view.alpha = 0f
                    //第二个条目
                    val view1 = recyclerView[recyclerView.childCount - 3 + 1]
                        .findViewById<View>(R.id.mask)
                    // The second-from-last page gets the grey_3 mask. With exactly five children
                    // it stays opaque. Otherwise it fades as the swipe advances, so a
                    // positionOffset of 0.25 gives alpha 0.75.
                    view1.setBackgroundResource(R.color.color_grey_3)
                    if (recyclerView.childCount == 5) {
                        view1.alpha = 1f
                    } else {
                        view1.alpha = 1 - positionOffset
                    }
                    //最后一个条目
                    val view2 = recyclerView[recyclerView.childCount - 3 + 2]
                        .findViewById<View>(R.id.mask)
                    // Blends the last page's mask between grey_3 and grey_4 using the fraction 1 -
                    // positionOffset. For example, an offset of 0 gives pure grey_4 and an offset
                    // of 0.25 gives a colour 75% of the way toward grey_4. With five children the
                    // fraction is fixed at 1.
                    val argbEvaluator = ArgbEvaluator()
                    if (recyclerView.childCount == 5) {
                        view2.setBackgroundColor(
                            argbEvaluator.evaluate(
                                1f,
                                ContextCompat.getColor(requireContext(), R.color.color_grey_3),
                                ContextCompat.getColor(requireContext(), R.color.color_grey_4)
                            ) as Int
                        )
                    } else {
                        view2.setBackgroundColor(
                            argbEvaluator.evaluate(
                                1 - positionOffset,
                                ContextCompat.getColor(requireContext(), R.color.color_grey_3),
                                ContextCompat.getColor(requireContext(), R.color.color_grey_4)
                            ) as Int
                        )
                    }
                    // The last page's mask is always fully opaque. Only its colour changes during
                    // the swipe.
                    view2.alpha = 1f
                    //前面的条目
                    val view3 = recyclerView.getChildAt(recyclerView.childCount - 3 - 1)?.findViewById<View>(
                        R.id.mask
                    )
                    view3?.setBackgroundResource(R.color.color_grey_4)
                    view3?.alpha = 1f
                }
            })
        // Both product lists are two-column grids.
        bindView.showRv.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = showAdapter
        }
        bindView.selectedRv.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = selectedAdapter
        }
        //注册子View点击并设置每项点击事件
        showAdapter.addChildClickViewIds(R.id.show_product_iv_1, R.id.show_product_iv_2)
        // A tap on the whole window item always opens main tab 1, whatever the item is.
        showAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ShowProduct
            RouteNavigator.instance.gotoMain(1).navigate()
        }
        //子View点击事件
        showAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ShowProduct
            // Child clicks on the two image views map to the first and second entries of that
            // item's productPage.
            when (view.id) {
                R.id.show_product_iv_1 -> {
                    item.productPage?.let {
                        // Opens the detail page only when the first product and its prodId are
                        // both present. Otherwise the tap does nothing.
                        if (it.firstOrNull() != null && it.firstOrNull()?.prodId != null) {
                            openGoodsDetail(it.firstOrNull()?.prodId ?: "")
                        }
                    }
                }
                R.id.show_product_iv_2 -> {
                    item.productPage?.let {
                        // The same check is applied to the second product, read by index 1.
                        if (it[1] != null && it[1]?.prodId != null) {
                            openGoodsDetail(it[1]?.prodId ?: "")
                        }
                    }
                }
            }
        }
        // Routes by the item's type string. Only "PRODUCT" and "NOTICE" are handled, and any other
        // type ignores the tap.
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SelectedDaily
            when (item.type) {
                "PRODUCT" -> {
                    // Integral goods open the integral detail route without logging. All other
                    // goods go through openGoodsDetail, which logs the click first.
                    if (item.product?.prodType == GoodsType.INTEGRAL.type) {
                        RouteNavigator.instance.openIntegralProductDetail(item.product?.prodId ?: "").navigate()
                    } else {
                        openGoodsDetail(item.product?.prodId ?: "")
                    }
                }
                "NOTICE" -> {
                    // Uses the same notice loading path as the info banner, but passes 3 where the
                    // banner passes 1. A missing id is sent as an empty string.
                    homeService.loadHomeInfo(item.notice?.id ?: "", 3, {
                        RouteNavigator.instance.openMessageDetail("资讯详情", it.title, it.content, it.publishTime).navigate().get()
                    }, { homeViewModel.loadHomeData() })
                }
            }
        }

        // Every shortcut uses a throttled click, so rapid taps do not push duplicate routes.
        bindView.homeSearchIv.setOnThrottledClick {
            RouteNavigator.instance.gotoSearch().navigate()
        }
        bindView.homeMessageIv.setOnThrottledClick { RouteNavigator.instance.openMessageMain().navigate() }
        bindView.diamondCardLl.setOnThrottledClick { RouteNavigator.instance.openCollectMap().navigate() }
        bindView.diamondTurntableLl.setOnThrottledClick {
            // Opens a web page whose address is built by ImageUrlHelper from the "turntable" key.
            RouteNavigator.instance.gotoWeb(
                ImageUrlHelper.getWebUrl("turntable"), null,
                false
            ).navigate()
        }
        bindView.diamondSignLl.setOnThrottledClick { RouteNavigator.instance.openSign().navigate() }
        bindView.diamondWelfareLl.setOnThrottledClick {
            RouteNavigator.instance.openWelfareCenter().navigate()
        }
        bindView.extractBoxLl.setOnThrottledClick { RouteNavigator.instance.openExtractBox().navigate() }
        bindView.extractZeroCard.setOnThrottledClick { RouteNavigator.instance.openExtractByCoin().navigate() }
    }

    /**
     * Identifies this screen to BaseFragment by the mall home page code.
     */
    override fun getPageId(): String {
        return PageCode.MALL_HOME.value
    }

    /**
     * Logs the goods-detail click before navigating, so each detail opened through this method is
     * tracked once. An empty prodId is passed on unchanged.
     */
    private fun openGoodsDetail(prodId: String) {
        sendClickAnalysisLog(TrackEvent.GOODS_DETAIL.type, BizData(prodId, TargetType.PRODUCT.type))
        RouteNavigator.instance.gotoProductDetail(prodId).navigate()
    }

    /**
     * Holds the enrollment countdown. It is replaced on each homeData emission and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The loads are started before the observers are registered. LiveData still delivers the
     * latest value to an observer that is registered later.
     */
    override fun initData() {
        homeViewModel.loadBanners()
        homeViewModel.loadHomeData()
        // Messages are refreshed only for a logged-in user, but the unread-count observer below is
        // registered in every case.
        if (UserManager.isLogin) {
            messageService.refreshMessages()
        }
        AppUpdateManager.checkUpdate { hasUpdate ->
            if (hasUpdate) {
                // The dialog cannot be dismissed with back or outside taps. Whether the cancel
                // icon shows depends on the version's updateType.
                dialogBuilder = UpdateDialog(this.requireActivity())
                    .setContent(AppUpdateManager.getVersion()?.updateDesc)
                    .setCancelIconVisible(AppUpdateManager.getVersion()?.updateType)
                    .setCancelable(false)
                    .setListener(object : UpdateDialogListener {
                        // Both MOBILE and WIFI start the download, and NONE shows a toast. Any
                        // other returned network type does nothing.
                        override fun onConfirm() {
                            val networkType = NetworkTypeChecker.getNetworkType(requireActivity())
                            when (networkType) {
                                NetworkTypeChecker.NONE -> {
                                    ToastUtils.showErrorMessage("当前无可用网络")
                                }

                                NetworkTypeChecker.MOBILE -> {
                                    startUpdateDownload()
                                }

                                NetworkTypeChecker.WIFI -> {
                                    startUpdateDownload()
                                }
                            }
                        }

                        override fun onCancel() {
                            // When updateType is "1", cancelling exits the whole app. For any
                            // other value, nothing more happens here.
                            if (AppUpdateManager.getVersion()?.updateType == "1") {
                                AppUtils.exitApp()
                            }
                        }
                    })
                // dialogBuilder is assigned just above, before show. startUpdateDownload relies on
                // that assignment, because it runs only from this dialog's onConfirm.
                dialogBuilder.show()
            }
        }

        //监听Banners
        homeViewModel.banners.observe(this) { data ->
            mBanner.refreshData(data.toList())
        }

        //监听HomeData
        homeViewModel.homeData.observe(this) { data ->
            bindView.refreshLayout.stopRefresh {
                // Empty data hides every content section, including headerLayout, which also
                // affects the scroll threshold used above, and shows the empty view.
                if (data.isEmpty()) {
                    bindView.showRv.visibility = View.GONE
                    bindView.headerLayout.visibility = View.GONE
                    bindView.selectedRv.visibility = View.GONE
                    bindView.infoBanner.visibility = View.GONE
                    bindView.emptyView.visibility = View.VISIBLE
                } else {
                    // The infoBanner is not restored here. Its visibility is decided separately by
                    // the notice check below.
                    bindView.showRv.visibility = View.VISIBLE
                    bindView.headerLayout.visibility = View.VISIBLE
                    bindView.selectedRv.visibility = View.VISIBLE
                    bindView.emptyView.visibility = View.GONE
                    showAdapter.setList(data.windowList)
                    selectedAdapter.setList(data.selectedDailyList)
                    // Without notices, the banner is hidden and also given an empty list, so stale
                    // notices are not kept.
                    if (data.notice.isNullOrEmpty()) {
                        mInfoBanner.visibility = View.GONE
                        mInfoBanner.refreshData(arrayListOf())
                    } else {
                        mInfoBanner.visibility = View.VISIBLE
                        mInfoBanner.refreshData(data.notice?.toList())
                    }
                    // The enrollment card is shown only when shareLotteryHomeVo is present.
                    // Otherwise the layout is hidden by the run branch.
                    data.shareLotteryHomeVo?.let {
                        bindView.extractZeroLayout.visibility = View.VISIBLE
                        bindView.extractZeroIv.loadNet(ImageUrlHelper.getImageUrl(it.prodInfos?.prodPic), 8)
                        bindView.extractZeroNameTv.text = it.prodName
                        bindView.extractZeroEnrollTv.text = "${it.enrollment}人已报名/满${it.partakeNum}人开奖"
                        bindView.extractZeroPriceTv.text = "￥${it.prodInfos?.price}"
                        // The flag is ORed in, so the strike-through is added while the existing
                        // paint flags are kept.
                        bindView.extractZeroPriceTv.paintFlags =
                            bindView.extractZeroPriceTv.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                        // Missing start or end times are treated as 0. The time text stays visible
                        // while the view-model timestamp is at or before endTimes.
                        bindView.extractZeroTimeTv.visibility =
                            if (homeViewModel.timestamp <= (it.endTimes ?: 0)) View.VISIBLE else View.INVISIBLE
                        // Before startTimes the card shows the join icon. From the start onward it
                        // shows the join-now icon.
                        if (homeViewModel.timestamp < (it.startTimes ?: 0)) {
                            bindView.extractZeroJoinIv.setImageResource(R.drawable.ic_extract_zero_join)
                        } else {
                            bindView.extractZeroJoinIv.setImageResource(R.drawable.ic_extract_zero_join_now)
                        }
                        // Counts down to the start if enrollment has not begun, otherwise to the
                        // end. For example, with timestamp 1,000,000 and startTimes 1,060,000,
                        // time is 60,000, which CountDownTimer reads as 60 seconds.
                        val time = (if (homeViewModel.timestamp < (it.startTimes ?: 0)) {
                            it.startTimes ?: 0
                        } else {
                            it.endTimes ?: 0
                        }) - homeViewModel.timestamp
                        // The old timer is cancelled first, so repeated refreshes never leave two
                        // timers writing the same text.
                        countDownTimer?.cancel()
                        if (time > 0) {
                            countDownTimer = object : CountDownTimer(time, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The label is picked by comparing the view-model timestamp
                                    // with startTimes, which shows either the start countdown or
                                    // the enrollment countdown text.
                                    val remark = if (homeViewModel.timestamp < (data.shareLotteryHomeVo?.startTimes ?: 0)) "报名开始倒计时" else "报名倒计时"
                                    bindView.extractZeroTimeTv.text =
                                        "$remark ${TimeFormatUtils.formatRemainingDaysShort(millisUntilFinished)}"
                                }

                                // When the countdown ends, the home data is reloaded so the
                                // observer recomputes the phase and the remaining time.
                                override fun onFinish() {
                                    homeViewModel.loadHomeData()
                                }
                            }
                            countDownTimer?.start()
                        } else {
                            // With no time left, no timer is started and the enrollment label is
                            // shown with a zero remaining time.
                            bindView.extractZeroTimeTv.text =
                                "报名倒计时 ${TimeFormatUtils.formatRemainingDaysShort(0)}"
                        }
                    } ?: run {
                        bindView.extractZeroLayout.visibility = View.GONE
                    }
                }
            }
        }

        //监听消息未读数量
        messageService.getUnreadCount().observe(this) { data ->
            if (data > 0) {
                // Counts above 99 are capped in the text, so 150 shows "99+". Zero or negative
                // counts hide the badge.
                bindView.messageCountTv.visibility = View.VISIBLE
                bindView.messageCountTv.text = if (data > 99) "99+" else "$data"
            } else {
                bindView.messageCountTv.visibility = View.GONE
            }
        }
        //接收下架商品的状态
        LiveEventBus.get<Any>("product_pull_off_the_shelves").observe(this){
            // The event payload is cast to Boolean, and only true triggers a reload of the home
            // data.
            if (it as Boolean){
                homeViewModel.loadHomeData()
            }
        }
        //首页滚动回顶部
        LiveEventBus.get<Any>("scroll_home_to_top").observe(this){
            // Scrolls the page back to the top. A scrollY below the header bottom then makes the
            // scroll listener post false.
            bindView.scrollView.smoothScrollTo(0,0);
        }
    }

    //处理app更新逻辑
    private lateinit var dialogBuilder: UpdateDialog

    /**
     * Starts the APK download and reports progress and results back to the update dialog held in
     * dialogBuilder. That property is lateinit, so this must only run after the dialog has been
     * built.
     */
    private fun startUpdateDownload() {
        //开始下载apk
        val listener = object : AppUpdateManager.AppUpdateCallback {
            /**
             * 下载进度
             */
            override fun onProgress(progress: Int) {
                // Forwards each progress value unchanged to the dialog.
                dialogBuilder.setProgress(progress)
            }

            /**
             * 下载成功
             */
            override fun onSuccess() {
                // The dialog is dismissed only when isDownloaded reports false at this point.
                // Otherwise it stays open.
                if (AppUpdateManager.isDownloaded().not()){
                    dialogBuilder.dismiss()
                }
            }

            /**
             * 下载失败
             */
            override fun onError(error: String) {
                // Always shows the error, then exits the app if an APK is already downloaded, or
                // otherwise just closes the dialog.
                ToastUtils.showErrorMessage(error)
                //如果已经下载apk，直接退出app
                if (AppUpdateManager.isDownloaded()) {
                    AppUtils.exitApp()
                } else {
                    dialogBuilder.dismiss()
                }
            }
        }
        // Uses the activity rather than the fragment as the context for the download.
        AppUpdateManager.startDownload(
            requireActivity(),
            listener
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Only delegates to the base class, and the countdown timer is left running here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only when the fragment itself is destroyed, not when its view is.
        countDownTimer?.cancel()
    }
    /**
     * The status bar is re-applied on every resume. Light status-bar icons are chosen when the
     * system is not in night mode.
     */
    override fun onResume() {
        super.onResume()
        //恢复状态栏前景色
        (activity as? BaseActivity<*>)?.let { act ->
            val isDark = !NightModeManager.isSystemNightMode(requireContext())
            act.setStatusBarLight(isDark)
        }
    }
}
