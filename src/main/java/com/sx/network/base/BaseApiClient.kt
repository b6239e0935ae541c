/*
 * Builds the HTTP stack for API services: init assembles an OkHttpClient with a five-second
 * connect timeout, lets a subclass adjust it, adds body logging when debuggable, and backs a
 * Gson-converting Retrofit with it. init must run before createService, because client and
 * retrofit are lateinit.
 */
package com.sx.network.base

import android.util.Log
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseApiClient {

    companion object

    protected lateinit var client: OkHttpClient
    private lateinit var retrofit: Retrofit

    fun init(debuggable: Boolean, baseUrl: String) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)

        // The subclass hook runs before the logging interceptor is added, so interceptors it adds
        // sit earlier in the chain.
        customizeClientBuilder(builder)
        if (debuggable) {
            builder.addInterceptor(createLoggingInterceptor())
        }

        client = builder.build()

        val builderOther = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)

        customizeRetryBuilder(builderOther)

        val clientOther = builderOther.build()
        applyClient(clientOther)

        // Retrofit is backed by client, not by the second client built above.
        retrofit = Retrofit.Builder()
            .client(this.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }

    abstract fun customizeClientBuilder(builder: OkHttpClient.Builder)
    abstract fun customizeRetryBuilder(builder: OkHttpClient.Builder)

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        //输出日志 支持utf-8解码打印
        val loggingInterceptor = HttpLoggingInterceptor() {
            logDecodedBody(it)
        }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    private fun logDecodedBody(message: String) {
        // Example: a%zb+c becomes a%25zb%2Bc, which decodes back to a%zb+c, so stray percent signs
        // and plus signs survive decoding instead of breaking it or turning into spaces.
        try {
            // 修复非法的百分号编码
            val safeMessage = message.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
            // 仅对加号处理，空格保持原样
            val decodedBody = URLDecoder.decode(safeMessage.replace("\\+".toRegex(), "%2B"), "utf-8")
            Log.e("SxApi", decodedBody)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            // Falls back to the raw, undecoded line.
            Log.e("SxApi", message)
        }
    }

    protected fun applyClient(clientOther: OkHttpClient) {

    }

    /**
     * Throws if init has not run yet, because retrofit is still unset.
     */
    open fun <Service> createService(serviceClass: Class<Service>): Service {
        retrofit.newBuilder()
        return retrofit.create(serviceClass)
    }
}
