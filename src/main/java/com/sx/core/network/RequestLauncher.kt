/*
 * Starts API requests in an app-wide scope and delivers each emitted response to listener
 * callbacks on the main thread. The request block is wrapped by requestFlow, and every collected
 * value goes to dispatchResponse inside withContext(Dispatchers.Main).
 */
package com.sx.core.network

import com.sx.core.ktx.requestFlow
import com.sx.network.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

object RequestLauncher {
    /**
     * When contexts are added, the later dispatcher replaces the earlier one, so launched work
     * starts on Dispatchers.IO; the SupervisorJob keeps one failed request from cancelling the
     * others.
     */
    val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main + Dispatchers.IO) }

    fun <T> launchRequest(
        requestBlock: suspend () -> ApiResponse<T>,
        listenerBuilder: ResponseListener<T>.() -> Unit
    ) {
        scope.launch {
            requestFlow(requestBlock).collect(ResponseCollector(listenerBuilder))
        }
    }

    /**
     * The name that some callers use for launchRequest.
     */
    fun <T> request(
        requestBlock: suspend () -> ApiResponse<T>,
        listenerBuilder: ResponseListener<T>.() -> Unit
    ) = launchRequest(requestBlock, listenerBuilder)

    private class ResponseCollector<T>(
        private val listenerBuilder: ResponseListener<T>.() -> Unit
    ) : FlowCollector<ApiResponse<T>> {
        override suspend fun emit(value: ApiResponse<T>) {
            withContext(Dispatchers.Main) {
                dispatchResponse(value, listenerBuilder)
            }
        }
    }
}
