/*
 * Checks that DistributionCenterViewModel.loadUserInfo fills userInfoLiveData with the signed-in
 * distributor's nickname, level and next-level experience from the backend. The test polls for up
 * to 30 s, idling the main looper each round so a value posted to the main thread is delivered. If
 * it times out, the !! below fails the test.
 */
package com.sx.distribution.mvvm.viewmodel

import android.os.Looper
import backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistributionCenterViewModelTest {

    private val server = TestBackend.server

    /** The centre's header: the signed-in distributor's own info (name, level, next level's experience) loads. */
    @Test
    fun loadsTheUsersDistributionInfo() {
        TestBackend.signIn("13800000062")
        server.admitDistributor("13800000062")
        val viewModel = DistributionCenterViewModel()
        viewModel.loadUserInfo()
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.userInfoLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val info = viewModel.userInfoLiveData.value!!
        assertEquals("user0062", info.nickName)
        assertEquals(1, info.distributeLevel)
        assertEquals(100, info.nextTotalExperience)
    }
}
