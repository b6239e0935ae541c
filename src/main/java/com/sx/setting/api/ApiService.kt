/*
 * Retrofit interface for password, verification code, address, feedback, about-us, user-info,
 * logout and account cancel calls. Each method is a suspend call that returns ApiResponse wrapping
 * its typed payload. The shared instance Api is built by RetrofitClient from this interface.
 */
package com.sx.setting.api

import com.sx.core.bean.AddressBean
import com.sx.core.entity.UserCodeBean
import com.sx.core.network.RetrofitClient
import com.sx.network.entity.ApiResponse
import com.sx.setting.api.bean.AboutUsBean
import com.sx.setting.api.bean.SettingUserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths starting with "/" resolve against the host root and drop any path in the base URL. The two
 * "user/verify/..." paths are relative and keep that path.
 */
interface ApiService {

    companion object {
        /**
         * Created once, when the companion is first accessed, and shared by all callers.
         */
        val Api: ApiService = RetrofitClient.getService(ApiService::class.java)
    }

    /**
     *   忘记密码
     */
    @PUT("/user/setpwd")
    suspend fun setPassword(@Body user: RequestBody): ApiResponse<Any>

    //获取验证码
    @GET("user/verify/code")
    suspend fun getVerifyCode(
        @Query("mobile") mobile: String,
        @Query("type") type: String
    ): ApiResponse<UserCodeBean>

    //验证验证码
    @GET("user/verify/codeVerify")
    suspend fun verifyCode(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Query("type") type: String
    ): ApiResponse<Any>

    /**
     * 查询地址列表
     */
    @GET("/p/address/list")
    suspend fun getAddressList(): ApiResponse<List<AddressBean>>

    /**
     * 添加或编辑地址
     */
    @POST("/p/address/addOrUpdateAddr")
    suspend fun addOrUpdateAddress(@Body request: RequestBody): ApiResponse<Any>

    /**
     * 删除地址
     */
    @POST("/p/address/deleteAddr/{addrId}")
    suspend fun deleteAddress(@Path("addrId") addrId: String): ApiResponse<Any>

    /**
     * 关于我们
     */
    @GET("/serviceInfo/aboutUs")
    suspend fun getAboutUs(): ApiResponse<AboutUsBean>

    /**
     * 用户反馈
     */
    @POST("/p/problemFeedback/submit")
    suspend fun submitFeedback(@Body request: RequestBody): ApiResponse<Any>

    /**
     * 查询用户信息
     */
    @GET("/user/info")
    suspend fun getUserInfo(): ApiResponse<SettingUserInfo>

    /**
     * 更新手机号码
     */
    @POST("/user/updatePhone")
    suspend fun updatePhone(@Body request: RequestBody): ApiResponse<Any>

    /**
     * 更新用户信息
     */
    @POST("/user/update")
    suspend fun updateUser(@Body request: RequestBody): ApiResponse<Any>

    /**
     * 退出当前账户
     */
    @POST("/logOut")
    suspend fun logOut(): ApiResponse<Any>

    /**
     * 注销用户
     */
    @POST("/p/user/cancel")
    suspend fun cancelAccount(@Body request: RequestBody): ApiResponse<Any>

}
