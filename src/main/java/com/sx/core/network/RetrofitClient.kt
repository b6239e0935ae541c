/*
 * Configures the shared OkHttp client with header and logging interceptors and hands out one
 * Retrofit service per interface class, caching each created service in a concurrent map.
 */
package com.sx.core.network

import com.sx.network.base.BaseApiClient
import network.interceptor.HeaderInterceptor
import interceptor.LoggingInterceptor
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

object RetrofitClient : BaseApiClient() {
    override fun customizeClientBuilder(builder: OkHttpClient.Builder) {
        // Interceptors run in the order added, so logging sees the request after HeaderInterceptor
        // has handled it.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(LoggingInterceptor())
    }

    override fun customizeRetryBuilder(okhttpBuilder: OkHttpClient.Builder) {
    }

    private val cache = ConcurrentHashMap<Class<*>, Any>()
    fun <T> getService(api: Class<T>): T {
        cache[api]?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T
        }
        // 双重检查：加锁后再查一次缓存，创建失败时不缓存
        val service = synchronized(cache) {
            // If createService returns null, nothing is cached and the null is returned cast to T,
            // so the next call tries again.
            var created: Any? = cache[api]
            if (created == null) {
                created = createService(api)
                if (created != null) {
                    cache[api] = created
                }
            }
            created
        }
        @Suppress("UNCHECKED_CAST")
        return service as T
    }
}
