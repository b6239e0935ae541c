/*
 * Wraps one suspend API call in a cold flow that emits its single response, with optional
 * callbacks around collection.
 */
package com.sx.core.ktx

import com.sx.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal fun <T> requestFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    startCallback: (() -> Unit)? = null,
    completeCallback: (() -> Unit)? = null
): Flow<ApiResponse<T>> {
    return flow {
        // onCompletion also runs when the request throws or collection is cancelled, so
        // completeCallback fires then too.
        emit(requestBlock())
    }.onStart {
        startCallback?.invoke()
    }.onCompletion {
        completeCallback?.invoke()
    }
}
