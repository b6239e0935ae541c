package com.sx.setting.api

import com.sx.core.bean.AddressBean
import com.sx.core.entity.UserCodeBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.network.entity.ApiResponse
import com.sx.setting.api.bean.AboutUsBean
import com.sx.setting.api.bean.SettingUserInfo
import okhttp3.d0_2

/**
 * Every call here is a suspend function that runs one ApiService request inside executeRequest,
 * inherited from NetworkErrorHandler, and returns its ApiResponse, so callers need a coroutine.
 */
class SettingApi :  NetworkErrorHandler() {

    suspend fun checkVerifyCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResponse<Any> {
        // ApiService.holder.get() is read inside the block on each call rather than cached in a
        // field, so every request uses whatever instance the holder returns at that moment.
        return executeRequest {
            ApiService.holder.get().verifyCode(
                mobile = mobile,
                code = code,
                type = type
            )
        }
    }

    suspend fun deleteAddress(id: String): ApiResponse<Any> {
        return executeRequest {
            ApiService.holder.get().deleteAddress(id = id)
        }
    }

    /**
     * The map body is passed through unchanged; the keys it must hold are set by the caller and
     * the endpoint, not checked here.
     */
    suspend fun submitFeedback(map: d0_2): ApiResponse<Any> {
        return executeRequest {
            ApiService.holder.get().addOrUpdateAddress(body = map)
        }
    }

    suspend fun getAboutUs(): ApiResponse<AboutUsBean> {
        return executeRequest {
            ApiService.holder.get().getAboutUs()
        }
    }

    suspend fun getAddressList(): ApiResponse<List<AddressBean>> {
        return executeRequest {
            ApiService.holder.get().getAddressList()
        }
    }

    suspend fun getUserInfo(): ApiResponse<SettingUserInfo> {
        return executeRequest {
            ApiService.holder.get().getUserInfo()
        }
    }

    suspend fun logout(): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().logOut() }
    }

    suspend fun updateProfile(map: d0_2): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().setPassword(body = map) }
    }

    suspend fun changeNickname(map: d0_2): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().submitFeedback(body = map) }
    }

    suspend fun changeAvatar(map: d0_2): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().updatePhone(body = map) }
    }

    suspend fun changePassword(map: d0_2): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().updateUser(body = map) }
    }

    suspend fun changePhone(map: d0_2): ApiResponse<Any> {
        return executeRequest { ApiService.holder.get().cancelAccount(body = map) }
    }

    /**
     * The mobile and type values are forwarded as given, with no empty or format check in this
     * class.
     */
    suspend fun getUserCode(mobile: String, type: String): ApiResponse<UserCodeBean> {
        return executeRequest {
            ApiService.holder.get().getVerifyCode(
                mobile = mobile,
                type = type
            )
        }
    }
}
