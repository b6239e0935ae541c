/*
 * Checks that LoginManager2.login and logout keep UserManager and its SharedPrefStore in step.
 * After login, UserManager answers with the stored token and user fields, and a new
 * SharedPrefStore reads the same keys back. Logout clears the in-memory state and publishes false
 * on LoginManager2.liveData.
 */
package app.prefs

import android.os.Looper
import com.google.gson.Gson
import com.sx.core.bean.UserBean
import com.sx.core.manager.LoginManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    @Test
    fun loginKeepsTokenAndUserInTheStoreAndLogoutClearsThem() {
        val user = Gson().fromJson("""{"token":"tok-1","uid":"42","mobile":"13800000000","nickName":"Ann"}""", UserBean::class.java)
        LoginManager2.login(user)

        assertTrue(UserManager.isLoggedIn())
        assertEquals("tok-1", UserManager.getToken())
        assertEquals("42", UserManager.getUserId())
        assertEquals("13800000000", UserManager.getPhone())
        assertEquals("Ann", UserManager.getUserName())
        // A new store over the same file reads what UserManager wrote.
        val again = SharedPrefStore()
        assertTrue(again.getBool("login"))
        assertEquals("tok-1", again.getString("login_token"))
        // The whole user is stored as serialized text under "login_data", so only one field's
        // value is looked for.
        assertTrue(again.getString("login_data")!!.contains("Ann"))

        LoginManager2.logout()
        assertFalse(UserManager.isLogin)
        // After logout the token reads as an empty string, not as null.
        assertEquals("", UserManager.getToken())
        assertNull(UserManager.loginUser)
        // The false value is read only after the main looper has run, so the looper is idled
        // first.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, LoginManager2.liveData.value)
    }
}
