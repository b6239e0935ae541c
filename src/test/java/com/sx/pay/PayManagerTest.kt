/*
 * Runs PayManager against a local test backend and an Alipay PayTask whose result status the test
 * sets. pay initialises the app, attaches a listener to a fresh manager, and polls the main looper
 * until the listener speaks or 10 s pass. A null return therefore means no callback came. Orders
 * are placed on the server first. The coin test also signs a user in through the user API, so the
 * server can charge that account.
 */
package com.sx.pay

import android.app.Activity
import android.os.Looper
import app.channel.ChannelType
import app.channel.PayType
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.alipay.sdk.app.PayTask
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.pay.api.bean.PayExtraData
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayManagerTest {

    private val server = TestBackend.server

    /** What the pay callback heard: "success" or "failure", null until then. */
    private fun pay(channel: ChannelType, type: PayType, orderId: String, extra: PayExtraData? = null): String? {
        // Privacy is accepted and initApp runs on every call, so each payment starts from the same
        // initialised app whichever test runs first.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        var heard: String? = null
        val manager = PayManager(Robolectric.buildActivity(Activity::class.java).setup().get())
        manager.setPayListener(object : PayCallback {
            override fun onSuccess() { heard = "success" }
            override fun onFailure() { heard = "failure" }
        })
        manager.pay(channel, type, orderId, extra)
        // The loop ends at the first callback or after 10 000 ms. The 10 ms sleeps let replies
        // from other threads arrive between idles.
        val end = System.currentTimeMillis() + 10_000
        while (heard == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return heard
    }

    /**
     * After each test the status goes back to 6001, so only a test that sets 9000 itself gets a
     * paid result.
     */
    @After
    fun unpaidAgain() = PayTask.setResultStatus("6001")

    /** The box's order is paid in Alipay (the stand-in set to paid) and the cashier hears it. */
    @Test
    fun alipayResultReachesThePayCallback() {
        server.placeOrder("13800000061", "BOX001", "19.90", 0)
        PayTask.setResultStatus("9000")
        assertEquals("success", pay(ChannelType.BOX, PayType.ALIPAY, "BOX001"))
    }

    /** Alipay's cancel, and an order the server doesn't know, both end in onFailure. */
    @Test
    fun unpaidOrUnknownOrdersFail() {
        server.placeOrder("13800000062", "BOX002", "5.00", 0)
        assertEquals("failure", pay(ChannelType.BOX, PayType.ALIPAY, "BOX002"))
        // An order id the server lacks fails on this channel too.
        assertEquals("failure", pay(ChannelType.BATTLE_PLATFORM, PayType.ALIPAY, "NO-SUCH-ORDER"))
    }

    /** A blind-box order paid with coins: the server takes the coins and the order is paid. */
    @Test
    fun coinPaymentTakesTheUsersCoins() = runBlocking {
        val mobile = "13800000063"
        // The client is pointed at the HOST value from the app's params before the user API is
        // called directly.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        // The body carries the code the server recorded for this number, so no message has to be
        // received.
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        server.grantScore(mobile, 500)
        server.placeOrder(mobile, "MALL003", "0", 300)
        val extra = PayExtraData().apply { orderType = 1 }
        assertEquals("success", pay(ChannelType.MALL, PayType.SCORE_PAY, "MALL003", extra))
        // 500 granted minus the order's 300 leaves 300, and the order's status becomes 1.
        assertEquals(300, server.score(mobile))
        assertEquals(1, server.order("MALL003").get("status").asInt)
        // Paying the same order a second time ends in onFailure.
        assertEquals("failure", pay(ChannelType.MALL, PayType.SCORE_PAY, "MALL003", extra))
    }
}
