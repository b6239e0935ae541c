/*
 * Handles request problems reported through the ApiRequestHandler base class. Data errors are only
 * logged, while a failure carrying the unauthorized code logs the user out and routes to the
 * account screen once. A flag on ActivityTracker, read and set under a lock on the application
 * object, stops overlapping 401 failures from starting another navigation until a navigation
 * callback clears it.
 */
package com.sx.core.network

import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.google.gson.JsonParseException
import com.sx.core.manager.LoginManager2
import com.sx.network.base.ApiRequestHandler
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import tracker.ActivityTracker
import retrofit2.HttpException
import account.AccountHelper

open class NetworkErrorHandler : ApiRequestHandler() {
    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * An HttpException is logged under the SxApi tag with its status code and message; every other
     * throwable only has its stack trace printed.
     */
    private fun handleError(e: Throwable) = when (e) {
        is HttpException -> Log.e("SxApi", "HttpCode:${e.code()}\n ErrorMessage:${e.message()}")
        is CancellationException -> printError(e)
        is SocketTimeoutException -> printError(e)
        is JsonParseException -> printError(e)
        else -> printError(e)
    }

    override fun onDataError(e: Throwable) {
        handleError(e)
    }

    /**
     * Failures with any other code, including a null code, are ignored here.
     */
    override fun onRequestFailed(code: String?, message: String?) {
        if (code == ErrorCode.UNAUTHORIZED.code) {
            // 未授权：登出并跳转，同一时间只跳转一次
            synchronized(ActivityTracker.application) {
                if (!ActivityTracker.isNavigating) {
                    ActivityTracker.isNavigating = true
                    LoginManager2.logout()
                    // The flag is set before navigate is called, so a second 401 that enters the
                    // lock while this navigation runs skips it.
                    AccountHelper.instance.router()
                        .navigate(ActivityTracker.topContext, object : NavigationCallback {
                            override fun onFound(postcard: Postcard?) {

                            }

                            override fun onLost(postcard: Postcard?) {
                                // Resetting the flag on lost, arrival or interrupt allows a later 401 to
                                // navigate again; onFound leaves the flag set.
                                ActivityTracker.isNavigating = false
                            }

                            override fun onArrival(postcard: Postcard?) {
                                ActivityTracker.isNavigating = false
                            }

                            override fun onInterrupt(postcard: Postcard?) {
                                ActivityTracker.isNavigating = false
                            }

                        })
                }
            }
        }
    }

}
