/*
 * Shows one card deck: its header, collection progress, a grid of cards, a list of related
 * products and a receive button whose label and action depend on the deck's state. observeData
 * subscribes to the view model and then calls refreshNftDetail. Whenever contractData emits, its
 * observer fills the header and calls loadCardList. The card list observer then redraws the
 * button, the progress numbers and the grid. Pull-to-refresh repeats refreshNftDetail and the
 * product load. A successful claim only sets refreshOnResume, and onResume then refreshes the data
 * and shows the result dialog.
 */
package com.sx.mine.mvvm.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.ktx.DimensionHelper
import com.sx.mine.R
import com.sx.mine.bean.CardHadListBean
import com.sx.mine.databinding.ActivityCollectListLayoutBinding
import com.sx.mine.mvvm.ui.adapter.CardInnerListAdapter
import com.sx.mine.mvvm.ui.adapter.ProductOfCardDeckAdapter
import com.sx.mine.mvvm.ui.dialog.CardDetailDialog
import com.sx.mine.mvvm.ui.dialog.PlacardDialog
import com.sx.mine.mvvm.ui.dialog.PlacardType
import com.sx.mine.mvvm.viewmodel.CollectListViewModel
import com.sx.ui.decoration.GridItemDecoration
import com.sx.ui.dialog.InputDialog
import com.sx.ui.refresh.RefreshLayout
import app.error.ErrorCode
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.loadImage
import keyboard.KeyboardAware
import app.shop.type.PageCode
import toast.ToastUtils
import app.prefs.UserManager

