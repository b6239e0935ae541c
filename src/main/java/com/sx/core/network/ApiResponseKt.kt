/*
 * Routes one API response to the callbacks of a freshly built ResponseListener. Success hands on
 * the data and a timestamp, failure hands on the code and message, and error hands on the
 * throwable; onComplete runs last in every case.
 */
package com.sx.core.network

import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiResponse
import com.sx.network.entity.ApiSuccessResponse

fun <T> dispatchResponse(
    response: ApiResponse<T>,
    listenerBuilder: ResponseListener<T>.() -> Unit
) {
    val listener = ResponseListener<T>().apply(listenerBuilder)
    when (response) {
        is ApiSuccessResponse -> {
            // The listener's T is the answer's data type; a success without data hands on null.
            @Suppress("UNCHECKED_CAST")
            val data = response.response as T
            listener.onSuccess(data)
            // A missing timestamp reaches the callback as 0L.
            listener.onSuccessTimestamp(data, response.timestamp ?: 0L)
        }
        is ApiFailedResponse -> listener.onFailure(response.code, response.message)
        is ApiErrorResponse -> {
            listener.onError(response.throwable)

        }
    }
    listener.onComplete()
}
