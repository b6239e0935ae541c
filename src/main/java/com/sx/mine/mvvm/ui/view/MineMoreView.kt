/*
 * Shows the configurable "more" feature entries of the mine page. setMoreViews turns a list of
 * string codes into MineMore items, one per code in order, and attaches the adapter.
 * updateMessageCount and updateReadState find a position by searching the stored code list, which
 * works because that list and moreItems share the same order. Clicks go through a login check and
 * then route by SurveyType to a page, a chat or a dialog.
 */
package com.sx.mine.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoRewardRecord
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IDistributionService
import com.sx.bridge.utils.WeChatLauncher
import com.sx.core.base.BaseLoadView
import com.sx.core.consts.ImageUrlHelper
import com.sx.mine.R
import com.sx.mine.bean.MineMore
import com.sx.mine.databinding.LayoutMineMoreViewBinding
import com.sx.mine.mvvm.ui.adapter.MineFeatureAdapter
import com.sx.mine.mvvm.ui.dialog.CdkExchangeDialog
import com.sx.ui.dialog.InputDialog
import app.prefs.UserManager
import account.AccountHelper
import app.mine.model.SurveyType

class MineMoreView(context: Context?, attrs: AttributeSet?) : BaseLoadView(context, attrs) {

    private val moreItems: MutableList<MineMore> = mutableListOf()
    /**
     * Inflated with attachToRoot false and added to this view in init.
     */
    private var binding: LayoutMineMoreViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mine_more_view, this, false)
    /**
     * Holds the codes exactly as passed to setMoreViews, so an index here is also the index of
     * that entry in moreItems.
     */
    private var functionList: List<String> = mutableListOf()
    /**
     * The adapter wraps moreItems itself, so the item changes made by setMoreViews and the update
     * methods are what it displays.
     */
    private val adapter by lazy {
        MineFeatureAdapter(R.layout.item_mine_more, moreItems)
    }

    init {
        addView(binding.root)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A user who is not logged in is sent to login and no feature opens.
        if (!UserManager.isLogin) {
            AccountHelper.goLogin().navigation()
            return
        }
        val mineMoreEnum = this.adapter.data[position].mineMoreEnum
        when (mineMoreEnum) {
            SurveyType.SCORE_MALL -> RouteNavigator.getInstance().openIntegralMall().navigation()
            SurveyType.SHOP_CAR -> RouteNavigator.getInstance().openShopCar().navigation()
            SurveyType.MESSAGE -> RouteNavigator.getInstance().openMessageMain().navigation()
            SurveyType.CARD_ATLAS -> RouteNavigator.getInstance().openCollectMap().navigation()
            SurveyType.SERVICE -> WeChatLauncher.openCustomerServiceChat(context)
            SurveyType.MY_COLLECTION -> RouteNavigator.getInstance().openMyCollect().navigation()
            SurveyType.TURNTABLE -> RouteNavigator.getInstance().gotoWeb(ImageUrlHelper.getWebUrl("turntable")).navigation()
            SurveyType.WELFARE -> RouteNavigator.getInstance().openWelfareCenter().navigation()
            SurveyType.MY_STEPS -> RouteNavigator.getInstance().openBrowseRecord().navigation()
            SurveyType.ANTI_FAKE -> RouteNavigator.getInstance().openAntiFake().navigation()
            SurveyType.REWARD_RECORD -> RouteNavigator.getInstance().gotoRewardRecord().navigation()
            SurveyType.MY_INVOICE -> RouteNavigator.getInstance().openMyInvoice().navigation()
            SurveyType.DISTRIBUTION_CENTER -> {
                (RouteNavigator.getInstance().getDistributionService().navigation().getProvider() as IDistributionService).checkPermissions({
                    RouteNavigator.getInstance().openDistributionCenter().navigation()
                }) {
                    InputDialog(context).setTitle("当前为内测功能").setMessage("仅被邀请的用户可以使用").setConfirmText("确认").setCancelText("").show()
                }
            }
            SurveyType.TASK_CENTER -> RouteNavigator.getInstance().openTaskCenter().navigation()
            SurveyType.QUESTIONNAIRE -> RouteNavigator.getInstance().gotoWeb(ImageUrlHelper.getWebUrl("survey")).navigation()
            SurveyType.EXCHANGE_CENTER -> CdkExchangeDialog(context).show()
            SurveyType.ZERO_PURCHASE -> RouteNavigator.getInstance().openExtractByCoin().navigation()
            else -> {}
        }
    }

    fun updateMessageCount(count: Int) {
        // indexOf finds only the first matching code, so with duplicate codes only the first
        // entry's count changes.
        val indexOf = functionList.indexOf(SurveyType.MESSAGE.mValue)
        if (indexOf < 0) {
            return
        }
        // The index taken from functionList works on moreItems because setMoreViews adds one item
        // per code in the same order.
        moreItems[indexOf].messageCount = count
        adapter.notifyItemChanged(indexOf)
    }

    fun updateReadState(type: SurveyType, read: Boolean) {
        // Returns without change when the type's code is not in the list.
        val indexOf = functionList.indexOf(type.mValue)
        if (indexOf < 0) {
            return
        }
        moreItems[indexOf].isRead = read
        adapter.notifyItemChanged(indexOf)
    }

    fun setMoreViews(functionList: List<String>) {
        this.functionList = functionList
        moreItems.clear()
        for (value in functionList) {
            // An unknown code becomes a MESSAGE item. For ["x"] the list shows one MESSAGE entry,
            // but updateMessageCount cannot reach it because functionList still holds "x".
            val type = SurveyType.values().firstOrNull { it.mValue == value } ?: SurveyType.MESSAGE
            val more = MineMore()
            more.mineMoreEnum = type
            more.messageCount = 0
            moreItems.add(more)
        }
        // Assigning the adapter again after moreItems was rebuilt makes the list show the new
        // items.
        binding.moreRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemClick(adapter1, view, position) }
    }
}
