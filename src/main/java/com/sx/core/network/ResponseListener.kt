/*
 * Holds the callbacks that a listener builder sets for one response. Failures and errors show
 * their message as a toast when it is non-null, and the success callbacks do nothing by default.
 * Each callback can be set through its property or through the matching builder function.
 */
package com.sx.core.network

import toast.ToastUtils.showToast

class ResponseListener<T> {
    var onSuccess: (T) -> Unit = {}
    var onSuccessTimestamp: (T, Long) -> Unit =  { _,_ -> }
    var onFailure: (code: String?, message: String?) -> Unit = { code, message ->
        if (message != null){
            showToast(message = message)
        }
    }
    /**
     * onComplete is val, so a listener builder cannot replace it.
     */
    var onError: (Throwable) -> Unit = { error ->
        val message = error.message
        if (message != null){
            showToast(message = message)
        }
    }
    val onComplete: () -> Unit = {}

    // Listener builders set the callbacks as setOnSuccess { } or onSuccess { }.
    @JvmName("setOnSuccessBlock")
    fun setOnSuccess(block: (T) -> Unit) { onSuccess = block }
    fun onSuccess(block: (T) -> Unit) = setOnSuccess(block)

    @JvmName("setOnSuccessTimestampBlock")
    fun setOnSuccessTimestamp(block: (T, Long) -> Unit) { onSuccessTimestamp = block }
    fun onSuccessTimestamp(block: (T, Long) -> Unit) = setOnSuccessTimestamp(block)
    /**
     * A two-argument block passed to onSuccess sets the timestamp callback, not onSuccess.
     */
    fun onSuccess(block: (T, Long) -> Unit) = setOnSuccessTimestamp(block)

    @JvmName("setOnFailureBlock")
    fun setOnFailure(block: (code: String?, message: String?) -> Unit) { onFailure = block }
    fun onFailure(block: (code: String?, message: String?) -> Unit) = setOnFailure(block)
}
