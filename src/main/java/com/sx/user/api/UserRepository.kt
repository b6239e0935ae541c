/*
 * Routes each UserApi call through the inherited executeRequest, so callers get that handler's
 * result instead of calling Retrofit directly. Each method passes its arguments unchanged to the
 * shared UserApi instance.
 */
package com.sx.user.api

import com.sx.core.network.NetworkErrorHandler
import okhttp3.RequestBody

class UserRepository : NetworkErrorHandler()  {

    suspend fun login(map: RequestBody) = executeRequest { UserApi.getApi().login(map) }

    suspend fun sendVerifyCode(mobile: String, type: String) = executeRequest {
        UserApi.getApi().sendVerifyCode(mobile, type)
    }

    suspend fun setPassword(map: RequestBody) = executeRequest { UserApi.getApi().setPassword(map) }

    suspend fun checkVerifyCode(mobile: String, code: String , type: String) = executeRequest { UserApi.getApi().checkVerifyCode(mobile, code , type) }

    suspend fun bindMobile(map: RequestBody) = executeRequest { UserApi.getApi().bindMobile(map) }

    suspend fun submitVerifyCode(map: RequestBody) = executeRequest { UserApi.getApi().submitVerifyCode(map) }

}
