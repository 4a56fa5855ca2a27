/*
 * Converts weekday-and-time settings between UTC and the device's default time zone, and reports
 * the zone's current offset and names. Each conversion sets a Calendar for the current moment to
 * the given weekday, hour and minute. It may then shift that time by a minute count, reads the
 * same instant in the other zone and packs the fields into a TimeField. The week-list methods map
 * list positions 0–6 (Monday–Sunday) to Calendar weekdays, convert each day on its own and sort by
 * the converted weekday index. Two helpers switch hours between 12-hour and 24-hour form.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

object TimeZoneUtils {
    /***
     * 获取时区信息
     */
    fun getZoneField(): ZoneField {
        val timeZone = TimeZone.getDefault()
        // The offset comes from the zone's rules at this moment, so it includes daylight saving
        // when active, in seconds.
        val rawOffset = ZonedDateTime.now(ZoneId.systemDefault()).offset.totalSeconds
        val gmtId =  timeZone.id
        //转换为整点小时的GMT时区,如+8:00
        val offsetHour=abs(rawOffset / 3600)
        val offsetMinute=abs((rawOffset%3600)/60)
        val timeZoneInfoName = timeZone.displayName
        //获取整点时区简称，如SGT
        val tzShortName=timeZone.getDisplayName(false,TimeZone.SHORT)
        return ZoneField(gmtId,rawOffset,offsetHour,offsetMinute,timeZoneInfoName,tzShortName)
    }

    /***
     * 将utc中的一周时区转为本地时区中的图标样式
     */
    fun utcToLocalOfWeekList(
        weekList: List<Boolean>,
        hour: Int,
        minute: Int,
        addOrSubminutes: Int? = null
    ): List<TimeField> {
        val list = mutableListOf<TimeField>()

        // The list position picks the weekday, and a list longer than seven entries fails in
        // getWeekOfIndex.
        weekList.forEachIndexed { index, isChecked ->
            val time = utcToLocal(getWeekOfIndex(index), hour, minute, isChecked, addOrSubminutes)
            list.add(time)
        }
        // Sorting follows the shifted days. For example, UTC Sunday 20:00 at UTC+8 becomes local
        // Monday 04:00 with weekIndex 0, so it moves to the front.
        return list.sortedBy { it.weekIndex }
    }

    /***
     * 将utc中指定时间转为本地时区中的图标样式，
     * week：周几，取值同Calendar.DAY_OF_WEEK，为1~7（周日为1）
     */
    fun utcToLocal(
        week: Int,
        hour: Int,
        minute: Int,
        isChecked: Boolean = true,
        addOrSubminutes: Int? = null
    ): TimeField {
        if (week < 1 || week > 7) {
            error("星期只能从1到7,当前传入的是week=${week}")
        }
        // 获取UTC时区的Calendar实例
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Setting only the weekday moves the date within the current week, so year, month and day
        // depend on today's date.
        utcCalendar.set(Calendar.DAY_OF_WEEK, week)
        utcCalendar.set(Calendar.HOUR_OF_DAY, hour)
        utcCalendar.set(Calendar.MINUTE, minute)
        utcCalendar.set(Calendar.SECOND, 0)
        utcCalendar.set(Calendar.MILLISECOND, 0)

        val offsetMinutes =
            addOrSubminutes// 要增加的分钟数，负数表示减去相应的分钟数

        // 获取默认时区的Calendar实例
        val defaultCalendar = Calendar.getInstance()

        // 将UTC时间转为默认时区的时间
        defaultCalendar.timeInMillis = utcCalendar.timeInMillis

        // 将时间加上一定的分钟数
        if (offsetMinutes != null) {
            // The shift can cross midnight and change the weekday, for example 23:50 plus 20
            // minutes gives 00:10 the next day.
            defaultCalendar.add(Calendar.MINUTE, offsetMinutes)
        }

        val dayOfWeekDefault = defaultCalendar.get(Calendar.DAY_OF_WEEK)
        // 获取当前年份
        val currentYear = defaultCalendar.get(Calendar.YEAR)

        // 获取当前月份（注意月份是从0开始的，所以需要加1）
        val currentMonth = defaultCalendar.get(Calendar.MONTH) + 1

        // 获取当前日期（日）
        val currentDay = defaultCalendar.get(Calendar.DAY_OF_MONTH)

        // 获取当前时间的时（24小时制）
        val currentHour = defaultCalendar.get(Calendar.HOUR_OF_DAY)

        // 获取当前时间的分
        val currentMinute = defaultCalendar.get(Calendar.MINUTE)

        // 判断当前时间是上午还是下午
        val isAnteMeridiem = defaultCalendar.get(Calendar.AM_PM) == Calendar.AM
        // The index runs 0 for Monday to 6 for Sunday.
        val weekIndex = getWeekIndexOfWeek(dayOfWeekDefault)
        return TimeField(
            currentYear, currentMonth, currentDay, dayOfWeekDefault, weekIndex,
            currentHour, currentMinute, isAnteMeridiem, isChecked
        )
    }

    /**
     * This is the inverse of getWeekIndexOfWeek and accepts only 0..6.
     */
    private fun getWeekOfIndex(weekIndex: Int): Int {
        return when (weekIndex) {
            0 -> Calendar.MONDAY
            1 -> Calendar.TUESDAY
            2 -> Calendar.WEDNESDAY
            3 -> Calendar.THURSDAY
            4 -> Calendar.FRIDAY
            5 -> Calendar.SATURDAY
            6 -> Calendar.SUNDAY
            else -> error("index只能从0到6")
        }
    }

    /***
     * 将本地时间转在一周每天的utc时间
     */
    fun localToUtcOfWeekList(
        weekList: List<Boolean>,
        hour: Int,
        minute: Int,
        addOrSubminutes: Int? = null
    ): List<TimeField> {
        val list = mutableListOf<TimeField>()

        weekList.forEachIndexed { index, isChecked ->
            val time = localToUtc(getWeekOfIndex(index), hour, minute, isChecked, addOrSubminutes)
            list.add(time)
        }
        return list.sortedBy { it.weekIndex }
    }

    /***
     * 获取localweek天时hour点minute分在UTC时区下为多少天多少时多少分
     * week 周几,取值同Calendar.DAY_OF_WEEK,为1~7(周日为1)
     */
    fun localToUtc(
        week: Int,
        hour: Int,
        minute: Int,
        isChecked: Boolean = true,
        addOrSubminutes: Int? = null
    ): TimeField {
        if (week < 1 || week > 7) {
            error("星期只能从1到7,当前传入的是week=$week")
        }
        // The calendar is built in the default zone for the current moment, so hour and minute are
        // taken as local time.
        val localCalendar = Calendar.getInstance()

        localCalendar.set(Calendar.DAY_OF_WEEK, week)
        localCalendar.set(Calendar.HOUR_OF_DAY, hour)
        localCalendar.set(Calendar.MINUTE, minute)
        localCalendar.set(Calendar.SECOND, 0)
        localCalendar.set(Calendar.MILLISECOND, 0)

        // 将时间加上一定的分钟数
        val offsetMinutes =
            addOrSubminutes // 要增加的分钟数，负数表示减去相应的分钟数
        if (offsetMinutes != null) {
            // Here the minute shift is applied to local time before the UTC reading, while
            // utcToLocal shifts after converting.
            localCalendar.add(Calendar.MINUTE, offsetMinutes)
        }
        // 获取UTC时区的Calendar实例
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // 将本地时间转为UTC时间
        utcCalendar.timeInMillis = localCalendar.timeInMillis

        val dayOfWeekDefault = utcCalendar.get(Calendar.DAY_OF_WEEK)
        // 获取当前年份
        val currentYear = utcCalendar.get(Calendar.YEAR)

        // 获取当前月份（注意月份是从0开始的，所以需要加1）
        val currentMonth = utcCalendar.get(Calendar.MONTH) + 1

        // 获取当前日期（日）
        val currentDay = utcCalendar.get(Calendar.DAY_OF_MONTH)

        // 获取当前时间的时（24小时制）
        val currentHour = utcCalendar.get(Calendar.HOUR_OF_DAY)

        // 获取当前时间的分
        val currentMinute = utcCalendar.get(Calendar.MINUTE)

        // 判断当前时间是上午还是下午
        val isAnteMeridiem = utcCalendar.get(Calendar.AM_PM) == Calendar.AM
        val weekIndex = getWeekIndexOfWeek(dayOfWeekDefault)
        return TimeField(
            currentYear, currentMonth, currentDay, dayOfWeekDefault, weekIndex,
            currentHour, currentMinute, isAnteMeridiem, isChecked
        )

    }

    /**
     * Any value other than the seven Calendar weekday constants gives -1.
     */
    private fun getWeekIndexOfWeek(week: Int): Int {
        return when (week) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> -1
        }
    }

    /***
     * 获取本地时间hour点minute分(可指定week周几)加上addOrSubminutes分钟后的时间.
     * week缺省表示不设置周几,取值同Calendar.DAY_OF_WEEK,为1~7(周日为1)
     * addOrSubminutes表示偏移的分钟数,正数表示加addOrSubminutes分钟,负数表示减去相应分钟,缺省表示无作用
     *
     * @return 偏移后的时间
     */
    fun addOrSubtractMinutes(
        hour: Int,
        minute: Int,
        week: Int? = null,
        isChecked: Boolean = true,
        addOrSubminutes: Int? = null
    ): TimeField {
        // No zone conversion happens here: the local time is only shifted and read back.
        val calendar = Calendar.getInstance()

        // When week is null, today's date is kept and only the time fields are set.
        if (week != null) {
            if (week !in 1..7) {
                error("星期只能从1到7,当前传入的是week=$week")
            }
            calendar.set(Calendar.DAY_OF_WEEK, week)
        }

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // 将时间加上一定的分钟数
        val offsetMinutes =
            addOrSubminutes //要增加的分钟数，负数表示减去相应的分钟数
        if (offsetMinutes != null) {
            calendar.add(Calendar.MINUTE, offsetMinutes)
        }
        val dayOfWeekDefault = calendar.get(Calendar.DAY_OF_WEEK)
        // 获取当前年份
        val currentYear = calendar.get(Calendar.YEAR)

        // 获取当前月份（注意月份是从0开始的，所以需要加1）
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        // 获取当前日期（日）
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 获取当前时间的时（24小时制）
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // 获取当前时间的分
        val currentMinute = calendar.get(Calendar.MINUTE)

        // 判断当前时间是上午还是下午
        val isAnteMeridiem = calendar.get(Calendar.AM_PM) == Calendar.AM
        val weekIndex = getWeekIndexOfWeek(dayOfWeekDefault)
        return TimeField(
            currentYear, currentMonth, currentDay, dayOfWeekDefault, weekIndex,
            currentHour, currentMinute, isAnteMeridiem, isChecked
        )
    }

    /***
     * 将12小时制转在24小时制
     * @param hour 小时
     * @param isAnteMeridiem 是否为上午，上午传true，下午传false
     *
     */
      fun hourTo24Hour(hour: Int, isAnteMeridiem: Boolean?): Int {
        var result = hour
        // For example, 12 AM gives 0, 12 PM stays 12 and 3 PM gives 15. A null flag returns the
        // hour unchanged, and the range is not checked.
        when (isAnteMeridiem) {
            true -> {
                //上午的12点,即为24小时制的0点
                if (hour == 12)
                    result = 0
            }
            false -> {
                //下午的12点,即为24小时制的12点
                if (hour != 12)
                    //换成24小时，加上12小时
                    result += 12

            }
            else -> {}
        }
        return result

    }

    /***
     * 将24小时制制转在12小时
     * @param hour 小时
     */
      fun hourTo12Hour(hour: Int): Int {
        // For example, 0 gives 12, 13 gives 1 and 12 stays 12. The AM/PM part is not returned.
        return when {
            hour == 0 -> 12
            hour > 12 -> hour - 12
            else -> hour
        }
    }
}
