/*
 * Reads string resources, plain or formatted with arguments, from the resources of the object that
 * ActivityTracker.get() returns.
 */
package com.sx.core.ktx

import androidx.annotation.StringRes
import tracker.ActivityTracker

fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
    val app = ActivityTracker.get()
    return app.resources.getString(id, *formatArgs)
}

fun getString(@StringRes id: Int): String = ActivityTracker.get().resources.getString(id)
