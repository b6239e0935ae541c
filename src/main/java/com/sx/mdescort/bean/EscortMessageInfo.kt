package com.sx.mdescort.bean

/**
 * Fields stay null until filled in, so readers must handle missing values.
 */
class EscortMessageInfo {
    var id: Long? = null
    var title: String? = null// 邮件标题
    var content: String? = null// 邮件内容
    var receiveTime: String? = null// 接收邮件的时间
    var statusName: String? = null// 状态名称
    var canPick: Boolean? = null// 查看邮件时，是否可以领取
    var prizes: List<MaterialData>? = null//奖励信息  MaterialData
}
