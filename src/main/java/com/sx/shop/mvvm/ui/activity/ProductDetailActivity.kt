/*
 * Shows one product's detail page, opened through the router with a product id and an optional
 * reference id. onLayoutInflated copies both ids into ProductDetailViewModel, registers LiveData
 * and event-bus observers, then wires the clicks. observeGoodsOff reloads the product. It runs at
 * start, on pull-to-refresh, when a seckill or pre-sell timer ends, and after a failed
 * add-to-cart. Each loaded product is drawn only inside the refresh layout's stopRefresh callback,
 * which also starts the pre-sell countdown, loads the HTML body and requests comments. Buying and
 * adding to cart skip the SKU dialog only for a single unnamed SKU. Buying checks stock before
 * routing to order confirmation.
 */
package com.sx.shop.mvvm.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.CheckSkuCountBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.dialog.share.ShareChannel
import com.sx.bridge.dialog.share.ShareDialog
import com.sx.bridge.ktx.clickWithLogin
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IShopService
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.applyStatusBarPadding
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.NightModeManager
import com.sx.core.utils.ClipboardUtils2
import com.sx.shop.R
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.ProductBannerBean
import com.sx.shop.databinding.ActivityProductDetailBinding
import com.sx.shop.mvvm.ui.adapter.CommentAdapter
import com.sx.shop.mvvm.ui.dialog.ProductIntroduceDialog
import com.sx.shop.mvvm.ui.dialog.fastentry.FastEntryDialog
import com.sx.shop.mvvm.ui.dialog.fastentry.FastEntryType
import com.sx.shop.mvvm.ui.dialog.sku.SkuSelectDialog
import com.sx.shop.mvvm.ui.fragment.ProductImageFragment
import com.sx.shop.mvvm.ui.fragment.ProductVideoFragment
import com.sx.shop.mvvm.viewmodel.CommentListViewModel
import com.sx.shop.mvvm.viewmodel.ProductDetailViewModel
import com.sx.shop.mvvm.viewmodel.ShopCarViewModel
import com.sx.ui.refresh.RefreshHelper
import com.sx.ui.refresh.RefreshLayout
import com.sx.ui.tablayout.SxTabLayout
import com.sx.ui.vr.gif.VrGifView
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.parseTime
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.bridge.webView.WebChromeHandler
import com.sx.core.utils.DateUtils
import com.sx.mutimedia.activity.ImagePreviewActivity
import com.sx.shop.bean.CollectBean
import com.sx.shop.mvvm.ui.dialog.SavePosterDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.core.view.isVisible
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.PayType
import app.shop.type.SwitchState
import pl.droidsonroids.gif.GifDrawable
import toast.ToastUtils
import java.io.File
import keyboard.KeyboardUtils
import app.error.ErrorCode
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import product.ProductStatus
import model.TabItem
import emptyview.EmptyViewFactory
import app.prefs.UserManager

@Route(path = "/shop/detail")
class ProductDetailActivity : BaseActivity<ActivityProductDetailBinding>() {

    /**
     * Page code reported with this screen's analytics events.
     */
    override fun getPageId(): String = PageCode.PRODUCT_DETAIL.value

    /**
     * Every analytics event built here pairs prodId with the product target type; prodId stays
     * empty if the router passed none.
     */
    override fun getAnalysisData(): BizData =
        BizData(prodId, TargetType.PRODUCT.type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        // Pads the title bar by the status bar height so it is not drawn under the status bar.
        applyStatusBarPadding(bindingView.titleBar)
    }

    override fun initData() {
        // Starts the first product load; later loads reuse the same call, so ViewModel results
        // keep flowing through the observers set in observeViewModels.
        observeGoodsOff()
    }

    @JvmField
    @Autowired(name = "prodId")
    var prodId: String = ""
    /**
     * A non-empty value marks a distribution entry. It switches the bottom bar to the distribution
     * buttons, becomes the ViewModel's pageSource and is forwarded into the order arguments.
     */
    @JvmField
    @Autowired(name = "referenceId")
    var referenceId: String? = ""

    // 滚动到对应item
    private val titleOffset = DimensionHelper.convertDimension(228)
    /**
     * Cleared while onScrollChanged selects a tab itself, so onTabSelected does not jump the
     * scroll position back in response.
     */
    private var tabScrollEnabled = true

    /**
     * Set once any banner of video type is seen; setBannerIndex then shifts outside image indices
     * by one page.
     */
    private var hasVideo = false

    /**
     * Created lazily and attached to the comment list in setupRecyclerView; updateComments feeds
     * it.
     */
    private val commentAdapter: CommentAdapter by lazy {
        createCommentAdapter()
    }

