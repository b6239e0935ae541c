/*
 * Gson target for the signing endpoint's reply; only data.contentSign is read.
 */
package com.sx.core.oss

class OssSign {
    var code: String? = null
    var message: String? = null
    var data: OssData? = null

    class OssData {
        var contentSign: String? = null
    }
}
