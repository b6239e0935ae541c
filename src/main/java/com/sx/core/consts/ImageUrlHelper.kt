/*
 * Turns stored relative paths into absolute URLs, and joins page and API paths onto hosts read
 * from the application's config object. File paths get the user's image base URL when one is set,
 * otherwise the BASE_URL_OSS config value. Page paths get H5_HOST and API paths get HOST. Every
 * alias function and the nested builder forwards to resolveUrl or buildH5Url.
 */
package com.sx.core.consts

import app.prefs.UserManager
import com.google.gson.JsonObject
import com.sx.core.base.SxApplication

object ImageUrlHelper {
    /**
     * Built once, when the object is first used, so the application must already exist at that
     * point.
     */
    private val config: JsonObject = SxApplication.getApplication().createParams()
    private val ossBaseUrl: String by lazy {
        config.get("BASE_URL_OSS").asString
    }

    // Prefers the user's image base URL and falls back to the OSS base URL when it is empty
    private fun resolveBaseUrl(): String {
        return if (UserManager.getImageBaseUrl().isNullOrEmpty()) ossBaseUrl else UserManager.getImageBaseUrl() ?: ossBaseUrl
    }

    fun resolveUrl(url: String?): String {
        // Null or empty input yields an empty string rather than the bare base URL.
        if (url.isNullOrEmpty()) {
            return ""
        }

        // Absolute http and https URLs and local /storage paths pass through unchanged. With base
        // B, "a.png" becomes "B/a.png" and "/a.png" also becomes "B/a.png", with no doubled slash.
        return if (url.startsWith("http") || url.startsWith("/storage")) {
            url
        } else {
            if (!url.startsWith("/")) {
                "${resolveBaseUrl()}/$url"
            } else {
                "${resolveBaseUrl()}$url"
            }
        }
    }

    infix fun buildH5Url(path: String?): String {
        // No separator is inserted, so path must supply the leading slash the host lacks.
        return config.get("H5_HOST").asString + path
    }

    infix fun buildApiUrl(path: String?): String {
        return config.get("HOST").asString + path
    }

    // Names that callers use: file and image paths go through resolveUrl, page paths through
    // buildH5Url.
    fun fullUrl(url: String?) = resolveUrl(url)
    fun build(url: String?) = resolveUrl(url)
    fun buildUrl(url: String?) = resolveUrl(url)
    fun getImageUrl(url: String?) = resolveUrl(url)
    fun toImageUrl(url: String?) = resolveUrl(url)
    fun getRealUrl(url: String?) = resolveUrl(url)
    fun getFullUrl(url: String?) = resolveUrl(url)
    fun resolve(url: String?) = resolveUrl(url)
    fun convertToNetUrl(url: String?) = resolveUrl(url)
    fun mini(url: String?) = resolveUrl(url)
    fun getWebUrl(path: String?) = buildH5Url(path)
    fun getUrl(path: String?) = buildH5Url(path)

    object ImageUrlBuilder {
        fun build(url: String?) = resolveUrl(url)
        fun buildUrl(url: String?) = resolveUrl(url)
        fun getImageUrl(url: String?) = resolveUrl(url)
        fun imageUrl(url: String?) = resolveUrl(url)
        fun toFullUrl(url: String?) = resolveUrl(url)
        fun getFullUrl(url: String?) = resolveUrl(url)
        fun webUrl(path: String?) = buildH5Url(path)
        fun getUrl(path: String?) = buildH5Url(path)
    }
}
