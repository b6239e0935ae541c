package eventbus

import com.jeremyliao.liveeventbus.core.Observable
import com.jeremyliao.liveeventbus.LiveEventBus as Bus

/**
 * The app's event channels by key (refresh signals between screens), handed on to the served
 * LiveEventBus; get without a type gives a channel of Any.
 */
object LiveEventBus {
    @JvmStatic
    fun <T> get(key: String): Observable<T> = Bus.get(key)

    @JvmStatic
    @JvmName("getAny")
    fun get(key: String): Observable<Any> = Bus.get(key)

    @JvmStatic
    fun <T> channel(key: String): Observable<T> = Bus.get(key)

    @JvmStatic
    @JvmName("channelAny")
    fun channel(key: String): Observable<Any> = Bus.get(key)
}
