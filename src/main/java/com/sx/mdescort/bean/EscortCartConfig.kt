/*
 * Holds the state of one escort cart as a Parcelable: level, health, name, shield state, current
 * point, and a route given by start and end indexes into the shared MapScaler.getPoints() list.
 * The points getter expands that route into every point plus the path points of each later
 * segment. getStartPoint and getEndPoint resolve single indexes and fall back to point when an
 * index is unusable.
 */
package com.sx.mdescort.bean

import android.os.Parcelable

import escort.EscortCartType

import guide.EscortPoint
import guide.MapScaler

import kotlinx.android.parcel.Parcelize

/**
 * Constructing without a point reads MapScaler.getPoints()[0], so that list must be non-empty at
 * that moment.
 */
@Parcelize
data class EscortCartConfig(
    var level: EscortCartType = EscortCartType.EMPTY,
    var blood: Int = -1,
    var maxBlood: Int = -1,
    var name: String = "",
    var hasEQSecure: Boolean = false,//是否有安全状态
    var eqSecureTime: Long = 0,
    var point: EscortPoint = MapScaler.getPoints()[0],
    var startPointIndex: Int = -1,//起点
    var endPointIndex: Int = -1,//终点
    var animRepeatCount: Int = 0,//执行动画次数
    var isShowGuide: Boolean = false,// 是否显示引导线
) : Parcelable {

    // 起点到终点之间的所有点，包含每段的中间点
    val points: List<EscortPoint>
        get() {
            val pointList: MutableList<EscortPoint> = ArrayList()
            // -1 marks an unset index; if either index is unset the result is empty.
            if (startPointIndex != -1 && endPointIndex != -1) {
                if (startPointIndex == endPointIndex) {
                    return if (startPointIndex < MapScaler.getPoints().size) {
                        pointList.add(MapScaler.getPoints()[startPointIndex])
                        pointList
                    } else {
                        pointList
                    }
                } else if (startPointIndex <= endPointIndex) {
                    var index = startPointIndex
                    // If endPointIndex is past the list end, the loop runs out and returns the
                    // points up to the last one.
                    while (index < MapScaler.getPoints().size) {
                        val point = MapScaler.getPoints()[index]
                        // Path points go before each point after the start, never for the start
                        // itself; e.g. start 1, end 3 gives P1, path(P2), P2, path(P3), P3.
                        if (index > startPointIndex) {
                            val arr = point.getPathPoints()
                            if (arr?.isNotEmpty() == true) {
                                pointList.addAll(arr)
                            }
                        }
                        pointList.add(point)
                        if (index == endPointIndex) return pointList
                        index++
                    }
                }
            }
            return pointList
        }

    fun getStartPoint(): EscortPoint {
        return if (startPointIndex != -1 && startPointIndex < MapScaler.getPoints().size) {
            MapScaler.getPoints()[startPointIndex]
        } else {
            point
        }
    }

    fun getEndPoint(): EscortPoint {
        return if (endPointIndex != -1 && endPointIndex < MapScaler.getPoints().size) {
            MapScaler.getPoints()[endPointIndex]
        } else {
            point
        }
    }

    fun isEmpty(): Boolean {
        return level == EscortCartType.EMPTY
    }

    /**
     * Ignores name, shield, animation and guide fields, so configs that differ only in those count
     * as equal.
     */
    fun isEqualEscortCartImage(other: EscortCartConfig): Boolean {
        return level == other.level
                && blood == other.blood
                && maxBlood == other.maxBlood
                && point.x == other.point.x
                && point.y == other.point.y
                && startPointIndex == other.startPointIndex
                && endPointIndex == other.endPointIndex
    }

    override fun toString(): String {
        return "EscortCartConfig(level=$level, blood=$blood, maxBlood=$maxBlood, name='$name', " +
                "hasEQSecure=$hasEQSecure, eqSecureTime=$eqSecureTime, point=$point, " +
                "startPointIndex=$startPointIndex, endPointIndex=$endPointIndex, " +
                "animRepeatCount=$animRepeatCount, isShowGuide=$isShowGuide)"
    }
}
