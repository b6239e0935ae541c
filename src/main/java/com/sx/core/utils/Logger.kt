/*
 * Every method ends in log or error, which pass message.toString() to Log.d or Log.e; the
 * one-argument forms use the tag "SxLog".
 */
package com.sx.core.utils

import android.util.Log

/**
 * The app's log calls, under the names that its callers use; all go to logcat.
 */
object Logger {
    private const val TAG = "SxLog"

    @JvmStatic
    fun log(message: Any?) = log(TAG, message)

    @JvmStatic
    fun log(tag: String, message: Any?) {
        // A null message prints as "null", since toString on a nullable Kotlin value does not
        // throw.
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun d(tag: String, message: Any?) = log(tag, message)

    @JvmStatic
    fun b(tag: String, message: Any?) = log(tag, message)

    @JvmStatic
    fun debug(tag: String, message: Any?) = log(tag, message)

    @JvmStatic
    fun logWithTag(tag: String, message: Any?) = log(tag, message)

    @JvmStatic
    fun error(message: Any?) = error(TAG, message)

    @JvmStatic
    fun error(tag: String, message: Any?) {
        Log.e(tag, message.toString())
    }
}
