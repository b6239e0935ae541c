/*
 * Holder for getAboutUs data. Every field is nullable.
 */
package com.sx.setting.api.bean

class AboutUsBean {
    //app名字
    var name: String? = null

    //app简介
    var description: String? = null

    //app的logo
    var logo: String? = null

    //服务电话
    var servicePhone: String? = null
}
