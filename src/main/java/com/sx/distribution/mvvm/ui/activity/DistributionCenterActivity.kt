/*
 * Runs the distribution center page, which has a profile header, a banner carousel, a choice list
 * and a paged goods grid. onLayoutInflated wires the views, the banner, the click routes, the
 * pull-to-refresh and the load-more. initData then registers observers and fires the first
 * requests. Data flows from two view models through LiveData observers into the views and
 * adapters. goodsViewModel.pageIndex is shared state that decides whether a goods reply replaces
 * or extends the grid. Bus events keyed by product id patch or remove rows in both adapters.
 */
package com.sx.distribution.mvvm.ui.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.bean.BannerBean
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.disableItemAnimations
import com.sx.core.ktx.dp
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.R
import com.sx.distribution.bean.CollectionGoodsEvent
import com.sx.distribution.databinding.ActivityDistributionCenterBinding
import com.sx.distribution.mvvm.ui.adapter.BannerAdapter
import com.sx.distribution.mvvm.ui.adapter.MainChoiceAdapter
import com.sx.distribution.mvvm.ui.adapter.MainGoodsAdapter
import com.sx.distribution.mvvm.viewmodel.DistributionCenterViewModel
import com.sx.distribution.mvvm.viewmodel.GoodsViewModel
import com.sx.ui.decoration.GridItemDecoration
import com.sx.ui.refresh.RefreshLayout
import app.shop.type.MemberType
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader

@Route(path = "/distribution/center")
class DistributionCenterActivity : BaseTitleActivity<ActivityDistributionCenterBinding>() {
    /**
     * Created lazily on first access, so the view model is obtained when initData or a listener
     * first touches it.
     */
    private val distributionCenterViewModel: DistributionCenterViewModel by lazy {
        getViewModel(DistributionCenterViewModel::class.java)
    }
    private val goodsViewModel : GoodsViewModel by lazy{
        getViewModel(GoodsViewModel::class.java)
    }
    private val choiceAdapter : MainChoiceAdapter by lazy {
        MainChoiceAdapter()
    }
    private val goodsAdapter : MainGoodsAdapter by lazy {
        MainGoodsAdapter()
    }
    /**
     * Assigned in onLayoutInflated and read by the banner observer and the page click listener, so
     * the observer must not fire before that assignment.
     */
    private lateinit var mBanner: BannerViewPager<BannerBean?>

    override fun getPageId(): String = PageCode.DISTRIBUTION_CENTER.value

    /**
     * Observers are attached before requestData so each reply from the four loads has a subscriber
     * that renders it.
     */
    override fun initData() {
        super.initData()
        observeViewModels()
        requestData()
    }

    /**
     * The goods request uses goodsViewModel.pageIndex as it stands at call time, and onRefresh
     * sets it to 1 first. The other three loads are repeated in full on every refresh.
     */
    private fun requestData(){
        distributionCenterViewModel.loadBanners()
        distributionCenterViewModel.loadGoods()
        goodsViewModel.loadGoods()
        distributionCenterViewModel.loadUserInfo()
    }

