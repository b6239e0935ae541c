/*
 * Formats and parses with a new SimpleDateFormat on each call, in the default locale and time
 * zone, so no formatter is shared between threads. parse throws on bad input, while parseDate and
 * the helpers built on it turn a failure into null, 0 or "".
 */
package com.sx.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text in the patterns that the backend uses; countdowns go through TimeFormatUtils.
 */
object DateUtils {
    /**
     * DATE_TIME_FORMAT, dateTimePattern and yMdHms below all equal this pattern.
     */
    const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_FORMAT = DEFAULT_PATTERN
    const val dateTimePattern = DEFAULT_PATTERN
    const val yMdHms = DEFAULT_PATTERN
    const val datePattern = "yyyy-MM-dd"

    /**
     * 86,400,000 ms as a fixed day, and daysBetween truncates toward zero: 36 hours gives 1, and
     * minus 36 hours gives -1.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    fun format(millis: Long, pattern: String): String = formatter(pattern).format(Date(millis))

    /**
     * A null date gives "" instead of throwing, which formatTimeToAssign relies on for unparseable
     * input.
     */
    fun format(date: Date?, pattern: String): String = date?.let { formatter(pattern).format(it) } ?: ""

    /**
     * Throws ParseException when [text] does not fit [pattern].
     */
    fun parse(text: String?, pattern: String): Date = formatter(pattern).parse(text ?: "")!!

    fun toDate(text: String?, pattern: String): Date = parse(text, pattern)

    /**
     * Null when [text] does not fit [pattern].
     */
    fun parseDate(text: String?, pattern: String): Date? = runCatching { parse(text, pattern) }.getOrNull()

    /**
     * Null or unparseable text gives 0, the same value as the epoch itself.
     */
    fun parseToMillis(text: String?, pattern: String): Long = parseDate(text, pattern)?.time ?: 0L

    fun formatToTimeStamp(text: String?, pattern: String): Long = parseToMillis(text, pattern)

    fun formatTimeToAssign(text: String?, oldPattern: String, newPattern: String): String =
        format(parseDate(text, oldPattern), newPattern)

    /**
     * A null date reads the field from the current time, which is how the getCurrent methods work.
     */
    private fun field(date: Date?, field: Int): Int =
        Calendar.getInstance().apply { time = date ?: Date() }.get(field)

    fun getYear(date: Date?): Int = field(date, Calendar.YEAR)

    /**
     * Calendar.MONTH counts from 0, so January comes out as 1.
     */
    fun getMonth(date: Date?): Int = field(date, Calendar.MONTH) + 1

    fun getDay(date: Date?): Int = field(date, Calendar.DAY_OF_MONTH)

    fun getCurrentYear(): Int = getYear(null)

    fun getCurrentMonth(): Int = getMonth(null)

    fun getCurrentDay(): Int = getDay(null)

    /**
     * Milliseconds from [start] to [end].
     */
    fun millisBetween(start: Long, end: Long): Long = end - start

    /**
     * Whole days from [start] to [end].
     */
    fun daysBetween(start: Long, end: Long): Long = (end - start) / DAY_MILLIS

    /**
     * A countdown as "[N天]HH:mm:ss".
     */
    fun formatDuration(millis: Long): String = TimeFormatUtils.formatRemainingDays(millis)

    fun formatDurationShort(millis: Long): String = TimeFormatUtils.formatRemainingDaysShort(millis)

    /**
     * A countdown as "HH:mm:ss".
     */
    fun formatMillisToClock(millis: Int): String = TimeFormatUtils.formatCountdown(millis.toLong())
}

/**
 * A time stamp as a Chinese calendar date and time, e.g. "2026年12月14日 06:30".
 */
fun Long.formatChineseDate(): String = DateUtils.format(this, "yyyy年MM月dd日 HH:mm")
