package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

/**
 * The repeat days of the wake-up light, one flag a weekday: a missing or short list is filled up
 * to seven days with days that are off.
 */
fun List<Boolean>?.getWeekPadding(): List<Boolean> = List(7) { day -> this?.getOrNull(day) ?: false }
