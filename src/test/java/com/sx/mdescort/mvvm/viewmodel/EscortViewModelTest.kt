/*
 * Tests the escort view models under Robolectric against the one shared in-process backend. Each
 * test signs in its own mobile number, sets up backend state through the server's grant calls or
 * by taking a cart through EscortApi2, then triggers a view model load. It then polls the matching
 * LiveData with await while the main looper is idled. Every test uses a distinct number because
 * all tests share one backend. For the same reason the hijack test does not assume whose cart it
 * finds.
 */
package com.sx.mdescort.mvvm.viewmodel

import android.os.Looper
import backend.TestBackend
import com.sx.mdescort.api.EscortApi2
import escort.EscortStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EscortViewModelTest {

    private val server = TestBackend.server

    /**
     * Polls value for up to 30 s. Each round idles the main looper so that LiveData values posted
     * from background work are delivered, then sleeps 10 ms. The result is read with !!, so a
     * timeout fails as a NullPointerException rather than an assertion.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    /** Takes a low cart (id 1) as the select dialog does; answers the response's code. */
    private fun takeCart(): String? = runBlocking {
        val api = EscortApi2()
        // The answer's code is a string: "0" means the cart was taken, and the tests below expect
        // "1004" for a second take while a cart is still on the road.
        api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code
    }

    /** The home page: the user's coins as the escort's gold, the user's yuanbao and the title. */
    @Test
    fun homeLoadsThePlayersPurse() {
        TestBackend.signIn("13800000301")
        server.grantScore("13800000301", 40)
        server.grantYuanbao("13800000301", 25)
        val viewModel = EscortHomeViewModel()
        viewModel.loadUserInfo()
        val info = await { viewModel.userInfoLive.value }
        // Worked number: 100 from the register gift plus the 40 granted here gives 140.
        assertEquals(140, info.score) // with the register gift's 100
        assertEquals(25, info.yuanbaoBalance)
        assertEquals("趟子手", info.escortTitleDesc)
    }

    /** The map page: a cart taken with a low token is on the road at the first stop with its full HP; one token, one cart at a time. */
    @Test
    fun takenCartShowsOnTheMap() {
        TestBackend.signIn("13800000302")
        assertEquals("0", takeCart())
        assertEquals("1004", takeCart())
        val viewModel = EscortMapViewModel()
        viewModel.loadCarriage()
        val carriage = await { viewModel.carriageLive.value }
        // The state is compared with the enum's mValue, the raw value the backend sends.
        assertEquals(EscortStatus.EXISTING.mValue, carriage.state)
        assertEquals(100, carriage.carriageDetail!!.nowHp)
        assertEquals(0, carriage.carriageDetail!!.nowPosition)
        viewModel.loadMagicShield { _, _ -> }
        // A freshly taken cart reports exactly one usable magic shield.
        assertEquals(1, await { viewModel.magicShieldLive.value }.magicShieldCanUseCount)
    }

    /** The hijack: a random stone finds a cart of another player, an attack takes the wheel's hurt off its HP and the victim gets a revenge coupon. */
    @Test
    fun hijackFindsAndHitsAnotherPlayersCart() {
        TestBackend.signIn("13800000303")
        assertEquals("0", takeCart())
        TestBackend.signIn("13800000304")
        val viewModel = EscortHijackViewModel()
        viewModel.loadDoingCarriage { _, _ -> }
        val target = await { viewModel.doingCarriage.value }
        val before = target.carriageDetail!!.nowHp!!
        viewModel.attack(target.carriageDetail!!.id!!) { _, _ -> }
        val result = await { viewModel.attackResult.value }
        // The wheel's outcome is an index into the target's attackSetting list, and that entry's
        // hurtHp is what the attack removed. For example, before 100 and hurtHp 30 must give
        // afterAttackHp 70.
        val hurt = target.attackSetting!![result.attackSettingIndex!!].hurtHp
        assertEquals(before - hurt, result.afterAttackHp)
        assertEquals(100, result.initHp)
        // Other tests' carts may be on the road too: the victim is whoever owns the target.
        TestBackend.signIn("1380000" + target.userSimpleInfo!!.nickName!!.removePrefix("user"))
        val history = runBlocking { EscortApi2().getAttackHistory("") }.data!!
        assertEquals(1, history.revengeCouponCount)
        assertEquals("user0304", history.attackedItems!![0].attackerNickName)
    }

    /** Each look for a target takes a random stone: after the three a player starts with, the failure 1001 reaches the caller. */
    @Test
    fun lookingForTargetsUsesRandomStones() {
        TestBackend.signIn("13800000306")
        assertEquals("0", takeCart())
        TestBackend.signIn("13800000305")
        val viewModel = EscortHijackViewModel()
        var code: String? = null
        // Four looks in a row: the first three spend the starting stones and the fourth must fail.
        repeat(4) {
            // Both the code and the LiveData are reset so that each round waits for a fresh
            // answer, either the failure code or a found cart, and not the previous round's value.
            code = null
            viewModel.doingCarriage.value = null
            viewModel.loadDoingCarriage { c, _ -> code = c }
            val seen = await { code ?: viewModel.doingCarriage.value?.let { "found" } }
        }
        assertEquals("1001", code)
        viewModel.loadMaterials()
        // With the stones spent, the material count reads 0.
        assertEquals(0, await { viewModel.materialCount.value })
    }
}
