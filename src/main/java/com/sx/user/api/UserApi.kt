/*
 * Declares the user endpoints as Retrofit suspend calls, each returning ApiResponse, and keeps one
 * service instance in the companion. Login, password, bind-mobile and code submission take a
 * caller-built RequestBody, while the other verify-code calls pass mobile, code and type as query
 * parameters.
 */
package com.sx.user.api

import com.sx.core.bean.UserBean
import com.sx.core.entity.UserCodeBean
import com.sx.core.network.RetrofitClient
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {


    /**
     * 登录
     */
    @POST("user/login")
    suspend fun login(@Body body: RequestBody) : ApiResponse<UserBean>

    /**
     * 获取验证码
     * @param mobile 手机号码
     * @param type 验证码类型
     */
    @GET("user/verify/code")
    suspend fun sendVerifyCode(@Query("mobile") mobile: String , @Query("type") type: String) : ApiResponse<UserCodeBean>

    /**
     * 设置登录密码
     */
    @PUT("/user/setpwd")
    suspend fun setPassword(@Body body : RequestBody) : ApiResponse<Any>


    /**
     * 验证验证码
     */
    @GET("user/verify/codeVerify")
    suspend fun checkVerifyCode(@Query("mobile") mobile: String , @Query("code") code: String , @Query("type") type: String) : ApiResponse<Any>

    /**
     * 提交验证码
     */
    @POST("user/verify/code/check")
    suspend fun submitVerifyCode(@Body body: RequestBody) : ApiResponse<UserCodeBean>

    /**
     * 绑定手机
     */
    @POST("user/bindMobile")
    suspend fun bindMobile(@Body body : RequestBody) : ApiResponse<UserBean>


    companion object UserApiHolder {
        // Created once when the companion initialises, so getApi gives every caller the same
        // instance.
        private val userApi = RetrofitClient.getService(UserApi::class.java)

        fun getApi() = userApi
    }
}
