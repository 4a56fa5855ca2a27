/*
 * Builds localized display strings from string resources for massage durations, download status,
 * seconds and percentages.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * A null duration is formatted as 0 minutes.
 */
fun getMassageMinutesString(context:Context, duration: Int?): String =
    context.getString(
        R.string.luna3_massage_value_and_min,
        duration ?: 0,
        context.getString(R.string.luna3_massage_min)
    )
/**
 * The duration text is passed through unchanged into a separate format resource.
 */
fun getMassageMinutesString(context:Context, duration: String): String =
    context.getString(
        R.string.luna3_massage_value_and_min_2,
        duration,
        context.getString(R.string.luna3_massage_min)
    )
fun getDownloadProgressString(context:Context, progress: Int): String =
    context.getString(R.string.downloading_treatment)

/**
 * Builds the string in code, for example 30 becomes "30 " followed by the unit resource.
 */
fun getDurationInSecondsString(context:Context, seconds: Int): String = "$seconds ${context.getString(R.string.seconds_unit_final)}"
/**
 * For example, 45 becomes "(45%)".
 */
fun getFormattedValueWithPercentageAndBrackets(value: Int): String = "(${value}%)"
fun getFormattedValueWithPercentage(value: Int): String = "${value}%"
