/*
 * Result of a finished escort: success flag, cart level and name, finish time, failure reason and
 * the reward to show, all nullable.
 */
package com.sx.mdescort.bean

class ExperienceInfo {
    var success: Boolean? = null// true:成功  false:失败
    var carriageLevelDesc: String? = null// 镖车等级描述
    var carriageName: String? = null// 镖车名称
    var overTime: String? = null// 完成运镖时间
    var failReason: String? = null// 失败原因
    var actualReward: Reward? = null// 要展示的奖励信息
    inner class Reward {
        var score: Int? = null
        var pieceCount: Int? = null
        var yuanBaoCount: Int? = null
    }
}
