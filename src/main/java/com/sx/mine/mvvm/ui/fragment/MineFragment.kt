/*
 * Builds the "Mine" tab: the user's profile figures, order-status badges, a tool grid, the unread
 * message count and a banner carousel, each wired to the screen it opens. initView sets up click
 * routes, the scroll listener and the banner; initData subscribes to four LiveData sources, and
 * each one marks its own loaded flag and ends pull-to-refresh once all four flags are true.
 * onResume and pull-to-refresh call loadData, which asks for user info only when logged in and
 * otherwise marks the user and count flags as done at once. Scrolling drives the title bar alpha
 * and the statusBarDark flag, which updateStatusBar reads together with the system night mode.
 */
package com.sx.mine.mvvm.ui.fragment

import account.AccountHelper
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.BannerBean
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.ktx.formatCount
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import com.sx.core.api.BizData
import com.sx.core.base.BaseFragment
import com.sx.core.base.SxApplication
import com.sx.core.consts.ActionType
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setTopMargin
import com.sx.core.manager.NightModeManager
import screen.ScreenUtils
import com.sx.mine.R
import com.sx.mine.bean.MineInfo
import com.sx.mine.bean.MineUserInfo
import com.sx.mine.databinding.FragmentMineBinding
import com.sx.mine.mvvm.ui.adapter.BannerAdapter
import com.sx.mine.mvvm.viewmodel.MineViewModel
import com.sx.ui.refresh.RefreshLayout
import settings.AppVersionProvider
import app.shop.type.OrderStatusFilter
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import app.imageloader.ImageLoader
import level.LevelBadgeBinder
import app.mine.model.SurveyType
import app.prefs.UserManager

@Route(path = "/mine/tab")
class MineFragment : BaseFragment<FragmentMineBinding>(), NestedScrollView.OnScrollChangeListener {

    private val viewModel by lazy { obtainFragmentViewModel(MineViewModel::class.java) }
    /**
     * Resolved lazily, first touched in initData; it supplies the unread-count LiveData and
     * refreshMessages, whose result arrives through that LiveData.
     */
    private val messageService by lazy {
        RouteNavigator.getInstance().getMessageService().navigate().getValue() as IMessageService
    }

    /**
     * 各项数据是否已返回，全部返回后结束刷新
     */
    private var userLoaded = false
    private var infoLoaded = false
    private var countLoaded = false
    private var bannerLoaded = false

    /**
     * Becomes true once scrollY passes 30; it selects the scroll variants of the top icons and is
     * passed to setStatusBarLight when the system is not in night mode.
     */
    private var statusBarDark = false

    /**
     * Assigned in initView; the banner observer in initData and the page click listener read it,
     * so initView must run before any banner data arrives.
     */
    private lateinit var mBanner: BannerViewPager<BannerBean?>

    override fun getLayoutId() = R.layout.fragment_mine

    override fun getPageId() = PageCode.MINE_PAGE.value

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        // Only the day/night icon gets the status bar height as its top margin.
        bindView.dayNightIv.setTopMargin(ScreenUtils.getStatusBarHeight(requireContext()))

