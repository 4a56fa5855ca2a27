/*
 * Null-safe extension helpers on Microcurrent; pattern and try-command lookups all go through
 * findEfficacy.
 */
@file:JvmName("MicrocurrentKt")

package com.dorrefen.common.model.common

import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull

/**
 * True only when pro_setting_available is 2 and subscription is supported; a null receiver gives
 * false.
 */
fun MicrocurrentSaveCommand?.showPlanIcon(isSupportSubscription: Boolean) =
    this?.pro_setting_available == 2 && isSupportSubscription

fun Microcurrent?.isShowTip() = this?.technical_desc != null

/**
 * An out-of-range index falls back to the first efficacy, e.g. index 5 on two items returns item
 * 0.
 */
fun Microcurrent?.findEfficacy(index: Int) = this?.efficacy?.getOrNull(index)
    ?: this?.efficacy?.firstOrNull()

val Microcurrent?.efficacyNameKeyList
    get() = this?.efficacy?.map { it.efficacy_name_key }

fun Microcurrent?.findPattern(efficacyIndex: Int, patternId: Int?) =
    this.patternList(efficacyIndex)?.find { it.pattern_id == patternId }

fun Microcurrent?.patternList(efficacyIndex: Int) = findEfficacy(efficacyIndex)?.pattern

fun Microcurrent?.findTryCmd(efficacyIndex: Int) = findEfficacy(efficacyIndex)?.try_cmd
