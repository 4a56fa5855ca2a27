/*
 * Builds display text for massage durations, downloads, seconds and percentages, taking localized
 * templates and unit words from Android string resources through the given Context.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import com.dorrefen.foreoapp.presentation.R

/**
 * A null duration is shown as 0.
 */
fun getMassageMinutesString(context: Context, duration: Int?) = context.getString(
    R.string.luna3_massage_value_and_min,
    duration ?: 0,
    context.getString(R.string.luna3_massage_min)
)

/**
 * The text is inserted as given into a separate template.
 */
fun getMassageMinutesString(context: Context, duration: String) = context.getString(
    R.string.luna3_massage_value_and_min_2,
    duration,
    context.getString(R.string.luna3_massage_min)
)

fun getDownloadProgressString(context: Context, progress: Int) = context.getString(R.string.downloading_treatment)

/**
 * For example, 30 gives "30" followed by a space and the unit word.
 */
fun getDurationInSecondsString(context: Context, seconds: Int) = seconds.toString() + " " + context.getString(R.string.seconds_unit_final)

/**
 * For example, 45 gives "(45%)".
 */
fun getFormattedValueWithPercentageAndBrackets(value: Int): String = "($value%)"
fun getFormattedValueWithPercentage(value: Int): String = "${value}%"