        bindView.mineNsv.setOnScrollChangeListener(this)
        // This listener consumes every touch so the level bar cannot be dragged by the user;
        // lifting the finger still performs a click.
        bindView.userView.asbLevelBar.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }
        // A refresh clears all four flags so finishRefresh waits for fresh answers. Banners are
        // requested here too, because loadData does not request them.
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                userLoaded = false
                infoLoaded = false
                countLoaded = false
                bannerLoaded = false
                loadData()
                viewModel.requestBanners()
            }
        })

        bindView.ivCollectionEnter.setOnThrottledClick { RouteNavigator.getInstance().openCollectionMain().navigate() }
        bindView.dayNightIv.setOnThrottledClick {
            SxApplication.getApplication().setInitialized(true)
            NightModeManager.applySystemNightMode(requireContext())
        }
        bindView.scanIv.setOnThrottledClick { RouteNavigator.getInstance().openScanQrCode().navigate() }
        bindView.settingIv.setOnThrottledClick { AccountHelper.buildAccountRoute(ActionType.NORMAL).navigate() }
        bindView.ivAvatar.setOnThrottledClick {
            AccountHelper.buildAccountRoute(ActionType.USER_INFO).navigate()
        }
        bindView.userView.cardValueView.setOnThrottledClick { RouteNavigator.getInstance().openCardPackage().navigate() }
        bindView.userView.scoreValueView.setOnThrottledClick { RouteNavigator.getInstance().openIntegralDetail().navigate() }
        bindView.userView.yuanBaoView.setOnThrottledClick { RouteNavigator.getInstance().openYuanBaoDetail().navigate() }

        bindView.orderView.allOrderTv.setOnThrottledClick {
            RouteNavigator.getInstance().openMyOrder(OrderStatusFilter.ORDER_ALL_STATUS.type).navigate()
        }
        bindView.orderView.waitPayTv.setOnThrottledClick {
            RouteNavigator.getInstance().openMyOrder(OrderStatusFilter.ORDER_PAY_STATUS.type).navigate()
        }
        bindView.orderView.payedTv.setOnThrottledClick {
            RouteNavigator.getInstance().openMyOrder(OrderStatusFilter.ORDER_PAYED_STATUS.type).navigate()
        }
        bindView.orderView.waitSendTv.setOnThrottledClick {
            RouteNavigator.getInstance().openMyOrder(OrderStatusFilter.ORDER_DELIVERY_STATUS.type).navigate()
        }
        bindView.orderView.waitReceiptTv.setOnThrottledClick {
            RouteNavigator.getInstance().openMyOrder(OrderStatusFilter.ORDER_RECEIVE_STATUS.type).navigate()
        }
        bindView.orderView.waitCommentTv.setOnThrottledClick { RouteNavigator.getInstance().openMineComments().navigate() }
        bindView.orderView.refundTv.setOnThrottledClick { RouteNavigator.getInstance().openAfterSalesList().navigate() }
        bindView.userView.growthValueTv.setOnThrottledClick { RouteNavigator.getInstance().openVipCenter().navigate() }
        bindView.userView.asbLevelBar.setOnThrottledClick { RouteNavigator.getInstance().openVipCenter().navigate() }
        bindView.userView.nicknameTv.setOnThrottledClick {
            // Taps on the nickname only open login when logged out; when logged in they do
            // nothing.
            if (!UserManager.isLogin) {
                AccountHelper.buildLoginRoute().navigate()
            }
        }

        // The items are typed as nullable, which is why the click listener reads banner fields
        // with ?.
        mBanner = bindView.banner as BannerViewPager<BannerBean?>
        mBanner.setLifecycle(lifecycle)
        mBanner.setAdapter(BannerAdapter())
        mBanner.setPageMargin(DimensionHelper.convertDimension(4))
        mBanner.setRoundCorner(DimensionHelper.convertDimension(4))
        mBanner.setIndicatorWidth(DimensionHelper.convertDimension(16), DimensionHelper.convertDimension(4))
        // Logs the click first, with imgId turned into a string (the text "null" when the item is
        // null), and then runs the item's targetCommand only when one is set.
        mBanner.setOnPageClickListener { _, position ->
            val banner = mBanner.data[position]
            sendClickAnalysisLog(
                TrackEvent.BANNER_CLICK.type,
                BizData(
                    banner?.imgId.toString(),
                    TargetType.OTHER.type
                )
            )
            banner?.targetCommand?.let { cmd ->
                CommandDispatcher.dispatch(requireContext(), cmd)
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // 用户信息滚动变色
        if (scrollY > 30) {
            // The fade starts after 30px and reaches full opacity 40px later: scrollY 50 gives
            // (50-30)/40 = 0.5, and scrollY 70 or more gives 1.0 after the clamp.
            var alpha = (scrollY - 30) / 40f
            if (alpha > 1.0f) {
                alpha = 1.0f
            }
            bindView.titleBarBgView.setAlpha(alpha)
            // Icons and the status bar change only when crossing the threshold, not on every
            // scroll event, because statusBarDark guards both branches.
            if (!statusBarDark) {
                statusBarDark = true
                bindView.ivCollectionEnter.setImageResource(R.drawable.mine_icon_collection_enter_scroller)
                bindView.dayNightIv.setImageResource(R.drawable.ic_mine_day_night_scroll)
                bindView.scanIv.setImageResource(R.drawable.ic_mine_scan_scroll)
                bindView.settingIv.setImageResource(R.drawable.ic_mine_setting_scroll)
                updateStatusBar()
            }
        } else {
            // At scrollY 30 or less the bar background is fully transparent.
            bindView.titleBarBgView.setAlpha(0f)
            if (statusBarDark) {
                statusBarDark = false
                bindView.ivCollectionEnter.setImageResource(R.drawable.mine_icon_collection_enter)
                bindView.dayNightIv.setImageResource(R.drawable.ic_mine_day_night)
                bindView.scanIv.setImageResource(R.drawable.ic_mine_scan)
                bindView.settingIv.setImageResource(R.drawable.ic_mine_setting)
                updateStatusBar()
            }
        }
    }

    override fun initData() {

        // Each observer sets its own flag and then checks the other three, so whichever response
        // arrives last calls finishRefresh.
        viewModel.userInfo.observe(this) {
            userLoaded = true
            if (infoLoaded && countLoaded && bannerLoaded) {
                bindView.refreshLayout.finishRefresh()
            }
            bindUserInfo(it)
        }

        viewModel.infoLiveData.observe(this) {
            infoLoaded = true
            if (userLoaded && countLoaded && bannerLoaded) {
                bindView.refreshLayout.finishRefresh()
            }
            // A null info yields an empty tool list rather than leaving the old views in place.
            bindView.moreView.setMoreViews(it?.toolList ?: arrayListOf())
            // When logged in, refreshMessages feeds the unread-count observer below. When logged
            // out, showLoggedOutState resets the profile, order badges and message count to their
            // empty state.
            if (UserManager.isLogin) {
                // 已经登录
                messageService.refreshMessages()
            } else {
                // 没有登录状态
                showLoggedOutState()
            }
            // Only an explicit 0 counts as not done: 0 gives false, while 1 or a null info both
            // give true.
            bindView.moreView.updateReadState(SurveyType.QUESTIONNAIRE, it?.isDoneQuestionnaire != 0)
            bindOrderCounts(it)
        }

        messageService.getUnreadCount().observe(this) {
            countLoaded = true
            if (userLoaded && infoLoaded && bannerLoaded) {
                bindView.refreshLayout.finishRefresh()
            }
            bindView.moreView.updateMessageCount(it)
        }

        viewModel.bannerLiveData.observe(this) {
            bannerLoaded = true
            if (userLoaded && infoLoaded && countLoaded) {
                bindView.refreshLayout.finishRefresh()
            }
            // A null or empty list hides the carousel; otherwise the list is copied with toList
            // before it is handed over.
            if (it.isNullOrEmpty()) {
                mBanner.visibility = View.GONE
            } else {
                mBanner.visibility = View.VISIBLE
                mBanner.refreshData(it.toList())
            }
        }

        // Banners are fetched once here and again only on pull-to-refresh, never from onResume.
        viewModel.requestBanners()
    }

    /**
     * When logged out, neither user info nor messages are requested, so userLoaded and countLoaded
     * are set here and do not block finishRefresh. The info request always goes out.
     */
    private fun loadData() {
        if (UserManager.isLogin) {
            viewModel.requestUserInfo()
        } else {
            userLoaded = true
            countLoaded = true
        }
        viewModel.requestInfo()
    }

    private fun bindUserInfo(userInfo: MineUserInfo?) {
        // A null userInfo falls back to the login/register prompt and zero values throughout.
        bindView.userView.nicknameTv.text = userInfo?.nickName ?: "登录/注册"
        ImageLoader.loadImageWithPlaceholder(
            bindView.ivAvatar,
            ImageUrlHelper.ImageUrlBuilder.buildUrl(userInfo?.pic),
            R.drawable.ic_default_head
        )
        LevelBadgeBinder.bindLevel(bindView.userView.levelIv, userInfo?.level)
        bindView.userView.scoreValueTv.text = formatCount(userInfo?.score ?: 0)
        bindView.userView.cardValueTv.text = formatCount(userInfo?.couponCount ?: 0)
        bindView.userView.yuanBaoValueTv.text = formatCount(userInfo?.yuanbaoBalance ?: 0)
        // Text and bar share the same numbers: growth 120 and nextGrowth 500 show "120/500", with
        // the bar at max 500 and progress 120.
        bindView.userView.growthValueTv.text = "${userInfo?.growth ?: 0}/${userInfo?.nextGrowth ?: 0}"
        bindView.userView.asbLevelBar.max = userInfo?.nextGrowth ?: 0
        bindView.userView.asbLevelBar.progress = userInfo?.growth ?: 0
        // Saves level 1 when the level is absent.
        AppVersionProvider.saveUserLevel(userInfo?.level ?: 1)
    }

    private fun showLoggedOutState() {
        bindView.userView.nicknameTv.text = "登录/注册"
        // An empty URL leaves the default head placeholder showing.
        ImageLoader.loadImageWithPlaceholder(bindView.ivAvatar, "", R.drawable.ic_default_head)
        // Resource id 0 clears the level badge image.
        bindView.userView.levelIv.setImageResource(0)
        bindView.userView.scoreValueTv.text = "0"
        bindView.userView.cardValueTv.text = "0"
        bindView.userView.yuanBaoValueTv.text = "0"
        bindView.userView.growthValueTv.text = "0/0"
        bindView.userView.asbLevelBar.max = 0
        bindView.userView.asbLevelBar.progress = 0
        bindOrderCounts(null)
        bindView.moreView.updateMessageCount(0)
        bindView.moreView.updateReadState(SurveyType.QUESTIONNAIRE, true)
    }

    /**
     * A badge is shown only when its count is above 0. Its text is set even when the badge is
     * hidden. The mapping is unPay to wait-pay, paid to payed, payed to wait-send, consignment to
     * wait-receipt, confirm to wait-comment and refund to refund.
     */
    private fun bindOrderCounts(info: MineInfo?) {
        val orderCount = info?.orderCountData
        bindView.orderView.waitPayCountsTv.apply {
            visibility = if ((orderCount?.unPay ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.unPay.toString()
        }
        bindView.orderView.payedCountsTv.apply {
            visibility = if ((orderCount?.paid ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.paid.toString()
        }
        bindView.orderView.waitSendCountsTv.apply {
            visibility = if ((orderCount?.payed ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.payed.toString()
        }
        bindView.orderView.waitReceiptCountsTv.apply {
            visibility = if ((orderCount?.consignment ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.consignment.toString()
        }
        bindView.orderView.waitCommentCountsTv.apply {
            visibility = if ((orderCount?.confirm ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.confirm.toString()
        }
        bindView.orderView.refundCountsTv.apply {
            visibility = if ((orderCount?.refund ?: 0) > 0) View.VISIBLE else View.GONE
            text = orderCount?.refund.toString()
        }
    }

    /**
     * Re-applies the status bar style and reloads data on every resume. The flags are not reset
     * here, so finishRefresh may also be called when no refresh is running.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar()
        loadData()
    }

    /**
     * In system night mode the status bar is always set non-light, whatever the scroll position.
     * Otherwise it follows statusBarDark. If the host is not a BaseActivity, nothing changes.
     */
    private fun updateStatusBar() {
        if (NightModeManager.isSystemNightMode(requireContext())) {
            (activity as? BaseActivity<*>)?.setStatusBarLight(false)
        } else {
            (activity as? BaseActivity<*>)?.setStatusBarLight(statusBarDark)
        }
    }
}
