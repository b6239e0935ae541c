/*
 * Decides whether a URL may use the JavaScript bridge: null and non-https URLs fail, and otherwise
 * the URL's host must fully match at least one AllowedHosts regex pattern.
 */
package com.sx.bridge.webView

import app.shop.type.AllowedHosts
import java.net.URI

object DomainChecker {
    fun isTrustedDomain(url: String?): Boolean {
        if (url == null) return false
        if (!url.startsWith("https://")) return false
        val host = URI(url).host
        return AllowedHosts.hosts.any { pattern ->
            Regex(pattern).matches(host)
        }
    }
}
