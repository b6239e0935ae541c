/*
 * Opens the accept-prize page by its route for a product prize the backend has recorded as won. It
 * checks that the page shows the prize and the user's common address, and that committing claims
 * it to that address. The address is saved through AddressEditViewModel and the prize is added on
 * the backend before the route is opened. The claim is then read back through a fresh
 * AcceptPrizeViewModel, so the checks rest on what the server stored.
 */
package com.sx.shop.mvvm.ui.activity

import android.widget.TextView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.bean.AddressBean
import com.sx.setting.mvvm.vm.AddressEditViewModel
import com.sx.shop.R
import com.sx.shop.mvvm.viewmodel.AcceptPrizeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcceptPrizeActivityTest {

    /** A won product prize opens from its route with the user's common address; accepting claims it to that address. */
    @Test
    fun wonPrizeIsClaimedToTheCommonAddress() {
        val mobile = "13900007701"
        ShopScreens.start(mobile)
        val edit = AddressEditViewModel()
        // commonAddr = 1 makes this the user's common address, the one the page fills in without
        // the user choosing.
        edit.address = AddressBean(receiver = "王五", mobile = mobile, addr = "西湖路1号", province = "浙江省",
            city = "杭州市", area = "西湖区", commonAddr = 1)
        var saved = false
        edit.saveAddress { saved = true }
        ShopScreens.waitFor { saved.takeIf { it } }
        // addPrize answers the prize's id, which both the route and the read-back below use.
        val id = TestBackend.server.addPrize(mobile, 2, "景泰蓝花瓶", "399")

        RouteNavigator.get().openAcceptWinning(id, 0).call()
        val page = ShopScreens.started(AcceptPrizeActivity::class.java)
        ShopScreens.waitFor(page) { page.contentBinding.productNameText.text.toString().takeIf { it == "景泰蓝花瓶" } }
        ShopScreens.waitFor(page) {
            page.contentBinding.addressLayout.findViewById<TextView>(R.id.contacts_name).text.toString().takeIf { it == "王五" }
        }

        page.contentBinding.commitButton.performClick()
        // The page finishes itself once the claim succeeds, which is when the server has it.
        ShopScreens.waitFor(page) { page.isFinishing.takeIf { it } }
        val claimed = AcceptPrizeViewModel()
        // A new view model reads the prize from the server, so the status and receiver checked
        // below are the stored ones, not the page's state.
        claimed.fetchPrizeDetail(id, 1)
        val detail = ShopScreens.waitFor { claimed.detailLiveData.value }
        // Status 1 is the value the claimed prize is expected to carry.
        assertEquals(1, detail.winningRecord?.status)
        assertEquals("王五", detail.userAddr?.receiver)
    }
}
