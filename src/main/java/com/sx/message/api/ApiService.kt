/*
 * Declares the message endpoints as suspend calls returning an ApiResponse wrapper; the paged ones
 * take a page number ("current") and a page size. One shared instance is built by RetrofitClient
 * when the companion is first used.
 */
package com.sx.message.api

import com.sx.core.network.RetrofitClient
import com.sx.message.bean.ActiveMessageBean
import com.sx.message.bean.MessageBean
import com.sx.message.bean.MessageListBean
import com.sx.network.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The signed-in user's messages: system and order messages by type, the activity notices, their
 * read flags and the unread count.
 */
interface ApiService {

    companion object {
        val Api: ApiService = RetrofitClient.getService(ApiService::class.java)
    }

    @GET("p/message/list")
    suspend fun getMessages(
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<MessageListBean<MessageBean>>

    @GET("p/message/active")
    suspend fun getActiveMessages(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<MessageListBean<ActiveMessageBean>>

    @POST("p/message/read")
    suspend fun readMessage(@Body map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * The type goes in the query string even though this is a POST with no body.
     */
    @POST("p/message/readAll")
    suspend fun readAllMessages(@Query("type") type: Int): ApiResponse<Any>

    @GET("p/message/unreadCount")
    suspend fun getUnreadCount(): ApiResponse<Int>
}
