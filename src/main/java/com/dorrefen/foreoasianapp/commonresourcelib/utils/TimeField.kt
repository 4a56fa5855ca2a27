package com.dorrefen.foreoasianapp.commonresourcelib.utils

/**
 *year:年
 * month:月，从1开始
 * day:日，该月的第几天
 * week:周几，取值同Calendar.DAY_OF_WEEK（周日为1）
 * weekIndex:周几的索引，从0开始依次表示周一到周日
 * hour:时
 * minute:分
 */
data class TimeField(
    val year: Int,
    val month: Int,
    val day: Int,
    val week: Int,
    val weekIndex: Int,
    val hour: Int,
    val minute: Int,
    val isAnteMeridiem: Boolean,
    val isChecked: Boolean = true
)
