/*
 * Writes login and logout state into UserManager and announces it through liveData, true after
 * login and false after logout.
 */
package com.sx.core.manager

import androidx.lifecycle.MutableLiveData
import com.sx.core.bean.UserBean
import com.sx.core.utils.ClipboardUtils2
import app.prefs.UserManager

object LoginManager2 {
    val liveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun logout(){
        UserManager.setUser(null)
        UserManager.setToken("")
        UserManager.setLogin(false)
        postLoginState(false)
    }

    fun login(userBean: UserBean?) {
        UserManager.setLogin(true)
        UserManager.setToken(userBean?.currentToken)
        UserManager.setUser(userBean)
        // postValue hands the value to the main thread, so observers see it later, and they see
        // only the newest value if several are posted first.
        postLoginState(true)
        // The clipboard is read twice, once for each stored copy.
        UserManager.setLoginClipboardText(ClipboardUtils2.getClipboardText())
        UserManager.setCurrentClipboardText(ClipboardUtils2.getClipboardText())
        UserManager.setLoginStatus(1)
    }

    private fun postLoginState(isLogin:Boolean) {
        liveData.postValue(isLogin)
    }
}
