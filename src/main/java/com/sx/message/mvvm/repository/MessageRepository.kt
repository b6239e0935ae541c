/*
 * Passes each message request through executeRequest, inherited from NetworkErrorHandler, so every
 * call reaches ApiService.Api the same way and callers get its ApiResponse. No state is kept
 * between calls.
 */
package com.sx.message.mvvm.repository

import com.sx.core.network.NetworkErrorHandler
import com.sx.message.api.ApiService
import com.sx.message.bean.ActiveMessageBean
import com.sx.message.bean.MessageBean
import com.sx.message.bean.MessageListBean
import com.sx.network.entity.ApiResponse

class MessageRepository : NetworkErrorHandler() {

    /**
     * page is sent as the server's "current" parameter.
     */
    suspend fun getMessages(type: Int, page: Int, size: Int): ApiResponse<MessageListBean<MessageBean>> {
        return executeRequest { ApiService.Api.getMessages(type, page, size) }
    }

    suspend fun getActiveMessages(page: Int, size: Int): ApiResponse<MessageListBean<ActiveMessageBean>> {
        return executeRequest { ApiService.Api.getActiveMessages(page, size) }
    }

    /** {noticeId} for an activity notice, {logId, msgType} for a system or order message. */
    suspend fun readMessage(map: Map<String, Any>): ApiResponse<Any> {
        return executeRequest { ApiService.Api.readMessage(map) }
    }

    suspend fun readAllMessages(type: Int): ApiResponse<Any> {
        // Marks every message of the given type read in one request.
        return executeRequest { ApiService.Api.readAllMessages(type) }
    }

    suspend fun getUnreadCount(): ApiResponse<Int> {
        return executeRequest { ApiService.Api.getUnreadCount() }
    }
}
