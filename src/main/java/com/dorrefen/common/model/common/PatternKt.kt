/*
 * Null-tolerant helpers over Pattern, NIR parameters and Parameter that return fallbacks on a null
 * receiver. getSaveCommands picks a level by motor index through findLevelOrFirst and fills that
 * level's motor parameters into the save templates.
 */
package com.dorrefen.common.model.common

import android.graphics.Color

fun Pattern?.nirChecked(nirValue: String?) = this?.nirParameters.nirChecked(nirValue)

fun Pattern?.getSupportNir(): Boolean = this?.nirParameters.getSupportNir()

fun Pattern?.getLedLevelsKeyList(): List<String?>? = this?.levels?.map { it.key }

/**
 * An out-of-range index, such as 5 with three levels, falls back to the first level. Only a null
 * or empty list gives null.
 */
fun Pattern?.findLevelOrFirst(index:Int): LevelsParameter? = this?.levels?.getOrNull(index) ?: this?.levels?.firstOrNull()

// Falls back to -1 when the colour string cannot be parsed
fun Pattern?.getPatternColor(): Int = runCatching { Color.parseColor(this?.show_rgb ?: "#ffffff") }.getOrDefault(-1)

fun Pattern?.findLevelList(isPro: Boolean): List<LevelsParameter> {
    val level = if (isPro) {
        this?.pro
    } else {
        this?.basic
    }
    return level?.levels?: emptyList()
}

fun Pattern?.getSaveCommands(motorIndex:Int): List<String>? {
    return this?.save_cmd?.replaceWriteCmd(
        this.findLevelOrFirst(motorIndex)?.motorParameters,
        null
    )
}
/**
 * The match ignores case, and a null on-value matches only a null nirValue.
 */
fun NirParametersValue?.nirChecked(nirValue: String?) = this?.on.equals(nirValue, ignoreCase = true)
fun NirParametersValue?.getSupportNir() = !this?.on.isNullOrBlank()

fun Parameter?.isShowPlan(isSupportSubscription: Boolean, isSubscriptionActive: Boolean): Boolean =
    when (this?.pro_setting_available) {
        1 -> true
        2 -> isSubscriptionActive || isSupportSubscription
        else -> false
    }

fun Parameter?.isShowPlanIcon(isSupportSubscription: Boolean, isSubscriptionActive: Boolean): Boolean =
    when (this?.pro_setting_available) {
        1 -> false
        2 -> isSubscriptionActive || isSupportSubscription
        else -> false
    }

/**
 * Unlike isShowPlan, a null or unknown value counts as available here.
 */
fun Parameter?.planAvailable(isSubscriptionActive: Boolean): Boolean = when (this?.pro_setting_available) {
    1 -> true
    2 -> isSubscriptionActive
    else -> true
}
