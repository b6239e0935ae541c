package interceptor

import com.sx.core.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and url, and its answer's code and time taken.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Logger.log("SxApi", "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
