/*
 * Wraps the app's settings-screen server calls: account, profile, addresses, feedback,
 * verification codes and the about page. Each suspend method builds a lambda that calls one
 * ApiService.Api endpoint and hands it to executeRequest, inherited from NetworkErrorHandler,
 * returning whatever ApiResponse that produces. Calls are independent, and no state is shared
 * between them.
 */
package com.sx.setting.api

import com.sx.core.bean.AddressBean
import com.sx.core.entity.UserCodeBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.network.entity.ApiResponse
import com.sx.setting.api.bean.AboutUsBean
import com.sx.setting.api.bean.SettingUserInfo
import okhttp3.RequestBody

/**
 * Holds no fields of its own, so one instance can serve any number of concurrent calls; all
 * network handling comes from the NetworkErrorHandler base.
 */
class SettingApi :  NetworkErrorHandler() {

    /**
     * Passes the mobile, code and type strings unchanged to verifyCode; the Any payload means
     * callers get no typed data back.
     */
    suspend fun checkVerifyCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResponse<Any> {
        return executeRequest {
            ApiService.Api.verifyCode(
                mobile = mobile,
                code = code,
                type = type
            )
        }
    }

    suspend fun deleteAddress(id: String): ApiResponse<Any> {
        return executeRequest {
            ApiService.Api.deleteAddress(addrId = id)
        }
    }

    suspend fun submitFeedback(map: RequestBody): ApiResponse<Any> {
        return executeRequest {
            ApiService.Api.submitFeedback(request = map)
        }
    }

    suspend fun getAboutUs(): ApiResponse<AboutUsBean> {
        return executeRequest {
            ApiService.Api.getAboutUs()
        }
    }

    suspend fun getAddressList(): ApiResponse<List<AddressBean>> {
        return executeRequest {
            ApiService.Api.getAddressList()
        }
    }

    suspend fun getUserInfo(): ApiResponse<SettingUserInfo> {
        return executeRequest {
            ApiService.Api.getUserInfo()
        }
    }

    suspend fun logout(): ApiResponse<Any> {
        return executeRequest { ApiService.Api.logOut() }
    }

    /**
     * updateProfile, changeNickname and changeAvatar all hit the same updateUser endpoint, so
     * which fields change depends only on the RequestBody the caller builds.
     */
    suspend fun updateProfile(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.updateUser(request = map) }
    }

    suspend fun changeNickname(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.updateUser(request = map) }
    }

    suspend fun changeAvatar(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.updateUser(request = map) }
    }

    suspend fun changePassword(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.setPassword(user = map) }
    }

    suspend fun changePhone(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.updatePhone(request = map) }
    }

    suspend fun deleteAccount(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.cancelAccount(request = map) }
    }

    suspend fun saveAddress(map: RequestBody): ApiResponse<Any> {
        return executeRequest { ApiService.Api.addOrUpdateAddress(request = map) }
    }

    /**
     * Takes the same mobile and type pair as checkVerifyCode, but returns a typed UserCodeBean
     * payload.
     */
    suspend fun getUserCode(mobile: String, type: String): ApiResponse<UserCodeBean> {
        return executeRequest {
            ApiService.Api.getVerifyCode(
                mobile = mobile,
                type = type
            )
        }
    }
}
