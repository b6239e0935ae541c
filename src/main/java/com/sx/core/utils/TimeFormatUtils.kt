/*
 * Turns millisecond values into display strings. Durations and countdowns split a positive span
 * into hour, minute and second parts by integer division. The date helpers format an epoch time
 * with a new SimpleDateFormat on each call, using the default locale and time zone. Non-positive
 * spans return fixed placeholders before any arithmetic runs.
 */
package com.sx.core.utils

import java.text.SimpleDateFormat

/**
 * 时间格式化工具类
 */
object TimeFormatUtils {

    fun formatDurationChinese(millis: Long): String {
        // Zero-valued units are dropped, so 3,605,000 ms gives 1小时5秒, and a positive span under
        // one second gives an empty string.
        if (millis <= 0) return "/"

        val hours = millis / 3600000
        val minutes = (millis - hours * 60 * 60 * 1000) / 60000
        val seconds = (millis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000

        val sb = StringBuilder()
        if (hours > 0) sb.append(hours).append("小时")
        if (minutes > 0) sb.append(minutes).append("分钟")
        if (seconds > 0) sb.append(seconds).append("秒")

        return sb.toString()
    }

    fun formatCountdown(millis: Long): String {
        if (millis <= 0) return "00:00:00"

        // days only picks the format, and the +1 rounds it up, so exactly 3 days (259,200,000 ms)
        // gives 4 and returns "4". Hours are not reduced by whole days, so 2 days 23 hours prints
        // as 71:00:00.
        val days = millis / (24 * 60 * 60 * 1000) + 1
        val hours = millis / (60 * 60 * 1000)
        val minutes = (millis - hours * 60 * 60 * 1000) / (60 * 1000)
        val seconds = (millis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000

        val hoursStr = if (hours < 10) "0$hours" else hours.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        return if (days > 3) days.toString() else "$hoursStr:$minutesStr:$secondsStr"
    }

    /**
     * Same as formatCountdown applied to endTime - startTime; an end at or before the start yields
     * 00:00:00.
     */
    fun formatCountdownBetween(startTime: Long, endTime: Long): String {
        val millis = endTime - startTime
        if (millis <= 0) return "00:00:00"

        val days = millis / (24 * 60 * 60 * 1000) + 1
        val hours = millis / (60 * 60 * 1000)
        val minutes = (millis - hours * 60 * 60 * 1000) / (60 * 1000)
        val seconds = (millis - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000

        val hoursStr = if (hours < 10) "0$hours" else hours.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        return if (days > 3) days.toString() else "$hoursStr:$minutesStr:$secondsStr"
    }

    fun formatRemainingDays(millis: Long): String {
        if (millis <= 0) return "00 时 00 分 00 秒"

        // Unlike the countdowns, days here are whole days and hours are the remainder after them,
        // so 90,061,000 ms gives 1 天 01 时 01 分 01 秒.
        val days = millis / (24 * 60 * 60 * 1000)
        val hours = (millis - 24 * days * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minutes = (millis - 24 * days * 60 * 60 * 1000 - hours * 60 * 60 * 1000) / (60 * 1000)
        val seconds = (millis - 24 * days * 60 * 60 * 1000 - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000

        val hoursStr = if (hours < 10) "0$hours" else hours.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        return when {
            // More than three whole days shows only the day count.
            days > 3 -> "剩余 $days 天"
            days >= 1 -> "$days 天 $hoursStr 时 $minutesStr 分 $secondsStr 秒"
            else -> "$hoursStr 时 $minutesStr 分 $secondsStr 秒"
        }
    }

    /**
     * Same split as formatRemainingDays; only the text for more than three days differs, dropping
     * the 剩余 prefix.
     */
    fun formatRemainingDaysShort(millis: Long): String {
        if (millis <= 0) return "00 时 00 分 00 秒"

        val days = millis / (24 * 60 * 60 * 1000)
        val hours = (millis - 24 * days * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minutes = (millis - 24 * days * 60 * 60 * 1000 - hours * 60 * 60 * 1000) / (60 * 1000)
        val seconds = (millis - 24 * days * 60 * 60 * 1000 - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000

        val hoursStr = if (hours < 10) "0$hours" else hours.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        return when {
            days > 3 -> "$days 天"
            days >= 1 -> "$days 天 $hoursStr 时 $minutesStr 分 $secondsStr 秒"
            else -> "$hoursStr 时 $minutesStr 分 $secondsStr 秒"
        }
    }

    fun formatMonthDayTime(time: Long): String {
        // DateFormat.format(Object) accepts the Long as epoch milliseconds.
        val sdf = SimpleDateFormat("MM.dd HH:mm")
        return sdf.format(time)
    }

    fun formatMinuteDateTime(time: Long): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return sdf.format(time)
    }

    fun formatDateTime(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(time)
    }

    fun formatMonthDayChinese(time: Long): String {
        val sdf = SimpleDateFormat("MM月dd日")
        return sdf.format(time)
    }

    fun formatHourMinute(time: Long): String {
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(time)
    }
}
