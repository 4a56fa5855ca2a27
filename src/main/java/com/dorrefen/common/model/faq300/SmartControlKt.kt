/*
 * Extension helpers read a possibly null SmartControl, taking level bounds and labels from its
 * level list and pairing its uuid with start or stop commands. A null receiver or null list gives
 * 0, null or an empty list.
 */
@file:JvmName("SmartControlKt")

package com.dorrefen.common.model.faq300

/**
 * The minimum comes from the first entry and the maximum from the last, so both depend on the
 * list's order.
 */
val SmartControl?.minLevel: Int
    get() = this?.level?.firstOrNull()?.level ?: 0

val SmartControl?.minShowLevel: String?
    get() = this?.level?.firstOrNull()?.show_level

val SmartControl?.maxLevel: Int
    get() = this?.level?.lastOrNull()?.level ?: 0

val SmartControl?.maxShowLevel: String?
    get() = this?.level?.lastOrNull()?.show_level

val SmartControl?.levelShowList: List<String>
    get() = this?.level?.mapNotNull { it.show_level } ?: emptyList()

/**
 * Unlike levelShowList, this also drops entries whose label is blank.
 */
val SmartControl?.levelListNotNull: List<SmartControlLevel>
    get() = this?.level?.filter { !it.show_level.isNullOrBlank() } ?: emptyList()

fun SmartControl?.findLevel(showLevel: String? = null): Int? {
    return this?.level?.firstOrNull {
        it.show_level == showLevel
    }?.level
}

fun SmartControl?.levelValue(level: Int = 0): String? {
    return this?.level?.firstOrNull {
        it.level == level
    }?.value
}

fun SmartControl?.findShowLevel(level: Int?): String? {
    return this?.level?.firstOrNull {
        it.level == level
    }?.show_level
}

// Start commands with the "_level_" placeholder replaced by the given value.
fun SmartControl?.getStartCmd(value: String? = null): List<String>?=
    this?.cmd?.start?.map { it.replace("_level_", value ?: "") }

/**
 * The level is looked up to get its value; an unknown level yields null, so the placeholder is
 * replaced with an empty string.
 */
fun SmartControl?.getUuidStartCmd(level: Int = 0): Pair<String?, List<String>?> =
    this?.uuid to  this.getStartCmd(this.levelValue(level))

fun SmartControl?.getUuidStopCmd(): Pair<String?, List<String>?> =
    this?.uuid to  this?.cmd?.stop