    /**
     * ViewModels are fetched lazily through the base class's getViewModel on first use.
     */
    private val productDetailViewModel by lazy {
        getViewModel(ProductDetailViewModel::class.java)
    }

    private val shopCarViewModel by lazy {
        getViewModel(ShopCarViewModel::class.java)
    }

    private val commentListViewModel by lazy {
        getViewModel(CommentListViewModel::class.java)
    }


    /**
     * Holds the running pre-sell timer. It is cancelled before a new one is started and again in
     * onDestroy, so at most one keeps ticking.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Logs the click, then hands the ViewModel's product id, the loaded product's shop id (empty
     * if none is loaded yet), count, SKU and page source to ShopCarViewModel. The result comes
     * back through buyProductSuccess or buyProductFailure.
     */
    private fun addToCart(count: Int, skuId: Int) { //添加商品到购物车
        logClickAnalysis(
            TrackEvent.GOODS_DETAIL_ADD_CAR.type,
            BizData(prodId, TargetType.PRODUCT.type)
        )

        shopCarViewModel.buyProduct(
            productDetailViewModel.productId ?: "",
            productDetailViewModel.productLiveData.value?.shopId ?: "",
            count,
            skuId,
            productDetailViewModel.pageSource,
            buyProductSuccess,
            buyProductFailure
        )
    }

    // 初始化详情、评价Tab
    private fun initTabLayout() {
        // Tab 0 maps to the legend section and tab 1 to the comment section; onTabSelected and
        // onScrollChanged rely on these two positions.
        val tabs = arrayOf(TabItem(), TabItem())
        tabs[0].setTitle("传奇解读")
        tabs[1].setTitle("商品评价")
        bindingView.tabLayout.addTabs(mutableListOf(*tabs), false)
    }

