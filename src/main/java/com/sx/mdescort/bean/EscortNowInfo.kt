/*
 * Nullable holder for the current escort status: whether to show a popup and, while an escort
 * runs, a CarriageProcess with progress, health, attack records and reward. The nested classes are
 * inner, so each instance needs an enclosing EscortNowInfo, and every field stays null until
 * assigned.
 */
package com.sx.mdescort.bean

class EscortNowInfo {
    var showPop: Boolean? = null// 是否展示弹窗
    var carriageProcess: CarriageProcess? = null// 正在运镖时， 运镖信息
    inner class CarriageProcess {
        var type: String? = null//  运镖类型
        var carriageLevel: String? = null//  镖车等级描述
        var nowPositionName: String? = null// 当前运镖的位置信息
        var allDistanceDesc: String? = null// 总运镖距离的描述
        var remainDistanceDesc: String? = null// 剩余运镖距离的描述
        var overTime: String? = null// 预计完成运镖时间
        var killerNickName: String? = null//  击杀者
        var beAttachedInfo: BeAttackedInfo? = null// 被攻击的信息
        var nowHp: Int? = null// 当前运镖的血量
        var actualReward: ActualReward? = null// 实际获取的奖励
    }
    inner class BeAttackedInfo {
        var magicShieldExpired: Boolean? = null// 护镖魔盾是否过期
        var beAttackedLogs: List<AttackInfo>? = null// 被攻击的日志的信息
    }
    inner class AttackInfo {
        var attackerName: String? = null
        var attackedHp: Int? = null
    }
    inner class ActualReward{
        var score: Int? = null
        var pieceCount: Int? = null
        var yuanBaoCount: Int? = null
    }
}
