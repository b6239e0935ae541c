/*
 * Checks the splash screen's two starts. A new user sees the privacy dialog: its links open the
 * agreement pages, and its confirm initialises the SDKs, caches the regions and opens the main
 * screen. A signed-in user who already accepted gets no dialog, and the splash finishes on its own
 * timer. Stores kept from earlier tests are reset first. Started intents are read with
 * nextStarted, which idles the main looper up to 300 times.
 */
package com.sx.legendmall.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.prefs.UserManager
import com.sx.database.AppDataBase
import com.sx.social.social.SocialSDK
import com.sx.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import settings.AppVersionProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Counts rows of the city table, polling up to 50 times, 100 ms apart, since the rows may
     * arrive after the confirm click returns; returns 0 if the table stays empty.
     */
    private fun cachedCities(splash: SplashActivity): Int {
        repeat(50) {
            val count = AppDataBase.getDatabase(splash).openHelper.readableDatabase
                .query("SELECT count(*) FROM city").use { it.moveToFirst(); it.getInt(0) }
            if (count > 0) return count
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        return 0
    }

    @Test
    fun aNewUserAgreesToThePolicyAndTheAppStarts() {
        UserManager.setLogin(false)
        UserManager.setAcceptedPrivacy(false)
        // The app's stores outlive earlier tests in this run: start with no cached cities.
        AppVersionProvider.setAreaVersion(null)
        AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).cityDao().deleteAll()
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The cast fails the test if launch gives another activity type.
        val splash = StartScreen.launch() as SplashActivity
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(splash.isFinishing)

        // Its first link opens the user agreement, the second the privacy policy.
        val content = dialog.findViewById<TextView>(R.id.tv_ui_content)
        val text = content.text as Spanned
        // Sorted by start position, because getSpans does not promise text order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        links[0].onClick(content)
        // nextStarted consumes the intent, so the next call sees only the policy page.
        assertTrue(nextStarted().getStringExtra("url")!!.endsWith("agreementRedirect/SERVICE_TERMS_CONFIG_CN"))
        links[1].onClick(content)
        assertTrue(nextStarted().getStringExtra("url")!!.endsWith("agreementRedirect/SERVICE_POLICY_CONFIG_CN"))

        dialog.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        // Confirming records consent, which isInitAllowed reports.
        assertTrue(UserManager.isInitAllowed())
        // AppInitializer ran: the social SDK has its options.
        assertEquals(splash.getString(com.sx.social.R.string.app_name), SocialSDK.sInstance.opts.appName)
        // The backend stand-in's provinces, cities and districts are cached in Room.
        assertEquals(17, cachedCities(splash))
        assertTrue(splash.isFinishing)
        // The main screen is what opens (its home tab's content: MainActivityTest).
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun nextStarted(): Intent {
        var opened: Intent? = null
        // Up to 300 rounds of 10 ms; opened!! fails the test if nothing was started.
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: run { Thread.sleep(10); null }
            if (opened != null) break
        }
        return opened!!
    }

    @Test
    fun aLoggedInStartSkipsTheDialogAndLeavesAfterTwoSeconds() {
        UserManager.setLogin(true)
        UserManager.setAcceptedPrivacy(true)
        // 1900 is passed to launch. The splash must still be open then and finish after 200 ms
        // more: 1900 < 2000 <= 2100 brackets the two seconds.
        val splash = StartScreen.launch(1900)
        // No dialog was shown in this test at all.
        assertNull(ShadowDialog.getLatestDialog())
        // The SDKs start without the dialog.
        assertEquals(splash.getString(com.sx.social.R.string.app_name), SocialSDK.sInstance.opts.appName)
        assertFalse(splash.isFinishing)
        // Advances the main looper's clock by 200 ms, running the delayed tasks that come due.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
    }
}