    private fun observeViewModels(){
        // A null user info leaves the header untouched, and a null yetAmount is shown as "0".
        distributionCenterViewModel.userInfoLiveData.observe(this){
            if (it!=null){
                with(ImageUrlHelper) {
                    ImageLoader.loadWithPlaceholder(contentBinding.avatar, toImageUrl(it.pic),R.drawable.ic_default_head)
                    contentBinding.nickname.text = it.nickName
                    contentBinding.tvYuanBao.text = (it.yetAmount?:0).toString()
                    ImageLoader.load(contentBinding.ivLevel, toImageUrl(it.levelIcon))
                }
            }
        }

        // A null or empty list hides the carousel. Otherwise it is shown and given a copy of the
        // list made by toList.
        distributionCenterViewModel.bannerLiveData.observe(this){
            if (it.isNullOrEmpty()){
                mBanner.visibility = View.GONE
            }else{
                mBanner.visibility = View.VISIBLE
                mBanner.refreshData(it.toList())
            }
        }

        // The choice section is hidden when there is nothing to show, so the adapter keeps its old
        // rows but they are not visible.
        distributionCenterViewModel.goodsLiveData.observe(this){
            if (it.isNullOrEmpty()){
                contentBinding.clChoice.visibility = View.GONE
            }else{
                contentBinding.clChoice.visibility = View.VISIBLE
                choiceAdapter.setList(it)
            }
        }

        // Inside stopRefresh, page 1 replaces the grid and any later page appends, with a null
        // reply appending nothing. For example, after two load-more calls pageIndex is 3, so the
        // reply is appended. hasNextPage then either re-arms loading or ends it.
        goodsViewModel.goodsLiveData.observe(this){
            contentBinding.refreshLayout.stopRefresh {
                if(goodsViewModel.pageIndex==1){
                    goodsAdapter.setList(it)
                }else{
                    goodsAdapter.addData(it?: arrayListOf())
                }
                if (goodsViewModel.hasNextPage){
                    goodsAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // Each adapter is searched for the first item whose proId equals the event's prodId. The
        // index == -1 guard keeps the first match although the loop visits every item. A match is
        // replaced by a copy with the new collection flag, and only that row is redrawn. A product
        // in both lists is updated in both, and no match changes nothing.
        LiveEventBus.get<CollectionGoodsEvent>("distribution_collection_goods").observe(this) {
            var index1 = -1
            goodsAdapter.data.forEachIndexed { index, bean ->
                if (index1==-1 && bean.proId == it.prodId) { // 匹配规则
                    index1 = index
                }
            }
            if (index1!= -1 && index1<goodsAdapter.data.size) {
                goodsAdapter.data[index1] =
                    goodsAdapter.data[index1].copy(collection = it.isCollection)
                goodsAdapter.notifyItemChanged(index1)
            }

            var index2 = -1
            choiceAdapter.data.forEachIndexed { index, bean ->
                if (index2==-1 && bean.proId == it.prodId) { // 匹配规则
                    index2 = index
                }
            }
            Log.d("TAG", "choiceIndex=$index2" )
            if (index2!= -1 && index2<choiceAdapter.data.size) {
                choiceAdapter.data[index2] =
                    choiceAdapter.data[index2].copy(collection = it.isCollection)
                choiceAdapter.notifyItemChanged(index2)
            }
        }

        // The payload is a bare product id. The first matching row is removed from each adapter
        // independently, and an id that is in neither list has no effect.
        LiveEventBus.get<String>("distribution_goods_pull_off_the_shelves").observe(this) {
            var index1 = -1
            goodsAdapter.data.forEachIndexed { index, bean ->
                if (index1==-1 && bean.proId == it) { // 匹配规则
                    index1 = index
                }
            }
            if (index1!= -1 && index1<goodsAdapter.data.size) {
                goodsAdapter.removeAt(index1)
            }

            var index2 = -1
            choiceAdapter.data.forEachIndexed { index, bean ->
                if (index2==-1 && bean.proId == it) { // 匹配规则
                    index2 = index
                }
            }
            if (index2!= -1 && index2<choiceAdapter.data.size) {
                choiceAdapter.removeAt(index2)
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("族长中心")
        setLeftIcon(R.drawable.distribution_icon_search)
        // The cast is unchecked, so the generic type is only asserted here, not verified.
        mBanner = contentBinding.banner as BannerViewPager<BannerBean?>
        mBanner.setLifecycle(lifecycle)
        mBanner.setAdapter(BannerAdapter())
        mBanner.setRoundCorner(4.dp) // 卡片圆角大小
        mBanner.setPageMargin(4.dp) // 页面间滑动间距
        mBanner.setRevealWidth(16.dp, 4.dp) // 可以呈现卡片阴影范围
        // The clicked position indexes the banner's own data. A null item is still tracked, with
        // imgId.toString() giving "null", but a command is dispatched only when the item and its
        // targetCommand are non-null.
        mBanner.setOnPageClickListener { _, position ->
            val item = mBanner.data[position]
            logClickAnalysis(TrackEvent.BANNER_CLICK.type, BizData(item?.imgId.toString(),
                TargetType.OTHER.type))
            item?.targetCommand?.let {
                CommandDispatcher.dispatch(this, it)
            }
        }

        // setOnThrottledClick is used for every navigation entry so that repeated taps do not
        // stack duplicate routes.
        bindingView.baseTitleBar.rightView .setOnThrottledClick {
            RouteNavigator.getInstance().openSearch(MemberType.DISTRIBUTION).navigate()
        }

        contentBinding.ivLevel.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionPersonalCenter().navigate()
        }
        contentBinding.tvYuanBao.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionIncome().navigate()
        }
        contentBinding.ivPersonalCenter.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionPersonalCenter().navigate()
        }
        contentBinding.tvDiamondCollection.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionCollection().navigate()
        }
        contentBinding.tvDiamondRanking.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionRanking().navigate()
        }
        contentBinding.tvDiamondOrder.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionOrder().navigate()
        }
        contentBinding.tvDiamondIncome.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionIncome().navigate()
        }
        contentBinding.choiceList.run {
            disableItemAnimations()
            adapter =choiceAdapter
            addItemDecoration(GridItemDecoration(10.dp, false, 4.dp))
        }

        contentBinding.goodsList.run {
            disableItemAnimations()
            // Goods are laid out as a two-column grid, and the choice list keeps the layout
            // manager from its layout.
            layoutManager = GridLayoutManager(context, 2)
            adapter = goodsAdapter
        }
        contentBinding.refreshLayout.setRefreshListener(object
            : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // The page index is reset before requestData so the goods observer treats the reply
                // as page 1 and replaces the list. Only the requests are repeated; the observers
                // registered in initData stay as they are.
                goodsViewModel.pageIndex=1
                requestData()
            }
        })

        // pageIndex is incremented before loadGoods, so the observer sees a value above 1 and
        // appends. For example, 1 becomes 2 on the first load-more.
        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            goodsViewModel.pageIndex++
            goodsViewModel.loadGoods()
        }
    }

    override fun getLayoutResId() = R.layout.activity_distribution_center
}
