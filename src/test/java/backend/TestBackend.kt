/*
 * Shares one MallServer across the test run and signs users in against it. The lazy server starts
 * on first use and puts its base url in the host system property. signIn sets the property again,
 * initialises RetrofitClient from the application's HOST param, and runs the SMS-code login
 * through UserApi and LoginManager2.
 */
package backend

import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One backend stand-in for the whole test run, as the app has one backend: services that
 * RetrofitClient builds keep the base url they were built with.
 */
object TestBackend {
    val server: MallServer by lazy {
        MallServer("").start().also { System.setProperty(SxApplication.HOST_PROPERTY, it.baseUrl()) }
    }

    /** Signs [mobile] in by SMS code through the app's own API and login manager, as the login page does. */
    fun signIn(mobile: String) = runBlocking {
        // Reading server here also starts it, so the property is set before createParams reads the
        // host.
        System.setProperty(SxApplication.HOST_PROPERTY, server.baseUrl())
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        // The code is the one the server recorded as sent to this mobile, so sendVerifyCode must
        // run first.
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        // data!! makes a failed login throw here instead of signing in a null user.
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
    }
}
