/*
 * Builds the prize screen from the winningId and state fields: state picks which of the two
 * layouts is visible, and the view model's address and detail LiveData feed showAddress and
 * showDetail. In accept mode an address can come from the fetched list or from the event bus, and
 * whichever arrives last sets selectedAddressId.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import account.AccountHelper
import app.imageloader.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.bean.AddressBean
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.bean.PrizeDetailBean
import com.sx.shop.databinding.ActivityAcceptPrizeBinding
import com.sx.shop.mvvm.viewmodel.AcceptPrizeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 领取奖品: a won prize (state 0) is claimed to the chosen address; a claimed or shipped one shows
 * its address, order and logistics.
 */
@Route(path = "/shop/accept")
class AcceptPrizeActivity : BaseTitleBarActivity<ActivityAcceptPrizeBinding>() {

    @JvmField
    @Autowired(name = "winningId")
    var winningId: String = ""

    @JvmField
    @Autowired(name = "state")
    var state: Int = 0

    private val viewModel by lazy { getViewModel(AcceptPrizeViewModel::class.java) }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("领取奖品")
        // Only state 0 wires the address picker and commit button; any other value, unknown ones
        // included, gets the read-only detail layout.
        val accepting = state == 0
        contentBinding.acceptLayout.visibility = if (accepting) View.VISIBLE else View.GONE
        contentBinding.detailLayout.visibility = if (accepting) View.GONE else View.VISIBLE
        viewModel.addressLiveData.observe(this) { showAddress(it) }
        viewModel.detailLiveData.observe(this) { showDetail(it) }
        if (accepting) {
            contentBinding.addressLayout.setOnThrottledClick { AccountHelper.toAddressList(true).navigation() }
            // An address posted on this key replaces both the one shown and the id kept in the
            // view model.
            LiveEventBus.get<AddressBean>("refresh_confirm_order_address").observe(this) { showAddress(it) }
            contentBinding.commitButton.setOnThrottledClick {
                // finish runs in the callback handed to acceptPrize, not right after the call.
                viewModel.acceptPrize(winningId) { finish() }
            }
            viewModel.fetchAddressList()
        }
        // The detail is fetched in both modes, with state passed along.
        viewModel.fetchPrizeDetail(winningId, state)
    }

    private fun showAddress(address: AddressBean?) {
        // A null address clears the stored id as well as the view.
        viewModel.selectedAddressId = address?.addrId
        if (address == null) contentBinding.addressLayout.clearAddress() else contentBinding.addressLayout.setAddress(address)
    }

    private fun showDetail(detail: PrizeDetailBean?) {
        val prize = detail?.winningRecord
        // Each field prefers the product value and falls back to the prize value, e.g. a record
        // without prodPic loads pic; with no record at all every field gets null.
        ImageLoader.load(contentBinding.productImage, prize?.prodPic ?: prize?.pic)
        contentBinding.productNameText.text = prize?.prodName ?: prize?.prizeName
        contentBinding.productPriceText.text = prize?.price?.let { "¥$it" }
        contentBinding.orderNumText.text = prize?.orderNum
        contentBinding.orderCreateText.text = prize?.receiveTime ?: prize?.createTime
        val delivery = detail?.delivery
        // Without a delivery the logistics view is hidden and showDelivery is not called.
        contentBinding.logisticsView.visibility = if (delivery == null) View.GONE else View.VISIBLE
        delivery?.let { contentBinding.logisticsView.showDelivery(it, it.companyName, it.dvyFlowId, null) }
    }

    override fun getLayoutResId(): Int = R.layout.activity_accept_prize
}
