/*
 * Declares the one HTTP call the downloader needs: a GET of a full url with extra headers. Because
 * of @Streaming, Retrofit hands the body over as a stream instead of reading it into memory.
 */
package com.sx.core.download.core

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Fetches a file by its full url, streaming the body.
 */
interface DownloadService {
    @Streaming
    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    companion object {
        // Each request names its full url; the base url is only required by Retrofit.
        val instance: DownloadService by lazy {
            Retrofit.Builder().baseUrl("http://localhost/").build().create(DownloadService::class.java)
        }
    }
}
