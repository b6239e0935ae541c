/*
 * Models an anti-fake check result: an identify code plus optional details of the scanned QR code.
 */
package com.sx.mine.bean

class AntiFakeResult {
    var identify: Int? = null
    var securityCodeInfo: SecurityCodeInfo? = null
    /**
     * Declared inner, so each instance is bound to an enclosing AntiFakeResult and can only be
     * created through one.
     */
    inner class SecurityCodeInfo {
        //二维码详情
        var batchId: Int? = null
        var codeId //二维码ID编号
                : Int? = null
        var codeInfo //二维码显示的地址
                : String? = null
        var createTime: String? = null
        var enable //二维码地址是否可用
                : Int? = null
        var scanningNum //扫描次数
                : Int? = null
        var scanningTime //扫描时间
                : String? = null
        var scanningTimes //扫描时间戳
                : Long? = null
        var updateTime: String? = null
    }
}
