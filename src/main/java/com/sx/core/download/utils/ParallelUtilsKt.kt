/*
 * Provides download helpers: concurrent mapping of a collection, a floor-rounded percentage, and
 * lenient long parsing. parallelMap has one coroutine feed elements into a channel, max workers on
 * the dispatcher turn them into results on a second channel, and the calling scope collects those
 * into a list. A shared counter lets the worker that finishes the last element close the result
 * channel, which ends collection.
 */
package com.sx.core.download.utils

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * Maps every element with [action] on up to [max] workers running on [dispatcher].
 * Results are collected in completion order, not in the collection's order.
 */
suspend fun <T, R> Collection<T>.parallelMap(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    max: Int = 2,
    action: suspend CoroutineScope.(T) -> R
): Iterable<R> = coroutineScope {
    // Empty input must return here, because the counter would never reach a size of zero, so the
    // result channel would never close and collection would hang.
    if (isEmpty()) {
        emptyList()
    } else {
        val receiveChannel = Channel<T>()
        val sendChannel = Channel<R>()
        val count = AtomicInteger(0)
        launch {
            forEach { receiveChannel.send(it) }
            receiveChannel.close()
        }
        repeat(max) {
            launch(dispatcher) {
                receiveChannel.consumeEach { value ->
                    sendChannel.send(action(value))
                    // the last finished element closes the result channel
                    if (count.incrementAndGet() == size) {
                        sendChannel.close()
                    }
                }
            }
        }
        val result = ArrayList<R>()
        for (value in sendChannel) {
            result.add(value)
        }
        result
    }
}

fun percent(part: Long, total: Long):Double{
    var percent = 0.toDouble()
    // A zero or negative total yields 0.0 instead of dividing; e.g. part 1, total 3 gives
    // 100.0/3.0 floored to 33.33.
    if (total > 0) {
        val percentDouble = part * 100.0
        val bigDecimal =
            BigDecimal(java.lang.String.valueOf(percentDouble)).divide(
                BigDecimal(
                    java.lang.String.valueOf(
                        total * 1.toDouble()
                    )
                ), 2, BigDecimal.ROUND_FLOOR
            )
        percent = bigDecimal.toDouble()
    }
    return percent
}

fun String.parseLongOrDefault(default:Long):Long{
    return try {
        // Non-numeric text such as "12a" returns default.
        this.toLong()
    }catch (e:NumberFormatException){
        default
    }
}
