package com.sx.bridge.bean

import com.google.gson.JsonObject

/**
 * 路由跳转的json格式封装
 */
data class RouterBean (
        /**
         *  页面代码
         */
        var code: String? = "",
        /**
         * 参数
         */
        var params: JsonObject? = null

)
