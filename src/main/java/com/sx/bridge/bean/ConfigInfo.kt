/*
 * Holds an endpoint, an area version, and the WeChat customer service corp id and URL.
 */
package com.sx.bridge.bean

class ConfigInfo {
    var endpoint: String? = null
    var wxCustomerServiceConfig: WxCustomerServiceConfig? = null
    var areaVersion: String? = null

    inner class WxCustomerServiceConfig {
        var corpId: String? = null
        var corpUrl: String? = null
    }
}
