/*
 * Holds host regex patterns; the single entry allows one optional subdomain label.
 */
package app.shop.type

/**
 * 允许的商城域名，以正则表示。
 */
object AllowedHosts {
    val hosts: List<String> = mutableListOf(
        // 商城域名以及其所有子域名
        "^([-a-zA-Z0-9]+\\.)?store\\.example$",
    )
}
