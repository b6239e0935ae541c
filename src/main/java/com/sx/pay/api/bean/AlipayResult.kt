/*
 * Keeps just resultStatus from the map, null if the key is missing.
 */
package com.sx.pay.api.bean

/**
 * The map that Alipay's payV2 answers; resultStatus "9000" means paid.
 */
class AlipayResult(result: Map<String?, String?>) {
    val resultStatus: String? = result["resultStatus"]
}
