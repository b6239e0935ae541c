/*
 * A process-wide singleton holding the application context. Call init before reading appContext,
 * or the lateinit access throws.
 */
package com.sx.core.download

import android.content.Context

class DownloadManager private constructor() {
    lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    companion object {
        val instance: DownloadManager by lazy { DownloadManager() }
    }
}
