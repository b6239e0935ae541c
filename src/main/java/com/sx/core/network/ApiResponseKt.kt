package com.sx.core.network

import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiResponse
import com.sx.network.entity.ApiSuccessResponse

fun <T> dispatchResponse(
    response: ApiResponse<T>,
    listenerBuilder: ResponseListener<T>.() -> Unit
) {
    // A fresh listener is configured for every response, so each emission starts from the
    // defaults.
    val listener = ResponseListener<T>().apply(listenerBuilder)
    when (response) {
        is ApiSuccessResponse -> {
            listener.onSuccess(response.response)
            // Success fires both callbacks in this order, with the same payload.
            listener.onSuccessTimestamp(response.response, response.timestamp)
        }
        is ApiFailedResponse -> listener.onFailure(response.code, response.message)
        is ApiErrorResponse -> {
            listener.onError(response.throwable)

        }
    }
    // Runs after every outcome, but only if the earlier callback did not throw.
    listener.onComplete()
}
