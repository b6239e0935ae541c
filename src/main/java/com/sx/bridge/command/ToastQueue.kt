/*
 * Shows queued toast texts one at a time, three seconds apart. The scheduled flag keeps only one
 * display chain running. enqueue starts the chain when it is idle, and each delayed callback
 * clears the flag and shows the next text if any remain.
 */
package com.sx.bridge.command

import android.os.Handler
import android.os.Looper
import toast.ToastUtils
import java.util.concurrent.LinkedBlockingQueue
import kotlin.LazyThreadSafetyMode

/**
 * Toast提示队列
 */
class ToastQueue {
    private val queue = LinkedBlockingQueue<String>()

    private var scheduled: Boolean = false

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ToastQueue() }
    }

    private fun scheduleDrain() {
        if (!scheduled) {
            val nextMessage = poll()
            if (nextMessage != null) {
                scheduled = true
                ToastUtils.show(nextMessage)
                // Needs a Looper on the calling thread, and the callback runs back on that thread.
                // For example, three texts enqueued together show at 0, 3 and 6 seconds.
                Handler(Looper.myLooper()!!).postDelayed({
                    scheduled = false
                    if (!isQueueEmpty()) {
                        scheduleDrain()
                    }
                }, 3_000)
            }
        }
    }

    fun isQueueEmpty(): Boolean {
        return queue.isEmpty()
    }

    fun poll(): String? {
        return queue.poll()
    }

    fun enqueue(msg: String) {
        queue.put(msg)
        scheduleDrain()
    }
}
