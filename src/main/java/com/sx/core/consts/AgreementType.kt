/*
 * Agreement kinds, each paired with a fixed Chinese display title exposed through title, including
 * a CUSTOM entry.
 */
package com.sx.core.consts

enum class AgreementType(val title: String) {
    USER_AGREEMENT("用户协议"),
    PRIVACY_AGREEMENT("隐私政策"),
    LOGOFF_AGREEMENT("注销协议"),
    USER_INFO("个人信息收集清单"),
    SYSTEM_PERMISSION("系统权限使用清单"),
    CHANNEL_DATA("第三方数据共享清单"),
    REAL_PERSON("实名认证协议"),
    LIVE_JOIN("主播入驻协议"),
    USER_RECHARGE("用户充值协议"),
    PAY("支付协议"),
    CUSTOM("自定义")
}