    /**
     * Serves pages straight from the shared fragments list. updateBannerList must finish
     * rebuilding that list before it assigns a new adapter.
     */
    inner class VideoPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * A single unnamed SKU buys one unit of the ViewModel's skuId with no dialog. Otherwise the
     * dialog-show event is logged and the SKU dialog opens in buy mode.
     */
    private fun onBuyClick() {
        if (productDetailViewModel.singleSkuNoName) { //单个SKU免弹窗
            buyNow(
                1,
                productDetailViewModel.skuId
            )
        } else {
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_BUY_SHOW_DIALOG.type,
                BizData(prodId, TargetType.PRODUCT.type)
            )
            showSkuDialog(true)
        }
    }

    //观察商品是否下架
    private fun observeGoodsOff() {
        // The callback receives a result code. Only the goods-off code is acted on: a bus event
        // announces it, and the page closes 500 ms later through a main-thread Handler.
        productDetailViewModel.loadProduct { code ->
            if (code == ErrorCode.GOODS_OFF.code) { //商品下架了
                LiveEventBus.get<Any>("product_pull_off_the_shelves").post(true)
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 500)
            }
        }
    }


    /**
     * Wraps the single SKU and count in a one-element list for the stock check. The
     * order-confirmation listener is stored in AppStateHolder before the call, and
     * checkStockCallback navigates on success.
     */
    private fun buyNow(count: Int, skuId: Int) { //立即购买
        logClickAnalysis(
            TrackEvent.GOODS_DETAIL_BUY.type,
            BizData(prodId, TargetType.PRODUCT.type)
        )
        val skuArray = java.util.ArrayList<CheckSkuCountBean>()
        skuArray.add(CheckSkuCountBean(skuId, count))
        AppStateHolder.listener = TrackEvent.CONFIRM_ORDER
        shopService.checkStock(skuArray,checkStockCallback(count,this,skuId))
    }

    /**
     * Hides the 3D group when the URL is null or blank; otherwise the first comma-separated entry
     * sets up the view.
     */
    private fun setupVrGif(videoUrl: String?) { // 有视频且视频是vr格式才显示
        
        if (videoUrl.isNullOrBlank()) {
            bindingView.group3d.visibility = View.GONE
            return
        }

        // Only the first entry decides between a panorama image and a GIF. That first entry is
        // also what gets passed on for loading.
        val urls = videoUrl.split(",")
        if (urls.isNullOrEmpty()) {
            bindingView.group3d.visibility = View.GONE
            return
        }

        bindingView.group3d.visibility = View.VISIBLE
        val vrView = bindingView.gif3dView
        if (!urls[0].endsWith(".gif")) {
            // 全景图片
            vrView.setOnTouch { }
            vrView.setTouch(false)
            vrView.setDrag(false)
            vrView.setScale(false)

        } else {
            // 全景gif
            vrView.setTouch(true)
            vrView.setDrag(true)
            vrView.setScale(false)
            vrView.setMoveMode(1)
            // downloadOnly fetches the GIF as a file with no view target, and preload starts the
            // request. The listener then turns the file into a GifDrawable for the VR view.
            Glide.with(vrView.getContext()).downloadOnly()
                .load(ImageUrlHelper.ImageUrlBuilder.buildUrl(urls[0]))
                .listener(gifLoadListener(vrView))
                .preload()
        }
    }


    /**
     * The order matters here: ids reach the ViewModel before observeViewModels, because the
     * favorite check there reads productId at once.
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        Log.d("TAG", "intent=" + intent)
        productDetailViewModel.productId = prodId
        productDetailViewModel.pageSource =
            referenceId ?: ""

        //初始化监听
        observeViewModels()

        //点击事件监听
        bindingView.titleBar.leftView.setOnThrottledClick {
            finish()
        }

        //点击事件监听
        bindingView.titleBar.setRightTitle("更多")
        bindingView.titleBar.rightView.setOnThrottledClick {
            // The "more" menu offers the listed shortcut entries in this order.
            FastEntryDialog(this)
                .setEntries(
                    arrayOf(
                        FastEntryType.MESSAGE,
                        FastEntryType.HOME,
                        FastEntryType.SEARCH,
                        FastEntryType.SHOP_CAR,
                        FastEntryType.COLLECT,
                        FastEntryType.FOOD_POINT,
                        FastEntryType.FEEDBACK
                    )
                )
                .build().show()
        }

        //删除线
        bindingView.tvProductOriginalPrice.paintFlags =
            bindingView.tvProductOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        //绑定生命周期
        bindingView.secKillTimeView.bindLifecycle(lifecycle)

        //轮播图index改变监听
        setupBannerPageListener()


        //初始化TabLayout
        initTabLayout()

        //初始化WebView
        setupWebView()

        //初始化RecyclerView
        setupRecyclerView()

        //NestedScrollView 滚动监听事件
        bindingView.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldX, oldY ->
                onScrollChanged(view, scrollX, scrollY, oldX, oldY)
            }
        )

        // Tab切换时滚动到对应区域
        bindingView.tabLayout.setOnTabSelectedListener(object : SxTabLayout.TabSelectionListener {
            // Scrolls so the section title sits titleOffset pixels below the top. Example: comment
            // title top 2000 px with titleOffset 600 gives scrollY 1400. It does nothing while
            // tabScrollEnabled is false.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabScrollEnabled) {
                    val position: Int = bindingView.tabLayout.tabLayout.getSelectedTabPosition()
                    if (position == 0) {
                        bindingView.scrollView.scrollY = bindingView.tvLegendTitle.top - titleOffset
                    } else {
                        bindingView.scrollView.scrollY = bindingView.tvCommentTitle.top - titleOffset
                    }
                }
            }

            override fun onTabUnselected2(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //监听下拉刷新
        bindingView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener { //下拉刷新监听器
            override fun onDragMove() {
                // Drag feedback is delegated to RefreshHelper; the refresh itself ends in
                // updateProductInfo via stopRefresh.
                RefreshHelper.onDragMove(this)
            }

            override fun onRefresh() { //刷新操作
                // Pull-to-refresh reloads the product; the spinner stops when the new product
                // arrives and updateProductInfo calls stopRefresh.
                observeGoodsOff()
            }

            override fun onDragEnd() {
                RefreshHelper.onDragEnd(this)
            }
        })

        //SKU规格选择
        bindingView.llSpecs.setOnThrottledClick {
            // Opens the SKU dialog in buy mode, with the buy button's current text and enabled
            // state.
            showSkuDialog(true)
        }

        //商品详情商品规格
        bindingView.llProductDetailInfo.setOnThrottledClick {
            ProductIntroduceDialog(this)
                .build()
                .show()
        }

        //购买
        bindingView.btnDistributionBuy.clickWithLogin {
            // The distribution and normal bottom bars share the same handlers;
            // productInfoRefreshCallback shows only one of them, chosen by referenceId.
            onBuyClick()
        }

        //加入购物车
        bindingView.btnDistributionAddCar.clickWithLogin {
            addToCartOrShowDialog()
        }

        //购买
        bindingView.btnBuy.clickWithLogin {
            onBuyClick()
        }

        //加入购物车
        bindingView.btnAddCar.clickWithLogin {
            addToCartOrShowDialog()
        }

        //收藏
        bindingView.tvCollect.clickWithLogin {
            //上报事件跟踪埋点
            logClickAnalysis(
                if (bindingView.tvCollect.isSelected) TrackEvent.GOODS_DETAIL_COLLECTION_CANCEL.type else TrackEvent.GOODS_DETAIL_COLLECTION.type,
                getAnalysisData()
            )
            // The analytics event is picked from the selection state before the toggle. The state
            // flips only in productCollectCallback, after the service reports success.
            shopService.addToCart(productDetailViewModel.productId ?: "", productCollectCallback(this))
        }

        //分享
        bindingView.tvShare.setOnThrottledClick {
            logClickAnalysis(TrackEvent.GOODS_DETAIL_SHARE.type, getAnalysisData())
            // Each share field falls back to an empty string when no product has loaded.
            val shareTitle = productDetailViewModel.productLiveData.value?.shareInfo?.title ?: ""
            val shareUrl = productDetailViewModel.productLiveData.value?.shareInfo?.shareUrl ?: ""
            val content = productDetailViewModel.productLiveData.value?.shareInfo?.summary ?: ""
            val pictureUrl =
                productDetailViewModel.productLiveData.value?.shareInfo?.picture ?: ""

            ShareDialog(this)
                .setTitle(shareTitle)
                .setTargetUrl(shareUrl)
                .setSummary(content)
                .setImageUrl(pictureUrl)
                .setItems(
                    mutableListOf(
                        ShareChannel.WECHAT,
                        ShareChannel.WECHAT_CIRCLE,
                        ShareChannel.QQ,
                        ShareChannel.QQ_ZONE,
                        ShareChannel.POSTER
                    )
                ).setOnSuccessListener(productShareSuccessCallback(this))
                .setPosterListener(productPosterCallback(this))
                .build()
                .show()
        }

        //查看更多评论
        bindingView.tvMoreComment.setOnThrottledClick {
            // Opens the full comment list for the routed prodId.
            RouteNavigator.instance.openProductComment(prodId)
                .navigate()
        }
    }


    private fun setupBannerPageListener() {
        bindingView.bannerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Shows a 1-based position over the banner count, e.g. page 0 of three banners reads
            // "1/3".
            override fun onPageSelected(position: Int) { //当前选中的那个轮播图位置
                super.onPageSelected(position)
                bindingView.tvBannerPosition.text =
                    (position + 1).toString() + "/" + productDetailViewModel.bannersLiveData.value?.size
            }
        })
    }

    /**
     * Hides scrollbars, turns off zoom controls, fixes text zoom at 100% and makes the background
     * transparent so the HTML body blends into the page.
     */
    private fun setupWebView() {
        val webView = bindingView.contentWebView
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        val settings = webView.settings
        // 禁用缩放控件
        settings.displayZoomControls = false
        // 文本缩放
        settings.textZoom = 100
        // 背景透明
        webView.setBackgroundColor(Color.TRANSPARENT)
        // 强制深色模式
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // 系统深色模式切换
            if (NightModeManager.isSystemNightMode(this)) {
                // Force-dark follows the system night mode, and only on WebView builds that report
                // FORCE_DARK support.
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            } else {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }

        val mWebChromeClient = WebChromeHandler(null)
        // Installs WebChromeHandler, built here with a null argument, as the page's chrome client.
        webView.setWebChromeClient(mWebChromeClient)
    }


    private fun setupRecyclerView() {
        // Comments use a vertical linear list backed by the lazily created adapter.
        bindingView.rvComments.layoutManager = LinearLayoutManager(this)
        bindingView.rvComments.adapter = commentAdapter
    }

    /**
     * Shows the sticky tab bar once y reaches the legend title minus titleOffset, and picks tab 1
     * past the comment threshold, else tab 0. Example: legend top 1000, comment top 3000, offset
     * 600. y 300 hides the bar, y 500 selects tab 0, and y 2400 selects tab 1.
     */
    private fun onScrollChanged(
        scrollView: NestedScrollView,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        // Tab开始显示位置
        if (y >= bindingView.tvLegendTitle.top - titleOffset) {
            // Blocks onTabSelected from scrolling while the tab is selected here, then re-enables
            // it below.
            tabScrollEnabled = false
            bindingView.flTabLayout.visibility = View.VISIBLE
            val position: Int = y
            if (position >= bindingView.tvCommentTitle.top - titleOffset) {
                bindingView.tabLayout.tabLayout.selectTab(bindingView.tabLayout.tabLayout.getTabAt(1))
            } else { //当前在详情区域
                bindingView.tabLayout.tabLayout.selectTab(bindingView.tabLayout.tabLayout.getTabAt(0))
            }
            tabScrollEnabled = true
        } else { //隐藏Tab切换布局
            bindingView.flTabLayout.visibility = View.GONE
        }
    }


    /**
     * Binds screen updates to this activity's lifecycle. The favorite state is queried once, and
     * only for a logged-in user.
     */
    private fun observeViewModels() {

        //监听独立页面传过来的图片位置改变
        LiveEventBus
            .get<Int>("detail_image_select_update")
            .observe(this) { index: Int ->
                setBannerIndex(index)
            }

        //轮播图列表观察回调
        productDetailViewModel.bannersLiveData.observe(this) { banners: List<ProductBannerBean> ->
            updateBannerList(banners)
        }

        //商品详情信息观察
        productDetailViewModel.productLiveData.observe(this) { product: ProductBean? ->
            product?.let { updateProductInfo(it) }
        }

        //检查商品是否在收藏
        if (UserManager.isLoggedIn()) {
            // Sets the collect icon's selected state from the service result for the ViewModel's
            // product id.
            shopService.checkFavorite(productDetailViewModel.productId ?: "") { isFavorite: Boolean ->
                bindingView.tvCollect.isSelected = isFavorite
            }
        }

        //商品评论列表观察
        commentListViewModel.comments.observe(this) { list: List<CommentBean> ->
            updateComments(list)
        }

        //商品评论总数量观察
        commentListViewModel.total.observe(this) { total: Int ->
            updateCommentCount(total)
        }

        //商品秒杀倒计时观察
        productDetailViewModel.secKillLiveData.observe(this) { secKillState: ProductDetailViewModel.SecKillTimeState ->
            updateSecKill(secKillState)
        }

        //底部按钮状态观察
        productDetailViewModel.buttonLiveData.observe(this) { buttonState: ProductDetailViewModel.BottomButtonState ->
            updateBottomButtons(buttonState)
        }
    }

    /**
     * The normal and distribution bars get identical visibility, enabled state and text from one
     * state object.
     */
    private fun updateBottomButtons(buttonState: ProductDetailViewModel.BottomButtonState) {
        //底部加入购物车，立即购买
        bindingView.btnAddCar.visibility =
            if (buttonState.isShowShopCar) View.VISIBLE else View.GONE
        bindingView.btnDistributionAddCar.visibility =
            if (!buttonState.isShowShopCar) View.GONE else View.VISIBLE

        //立即购买按钮
        bindingView.btnBuy.isEnabled = buttonState.isEnable
        bindingView.btnBuy.text = buttonState.text

        //提货购买按钮
        bindingView.btnDistributionBuy.isEnabled = buttonState.isEnable
        bindingView.btnDistributionBuy.text = buttonState.text

        //立即购买按钮宽度调整
        if (buttonState.width > 0) {
            // A positive width overrides the buy button's layout width; zero or less keeps the
            // current layout.
            val params = bindingView.btnBuy.layoutParams
            params.width = buttonState.width
            bindingView.btnBuy.layoutParams = params
        }
    }

    private fun updateSecKill(secKillState: ProductDetailViewModel.SecKillTimeState) {
        // The timer view takes elapsed and total millis from the state's start and end times. When
        // it finishes, the product is reloaded.
        if (secKillState.isSecKill) {
            bindingView.secKillTimeView.visibility = View.VISIBLE
            bindingView.secKillTimeView.setBgColor(secKillState.bgColor) //设置背景颜色
                .setTitle(secKillState.timeTitle) //设置显示标题
                .setElapsedMillis(secKillState.startTime) //设置已进行的时间
                .setTotalMillis(secKillState.endTime) //设置总的进度时间
                .setPrice(secKillState.price) // 设置秒杀价格
                .setOnFinish(secKillFinishCallback(this))
                .setShowPrice(secKillState.isShowPrice)
                .refreshAll()
        } else {
            // Stops the timer view's countdown before hiding it when the product is not in a
            // seckill.
            bindingView.secKillTimeView.cancelTimer()
            bindingView.secKillTimeView.visibility = View.GONE
        }
    }

    private fun updateCommentCount(total: Int) {
        val visibility: Int
        val strTitle: String
        // The "more comments" link shows only when total is positive; the title carries the
        // formatted count either way.
        if (total > 0) {
            visibility = View.VISIBLE
            strTitle = "商品评价(" + ClipboardUtils2.formatCount(total) + "条)"
        } else {
            visibility = View.GONE
            strTitle = "商品评价(" + ClipboardUtils2.formatCount(total) + "条)"
        }
        bindingView.tvMoreComment.visibility = visibility
        bindingView.tvCommentTitle.text = strTitle
    }


    /**
     * 有视频时视频占第一页，图片位置需后移一位
     * @param it
     */
    private fun setBannerIndex(it: Int) {
        // Example: with a video first, preview index 2 becomes pager item 3. Without a video the
        // index is used as is, and the jump is not animated.
        val index = if (hasVideo) it + 1 else it
        bindingView.bannerViewPager.setCurrentItem(index, false)
    }


    /**
     * 更新轮播图列表
     */
    private fun updateBannerList(banners: List<ProductBannerBean>) {
        // Rebuilds the pager from scratch. Type 0 becomes an image page and type 1 a video page;
        // other types are skipped and get no page.
        fragments.clear()

        val bannerImageList: ArrayList<String?> =
            ArrayList()
        // The position label counts every banner, including types that get no page.
        bindingView.tvBannerPosition.setText("1/" + banners.size)

        for (i in banners.indices) {
            val banner = banners[i]

            if (banner.type == 0) {
                // Image URLs are appended as the loop runs, and each image page's click callback
                // keeps this same list and its own banner index i.
                bannerImageList.add(banner.url)

                fragments.add(
                    ProductImageFragment.newInstance(
                        banner.url ?: "",
                        productImageClickCallback(this, bannerImageList, i)
                    )
                )
            } else if (banner.type == 1) {
                hasVideo = true
                val fragment =
                    ProductVideoFragment.newInstance(banner.url)
                // Video pages get the full-screen container so playback can expand into it.
                fragment.attachContainer(bindingView.flFullScreenVideo)
                fragments.add(fragment)
            }
        }

        // A new adapter is assigned only after the list is complete.
        bindingView.bannerViewPager.adapter =
            VideoPagerAdapter(this)

        // 设置预加载页数
        if (fragments.size > 0) {
            // Keeps every page alive off screen. ViewPager2 rejects a limit below 1 other than its
            // default constant, hence the size check.
            bindingView.bannerViewPager.offscreenPageLimit = fragments.size
        }
    }

    /**
     * 更新商品信息
     */
    private fun updateProductInfo(product: ProductBean) {
        // The product is drawn only once the refresh layout has stopped, through
        // productInfoRefreshCallback.
        bindingView.refreshLayout.stopRefresh(productInfoRefreshCallback(this, product))
    }

    //轮播图页面集合
    private val fragments: MutableList<Fragment> = ArrayList()

    private val shopService: IShopService by lazy {
        // The shop service is looked up through ARouter by interface on first use, for stock,
        // favorites and collecting.
        ARouter.getInstance().navigation(IShopService::class.java)
    }

    /**
     * 更新评论列表
     */
    private fun updateComments(comments: List<CommentBean>) {
        // The empty-state view is added as a header at most once, guarded by hasHeaderLayout; the
        // list is set either way.
        if (comments.isEmpty() && !commentAdapter.hasHeaderLayout()) {
            val emptyCommentView = EmptyViewFactory.create(
                context = this,
                message = "暂无商品评价",
                imageResId = R.drawable.shop_ic_empty_comment
            )
            // Extra bottom padding, converted from 175, gives the empty view room at the bottom of
            // the page.
            emptyCommentView.setPadding(0, 0, 0, DimensionHelper.convertDimension(175))
            commentAdapter.addHeaderView(emptyCommentView)
        }
        commentAdapter.setList(comments)
    }

    // 添加到购物车或显示SKU选择对话框
    private fun addToCartOrShowDialog() {
        // Mirrors onBuyClick: a single unnamed SKU adds one unit directly; otherwise the SKU
        // dialog opens in add-to-cart mode.
        if (productDetailViewModel.singleSkuNoName) { //单个SKU免弹窗
            addToCart(1, productDetailViewModel.skuId)
        } else {
            //上报事件跟踪埋点
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_ADD_CAR_DIALOG_SHOW.type,
                BizData(prodId, TargetType.PRODUCT.type)
            )
            showSkuDialog(false)
        }
    }

    // SKU选择对话框
    private fun showSkuDialog(isBy: Boolean) {
        // All dialog inputs come from the current product, with empty or default values when none
        // has loaded.
        val name = productDetailViewModel.productLiveData.value?.prodName ?: ""
        val pic = productDetailViewModel.productLiveData.value?.pic ?: ""
        val skuList = productDetailViewModel.productLiveData.value?.skuList ?: ArrayList()
        val productId = productDetailViewModel.productLiveData.value?.prodId ?: ""
        val shopId = productDetailViewModel.productLiveData.value?.shopId ?: ""
        val defaultIndex = productDetailViewModel.productLiveData.value?.status
            ?: ProductStatus.NORMAL.type
        // The dialog allows multi-select when this start timestamp is before the ViewModel's
        // serverTime. A missing timestamp reads as 0, so any positive server time enables it.
        val secKillStartTimeStamp =
            productDetailViewModel.productLiveData.value?.secKillStartTimeStamp ?: 0L

        //SKU选择对话框
        SkuSelectDialog(this)
            .setName(name)
            .setImageUrl(pic)
            .setSkus(skuList)
            .setProdId(productId)
            .setShopId(shopId)
            .setDefaultIndex(defaultIndex)
            .setMultiSelect(secKillStartTimeStamp < productDetailViewModel.serverTime)
            .setBuyText(if (isBy) bindingView.btnBuy.text.toString() else "加入购物车")
            .setBuyEnabled(
                if (isBy) bindingView.btnBuy.isEnabled
                else true
            )
            .setAutoSelect(isBy)
            .setOnConfirm { isBuy, _, selectCount, _, selectedSkus ->

                //当前选中sku的id
                var selectedSkuId = 0
                // With no selected SKU the id stays 0, and that 0 is passed on to the purchase
                // call.
                if (selectedSkus != null) {
                    selectedSkuId = selectedSkus.skuId ?: 0
                }

                //立即购买
                if (isBuy) {
                    // The dialog's own isBuy flag picks the action, not the mode the dialog was
                    // opened with.
                    buyNow(selectCount, selectedSkuId)
                } else
                    addToCart(selectCount, selectedSkuId)
            }.build().show()
    }

    /**
     * Replaces the stored timer reference with a new one-second-tick timer and starts it.
     */
    private fun startCountDown(millis: Long, isSecKill: Boolean) {
        countDownTimer = SecKillCountDownTimer(millis, isSecKill, this)
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancels the pending timer so its callbacks cannot run against a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun hideKeyboard(view: View?) {
        // Keyboard overrides delegate to KeyboardUtils with this activity.
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }
    override fun toggleSoftInput(editText: View?) {
        KeyboardUtils.toggleSoftInput(this, editText)
    }

    /**
     * Plain adapter factory used by the lazy commentAdapter.
     */
    private fun createCommentAdapter(): CommentAdapter = CommentAdapter()

    // 加入购物车成功：提示并刷新购物车
    private val buyProductSuccess: () -> Unit = {
        ToastUtils.show("加入购物车成功")
        LiveEventBus.get<Boolean>("refresh_shop_car").post(true)
    }

    // 加入购物车失败：提示并重新拉取商品（库存、上下架状态）
    private val buyProductFailure: (String, String) -> Unit = { _, message ->
        ToastUtils.show(message)
        observeGoodsOff()
    }

    // 库存校验通过后去确认订单
    private fun checkStockCallback(count: Int, activity: ProductDetailActivity, skuId: Int): () -> Unit = {
        val product = activity.productDetailViewModel.productLiveData.value
        val args = OrderArgsBuilder().withDeposit(
            count, product?.prodId ?: activity.prodId, product?.shopId ?: "", skuId,
            product?.preSellStatus ?: 0, product?.preSellType ?: 0,
            product?.balanceBeginTime ?: "", product?.balanceEndTime ?: "", activity.referenceId ?: ""
        )
        RouteNavigator.getInstance().gotoConfirmOrder(
            GoodsType.NORMAL.type, BuyEntrance.NORMAL, args.getArgs(), false
        ).navigation()
    }

    // 全景gif下载完成后显示
    private fun gifLoadListener(vrView: VrGifView) = object : RequestListener<File> {
        // Returning false leaves failure handling to Glide; the VR view keeps whatever it showed.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // A null file leaves the view unchanged; returning false lets Glide finish the request
            // normally.
            resource?.let { vrView.setImageDrawable(GifDrawable(it)) }
            return false
        }
    }

    // 轮播图片点击：大图预览，从点击的那张开始
    private fun productImageClickCallback(activity: ProductDetailActivity, images: ArrayList<String?>, index: Int): () -> Unit = {
        ImagePreviewActivity.launch(activity, ArrayList(images.filterNotNull()), images.indexOf(bannerUrlAt(index)).coerceAtLeast(0))
    }

    /**
     * Returns the URL of the banner at an index across all banners, or null when it is out of
     * range. Example: banners [video, A, B] with B clicked (i = 2) gives B, which sits at index 1
     * in the image list, so the preview starts there. A missing URL falls back to 0.
     */
    private fun bannerUrlAt(index: Int) = productDetailViewModel.bannersLiveData.value?.getOrNull(index)?.url

    // 秒杀倒计时结束：重新拉取商品以更新秒杀和按钮状态
    private fun secKillFinishCallback(activity: ProductDetailActivity): () -> Unit = {
        activity.observeGoodsOff()
    }

    // 刷新结束后显示商品信息
    private fun productInfoRefreshCallback(activity: ProductDetailActivity, product: ProductBean): () -> Unit = {
        val view = activity.bindingView
        view.tvProductName.text = product.prodName
        view.tvProductPrice.text = "￥" + product.price.formatNumber()
        val oriPrice = product.oriPrice ?: 0.0
        view.tvProductOriginalPrice.text = "￥" + oriPrice.formatNumber()
        view.tvProductOriginalPrice.isVisible = oriPrice > 0.0
        view.vPriceLine.isVisible = oriPrice > 0.0
        view.tvSecKillTag.isVisible = product.isSecKill == true
        view.tvSpecsInfo.text = product.skuList?.mapNotNull { it.skuName }?.joinToString("，")
        val preSell = product.preSellStatus == SwitchState.OPEN.status
        view.tvPreFrondMoney.isVisible = preSell && product.preSellType == PayType.FRONT_MONEY.type
        view.tvPreFrondMoney.text = "定金￥" + product.deposit.formatNumber()
        view.clBalanceTime.isVisible = preSell && !product.balanceBeginTime.isNullOrEmpty()
        view.tvBalanceTime.text = "${product.balanceBeginTime.orEmpty()} - ${product.balanceEndTime.orEmpty()}"
        view.tvPreSellTime.isVisible = preSell && !product.preSellTime.isNullOrEmpty()
        countDownTimer?.cancel()
        if (view.tvPreSellTime.isVisible) {
            // Remaining time is the parsed pre-sell time minus the server time. Example: 90 000 ms
            // ahead starts a 90 s countdown. An unparsable time counts as 0, so the difference is
            // not positive and the page shows the sale as ended.
            val left = (product.preSellTime?.parseTime(DateUtils.yMdHms) ?: 0L) - productDetailViewModel.serverTime
            if (left > 0) startCountDown(left, product.isSecKill == true) else view.tvPreSellTime.text = "预售已结束"
        }
        // 分销进入（带referenceId）显示提货购买栏
        view.clDistributionBottom.isVisible = !activity.referenceId.isNullOrEmpty()
        view.clNormalBottom.isVisible = activity.referenceId.isNullOrEmpty()
        setupVrGif(product.img3dGif)
        view.contentWebView.loadDataWithBaseURL(null, ClipboardUtils2.toHtml(product.content), "text/html", "utf-8", null)
        commentListViewModel.pageNum = 1
        commentListViewModel.loadData(2, product.prodId ?: activity.prodId)
    }

    // 收藏/取消收藏成功
    private fun productCollectCallback(activity: ProductDetailActivity): () -> Unit = {
        val collected = !activity.bindingView.tvCollect.isSelected
        activity.bindingView.tvCollect.isSelected = collected
        ToastUtils.show(if (collected) "收藏成功" else "已取消收藏")
        LiveEventBus.get<CollectBean>("collect_product").post(CollectBean(activity.prodId, collected))
    }

    // 分享成功埋点
    private fun productShareSuccessCallback(activity: ProductDetailActivity): () -> Unit = {
        activity.logClickAnalysis(TrackEvent.GOODS_DETAIL_SHARE_SUCCESS.type, activity.getAnalysisData())
    }

    // 生成分享海报
    private fun productPosterCallback(activity: ProductDetailActivity): () -> Unit = {
        val product = activity.productDetailViewModel.productLiveData.value
        val poster = SavePosterDialog(activity)
            .setPosterImage(ImageUrlHelper.ImageUrlBuilder.buildUrl(product?.pic))
            .setProductName(product?.prodName ?: "")
            .setPrice("￥" + (product?.price ?: 0.0).formatNumber())
            .setListener(productShareSuccessCallback(activity))
        // 无分享链接时不生成二维码
        product?.shareInfo?.shareUrl?.takeIf { it.isNotEmpty() }?.let { poster.setQrCode(it) }
        poster.build().show()
    }

    // 预售倒计时，结束后重新拉取商品
    private class SecKillCountDownTimer(
        millis: Long,
        private val isSecKill: Boolean,
        private val activity: ProductDetailActivity
    ) : CountDownTimer(millis, 1000) {
        /**
         * Ticks every 1000 ms, but only rewrites the pre-sell label when the product is not a
         * seckill.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (!isSecKill) {
                activity.bindingView.tvPreSellTime.text = "距预售结束 " + DateUtils.formatDuration(millisUntilFinished)
            }
        }

        override fun onFinish() {
            // When the countdown ends, the product is reloaded so the price, buttons and timers
            // reflect the new state.
            activity.observeGoodsOff()
        }
    }
}