@Route(path = "/mine/cardList")
class CollectListActivity : BaseTitleBarActivity<ActivityCollectListLayoutBinding>(),
    View.OnClickListener,
    KeyboardAware {
    /**
     * Set by ARouter from the "deckId" route extra, and stays -1 when none is passed.
     * onLayoutInflated copies it into viewModel.nftId, which loadProducts reads.
     */
    @JvmField
    @Autowired(name = "deckId")
    var deckId: Int = -1

    /**
     * One-shot flag. The bindAccount success callback sets it and onResume clears it, so the
     * success dialog appears once, on the first resume after a claim.
     */
    private var refreshOnResume = false
    private val cardInnerAdapter: CardInnerListAdapter by lazy { CardInnerListAdapter() }
    private val productAdapter: ProductOfCardDeckAdapter by lazy { ProductOfCardDeckAdapter() }
    /**
     * Built with its constructor rather than a ViewModel provider, so each activity instance gets
     * its own view model.
     */
    private val viewModel: CollectListViewModel by lazy { CollectListViewModel() }
    /**
     * Resolved through the router on first use. The result of get() is cast to IMineService.
     */
    private val mineService: IMineService by lazy {
        RouteNavigator.getInstance().getMineService().build().navigate().get() as IMineService
    }

    override fun getPageId(): String = PageCode.CARD_ATLAS_DETAIL.value

    override fun observeData() {
        super.observeData()
        viewModel.cardListData.observe(this) {
            // All UI updates run in the block passed to stopRefresh, so the refresh indicator is
            // ended before the views change.
            contentBinding.refreshLayout.stopRefresh {
                //领取按钮状态切换，依次优先级：1已拥有数藏 2库存<=0未拍中 3卡片未集齐 4卡片已集齐可领取
                updateReceiveButton()
                // 收集进度
                if (viewModel.hasDcNft) {
                    // Once the item is owned, the counts are hidden and only the received label
                    // stays.
                    contentBinding.textViewThird.setText("已领取")
                    contentBinding.textViewSecond.visibility = View.GONE
                    contentBinding.textViewFourth.visibility = View.GONE
                } else {
                    contentBinding.textViewSecond.text = viewModel.cardHeldCount.toString()
                    // With cardHeldCount 3 and listSize 9, the progress reads "3" beside "/9".
                    contentBinding.textViewFourth.text = "/" + viewModel.listSize
                    contentBinding.textViewSecond.visibility = View.VISIBLE
                    contentBinding.textViewFourth.visibility = View.VISIBLE
                    contentBinding.textViewThird.setText("收集进度")
                }
                cardInnerAdapter.setList(it)
            }
        }

        loadProducts()

        // A null contract shows groupOne and hides the deck header. Every emission, null or not,
        // then requests the card list, and that list's observer redraws the button.
        viewModel.contractData.observe(this) { bean ->
            if (bean == null) {
                contentBinding.groupOne.visibility = View.VISIBLE
                contentBinding.groupTwo.visibility = View.GONE
                contentBinding.shapeView.visibility = View.GONE
            } else {
                contentBinding.groupOne.visibility = View.GONE
                contentBinding.groupTwo.visibility = View.VISIBLE
                // 头部卡册信息填充
                contentBinding.shapeTextView.text = bean.name ?: ""
                contentBinding.imageViewFirst.loadImage(bean.imageUrl ?: "")
                // The shapeView is shown only while the item is not yet owned.
                contentBinding.shapeView.visibility =
                    if (viewModel.hasDcNft) View.GONE else View.VISIBLE
            }
            // 加载卡片列表数据
            viewModel.loadCardList()
        }

        // 获取nft详情
        viewModel.refreshNftDetail()

        // 下架商品更新
        LiveEventBus.get<Any>("product_pull_off_the_shelves").observe(this) { loadProducts() }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("传奇数字藏品")
        viewModel.nftId = deckId
        // Gives the button a state before any data arrives. If contractData has no value yet, it
        // shows the in-production label.
        updateReceiveButton()

        // 下拉刷新
        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // 刷新nft详情
                viewModel.refreshNftDetail()
                // 机购商品
                loadProducts()
            }
        })
        // onClick reacts only when the clicked view's id is R.id.tv_collect.
        contentBinding.textViewFirst.setOnClickListener(this)
        // 卡册列表
        contentBinding.recyclerViewFirst.apply {
            // Lays the cards out in three columns, with a 12 spacing passed through
            // DimensionHelper.convertDimension.
            layoutManager = GridLayoutManager(this@CollectListActivity, 3)
            adapter = cardInnerAdapter
            addItemDecoration(
                GridItemDecoration(
                    DimensionHelper.convertDimension(12),
                    false,
                    0
                )
            )
        }
        // 机购商品
        contentBinding.recyclerViewSecond.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }
        // 查看卡片大图逻辑
        cardInnerAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CardHadListBean
            // Shows the real card image when at least one copy is held, and the shadow image
            // otherwise. With haveCardNum 0, shadowCardImg is shown.
            CardDetailDialog(this@CollectListActivity)
                .setName(data.cardName)
                .setIconUrl(if (data.haveCardNum > 0) data.cardImg else data.shadowCardImg)
                .showDialog()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_collect_list_layout

    override fun onClick(v: View?) {
        // The branch order matches updateReceiveButton: owned first, then a fully collected deck,
        // and otherwise nothing happens.
        when (v?.id) {
            R.id.tv_collect -> {
                when {
                    // 已拥有数藏
                    viewModel.hasDcNft -> {
                        // Loads the owned item by viewModel.detailId and shows it in a DETAIL
                        // placard with the user's nickname and cover image.
                        mineService.loadNftDetail(viewModel.detailId) {
                            PlacardDialog(this@CollectListActivity)
                                .setType(PlacardType.DETAIL)
                                .setTitle(it.name)
                                .setDescription(it.nftCode)
                                .setSubtitle(it.createdAt)
                                .setTargetId(viewModel.detailId)
                                .setContent(UserManager.getNickName())
                                .setImage(it.imageUrl)
                                .setHeadImage(UserManager.getCoverImage())
                                .showDialog()
                        }
                    }
                    // 卡片已集齐
                    viewModel.cardHeldCount == viewModel.listSize -> {
                        // 库存大于0时才可进入领取流程
                        if ((viewModel.contractData.value?.remainStock ?: 0) > 0) {
                            // This branch is reached only after remainStock from
                            // contractData.value was read as greater than 0.
                            if (viewModel.contractData.value == null) {
                                InputDialog(this@CollectListActivity)
                                    .setConfirmText("好的")
                                    .setCancelText(null)
                                    .setTitle("数字藏品制作中\n过几天再来看看~")
                                    .showDialog()
                            } else {
                                // The claim uses the contract id, or an empty string when it is
                                // null. Success only sets refreshOnResume. Failures are handled
                                // for two codes only: "already issued" refreshes the detail and
                                // shows a toast, and "not enough stock" shows the message in a
                                // dialog. Any other code is ignored.
                                mineService.bindAccount(
                                    type = viewModel.contractData.value?.id ?: "",
                                    success = {
                                        refreshOnResume = true
                                    },
                                    fail = { code, msg ->
                                        if (code == ErrorCode.COLLECTION_ISSUED.code) {
                                            viewModel.refreshNftDetail()
                                            ToastUtils.show(msg)
                                        } else if (code == ErrorCode.COLLECTION_NOT_ENOUGH_STOCK.code) {
                                            InputDialog(this@CollectListActivity)
                                                .setConfirmText("好的").setCancelText(null)
                                                .setTitle(msg).showDialog()
                                        }
                                    })
                            }
                        }
                    }
                    // 卡片未集齐
                    else -> {
                        // 不可点击，不做处理
                    }
                }
            }
        }
    }

    /**
     * 领取按钮状态切换，依次优先级：
     * 1.已拥有数藏 2.库存<=0未拍中 3.卡片未集齐 4.卡片已集齐可领取
     */
    private fun updateReceiveButton() {
        // Checks run in priority order and the first match wins: no contract, owned, stock of 0 or
        // less, all cards held, otherwise not collected. For example, with a contract, no owned
        // item, remainStock 5 and 9 of 9 cards held, the button shows the receive label; with 8 of
        // 9 it shows the not-collected label.
        if (viewModel.contractData.value == null) {
            contentBinding.textViewFirst.text = "数藏制作中"
            contentBinding.textViewFirst.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
            contentBinding.textViewFirst.setBackgroundResource(R.drawable.mine_shape_collect_card_disabled_button_bg)
        } else if (viewModel.hasDcNft) { // 已拥有数藏
            contentBinding.textViewFirst.text = "查看数藏"
            contentBinding.textViewFirst.setTextColor(ContextCompat.getColor(this, R.color.color_orange))
            contentBinding.textViewFirst.setBackgroundResource(R.drawable.mine_shape_collect_card_collect_button_bg)
        } else {
            // A null remainStock counts as 0, so the button shows the sold-out state.
            if ((viewModel.contractData.value?.remainStock ?: 0) <= 0) { // 库存<=0未拍中
                contentBinding.textViewFirst.text = "已抢光"
                contentBinding.textViewFirst.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
                contentBinding.textViewFirst.setBackgroundResource(R.drawable.mine_shape_collect_card_disabled_button_bg)
            } else {
                // Uses strict equality, so a held count that differs from listSize in either
                // direction falls into the not-collected branch.
                if (viewModel.cardHeldCount == viewModel.listSize) { // 卡片已集齐
                    contentBinding.textViewFirst.text = "立即领取"
                    contentBinding.textViewFirst.setTextColor(ContextCompat.getColor(this, R.color.color_text_0))
                    contentBinding.textViewFirst.setBackgroundResource(R.drawable.mine_shape_collect_card_receive_button_bg)
                } else {
                    // 卡片未集齐
                    contentBinding.textViewFirst.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
                    contentBinding.textViewFirst.setBackgroundResource(R.drawable.mine_shape_collect_card_disabled_button_bg)
                    contentBinding.textViewFirst.text = "暂未集齐"
                }
            }
        }
    }

    /**
     * 机购商品
     */
    private fun loadProducts() {
        (RouteNavigator.getInstance().getMineService().build().navigate().get() as IMineService).loadProducts(viewModel.nftId) {
            // An empty result hides the list and its image but does not clear the adapter, so old
            // items stay in it unseen.
            if (it.isEmpty()) {
                contentBinding.recyclerViewSecond.visibility = View.GONE
                contentBinding.imageViewSecond.visibility = View.GONE
            } else {
                // Replaces the adapter data with a mutable copy of the result and shows the
                // section again.
                productAdapter.setNewInstance(it.toMutableList())
                contentBinding.imageViewSecond.visibility = View.VISIBLE
                contentBinding.recyclerViewSecond.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            // The flag is cleared before the reload, so a later resume does not repeat it.
            refreshOnResume = false
            viewModel.refreshNftDetail()
            // fetchNftDetail passes the new item to the callback, which shows it in a SUCCESS
            // placard. A null id becomes 0.
            viewModel.fetchNftDetail {
                PlacardDialog(this)
                    .setType(PlacardType.SUCCESS)
                    .setTitle(it.name)
                    .setDescription(it.nftCode)
                    .setSubtitle(it.createdAt)
                    .setTargetId(it.id ?: 0)
                    .setContent(UserManager.getNickName())
                    .setImage(it.imageUrl)
                    .setHeadImage(UserManager.getCoverImage())
                    .showDialog()
            }
        }
    }
}
