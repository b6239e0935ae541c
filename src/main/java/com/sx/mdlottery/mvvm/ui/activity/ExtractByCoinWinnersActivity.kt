/*
 * Shows a winners list received through routing and pulls the signed-in user's own entry out of it
 * into a separate header with a claim button. onLayoutInflated attaches the RecyclerView and fills
 * it with the list as received. initData then removes the user's entry, styles the header from
 * that entry's status and refills the adapter. Tapping claim opens a zero-price confirm-order
 * screen, and an event-bus message later switches the header to its claimed text. The keyboard
 * overrides only forward to KeyboardUtils.
 */
package com.sx.mdlottery.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.PriceMode
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.WinnerInfo
import com.sx.bridge.router.RouteNavigator
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.singleClick
import com.sx.mdlottery.R
import com.sx.mdlottery.databinding.ActivityExtractByCoinWinnersBinding
import com.sx.mdlottery.mvvm.ui.adapter.ExtractByCoinWinnerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader
import app.prefs.UserManager

@Route(path = "/lottery/extractByCoinWinners")
class ExtractByCoinWinnersActivity : BaseTitleBarActivity<ActivityExtractByCoinWinnersBinding>() {

    private val adapter by lazy { ExtractByCoinWinnerAdapter() }

    @Autowired(name = "users")
    @JvmField
    var winners: ArrayList<WinnerInfo>? = null

    override fun getLayoutResId(): Int = R.layout.activity_extract_by_coin_winners

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("中奖名单")
        setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFAEF))
        setContentBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFAEF))
        contentBinding.winnerRv.adapter = adapter
        contentBinding.winnerRv.layoutManager = LinearLayoutManager(this)
        // Shows the list as received; initData replaces it after taking out the user's entry.
        adapter.setList(winners)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }

    override fun initData() {
        super.initData()
        // The current user's entry is shown separately and taken out of the list
        val myWinner = winners?.find { it.userId == UserManager.getUserId() }
        // find returns only the first entry whose userId matches, and remove drops only that
        // entry, so a second matching entry would stay in the list.
        if (myWinner != null) {
            winners?.remove(myWinner)
            contentBinding.mineInfoGroup.visibility = View.VISIBLE
            contentBinding.winTagTv.text = "中奖"
            contentBinding.winTagTv.isEnabled = true
            // Only status 0 enables the claim button; status 6, for example, gives a disabled
            // button, the expired label and the red hint color.
            contentBinding.getRewardTv.isEnabled = myWinner.status == 0
            contentBinding.getRewardTv.text = when (myWinner.status) {
                0 -> "领取奖品"
                6 -> "已过期"
                else -> "已领取"
            }
            contentBinding.hintTv.text = when (myWinner.status) {
                6 -> "超过60天的奖品将无法领取哦～"
                else -> "可前往我的订单中查看"
            }
            // The hint is hidden exactly when the prize can still be claimed, so its text only
            // matters for other statuses.
            contentBinding.hintTv.visibility =
                if (myWinner.status == 0) View.GONE else View.VISIBLE
            contentBinding.hintTv.setTextColor(
                ContextCompat.getColor(
                    this,
                    when (myWinner.status) {
                        6 -> R.color.color_E93323
                        else -> R.color.color_C17F4E
                    }
                )
            )
            // The button's solid color is grey for every status except 0 and is applied through
            // intoBackground.
            val shape = contentBinding.getRewardTv.shapeDrawableBuilder
            shape.setSolidColor(
                ContextCompat.getColor(
                    this,
                    when (myWinner.status) {
                        0 -> R.color.color_D1A97A
                        else -> R.color.color_A2A2A2
                    }
                )
            )
            shape.intoBackground()
            ImageLoader.loadImage(
                contentBinding.mineHeadIv,
                ImageUrlHelper.buildUrl(myWinner.pic)
            )
            contentBinding.mineNameTv.text = myWinner.nickName
            contentBinding.getRewardTv.singleClick {
                // A missing skuCount defaults to 1 and a missing winningId becomes an empty
                // string.
                val order = OrderArgsBuilder()
                    .withWinning(
                        myWinner.skuCount ?: 1,
                        myWinner.prodId.toString(),
                        "1",
                        myWinner.winningId?.toString() ?: "",
                        myWinner.skuId
                    ).getArgs()
                // Opens the confirm-order screen as a reward-type, reward-entrance order priced
                // with PriceMode.ZERO.
                RouteNavigator.getInstance()
                    .openConfirmOrder(
                        GoodsType.REWARD.type,
                        BuyEntrance.REWARD,
                        order,
                        false,
                        PriceMode.ZERO
                    )
                    .navigate()
            }
        } else {
            // Without an own entry the header group is hidden, the tag is disabled and the hint is
            // cleared; the claim button is left as laid out.
            contentBinding.mineInfoGroup.visibility = View.GONE
            contentBinding.winTagTv.text = "未中奖"
            contentBinding.winTagTv.isEnabled = false
            contentBinding.hintTv.text = ""
        }
        // Refilled after the removal so the user does not appear both in the header and in the
        // list.
        adapter.setList(winners)
        // Observed with this activity as lifecycle owner; any message on this key switches the
        // button and hint to the claimed text, whatever the current status.
        LiveEventBus.get<Any>("extract_box_order_refresh").observe(this) {
            contentBinding.getRewardTv.isEnabled = false
            contentBinding.getRewardTv.text = "已领取"
            contentBinding.hintTv.text = "可前往我的订单中查看"
        }
    }
}
