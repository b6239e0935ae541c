/*
 * Runs initApp twice on the same application. Without privacy consent the social SDK stays
 * uninitialised; with consent it is configured with the app name and two platform factories, and
 * the feature toggle is switched on.
 */
package app.init

import app.prefs.UserManager
import com.sx.core.base.SxApplication
import com.sx.social.social.SocialSDK
import com.sx.social.social.exception.SocialError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toggle.FeatureToggle

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun sdksStartOnlyAfterThePrivacyConsent() {
        val app = SxApplication.getInstance()
        UserManager.setAcceptedPrivacy(false)
        AppInitializer.create().initApp(app)
        val error = runCatching { SocialSDK.sInstance.opts }.exceptionOrNull()
        // Reading options before setup throws SocialError with code 115.
        assertEquals(115, (error as SocialError).code)

        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(app)
        val opts = SocialSDK.sInstance.opts
        assertEquals(app.getString(com.sx.social.R.string.app_name), opts.appName)
        // WeChat (101) and QQ (100) are the platforms that login and share pick from.
        assertEquals(listOf(100, 101), (0 until opts.factories.size()).map { opts.factories.keyAt(it) })
        assertTrue(FeatureToggle.getInstance().isEnabled)
    }
}
