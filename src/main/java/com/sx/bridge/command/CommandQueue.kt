/*
 * Holds server commands in a thread-safe FIFO, shared through a lazily created singleton, and
 * hands them one at a time to CommandDispatcher. Adding commands does not start processing; each
 * processNext call runs only the head command.
 */
package com.sx.bridge.command

import android.util.Log
import tracker.ActivityTracker
import com.sx.bridge.bean.CommandBean
import java.util.concurrent.LinkedBlockingQueue
import kotlin.LazyThreadSafetyMode

/**
 * 命令队列，负责管理待执行的命令
 */
class CommandQueue {
    private val queue = LinkedBlockingQueue<CommandBean>()

    fun processNext() {
        // An empty queue makes this a no-op.
        val nextCommand  = pollCommand()
        nextCommand?.let {
            Log.d("TAG", "command=${it.type}")
            CommandDispatcher.dispatch(ActivityTracker.get(), it)
        }
    }

    /** Commands from the server (RegionRepository.fetchActions), run in the order given. */
    fun addCommands(commands: List<CommandBean>) {
        queue.addAll(commands)
    }

    fun pollCommand(): CommandBean? {
        return queue.poll()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommandQueue()
        }
    }
}
