/*
 * Holds the configuration of one cleaning page, with extension helpers that turn it into a page
 * type, a light flag, a background image and device save commands. The save commands fill a
 * command template with values from the motor and duration settings, picked by index. Every helper
 * takes a nullable receiver, so callers can chain them without null checks.
 */
package com.dorrefen.common.model.common

data class Cleaning(
    val desc: String?,
    val duration: Duration?,
    val motor: Motor?,
    val sort: String?,
    val title: String?,
    val type: Int?,
    val bg_image: List<BgImage>?,
    val save_lowerLeft_cmd: SaveCommand?,
    val save_lowerRight_cmd: SaveCommand?,
    val save_upperLeft_cmd: SaveCommand?,
    val save_upperRight_cmd: SaveCommand?,
    val save_cmd: SaveCommand?,
    val indicator_light: Int?
)

/**
 * Type 1 maps to Circular and 2 to Linear; any other value, a null type or a null receiver gives
 * Unknown.
 */
val Cleaning?.toType: PageType
    get() = when (this?.type) {
        1 -> PageType.Circular
        2 -> PageType.Linear
        else -> PageType.Unknown
    }

/**
 * True only when indicator_light is exactly 1; a null receiver gives false.
 */
val Cleaning?.showLight
    get() = this?.indicator_light == 1

/**
 * Product ids are matched ignoring case. The default index of -1, or any index past the end, makes
 * getOrNull return null, so the first URL is used instead. Example: with two URLs, index 5 gives
 * the first URL.
 */
fun Cleaning?.findBgImage(productId: String?, index: Int = -1) =
    this?.bg_image?.firstOrNull { it.product_id.equals(productId, true) }?.image_url?.let {
        it.getOrNull(index) ?: it.firstOrNull()
    }

/**
 * The five save helpers differ only in which template they fill, and each returns null for a null
 * receiver before any lookup.
 */
fun Cleaning?.upperLeftSaveCommand(motorIndex: Int, durationIndex: Int) =
    if (this == null) null else replaceSaveCommand(save_upperLeft_cmd, motorIndex, durationIndex)

fun Cleaning?.upperRightSaveCommand(motorIndex: Int, durationIndex: Int) =
    if (this == null) null else replaceSaveCommand(
        save_upperRight_cmd,
        motorIndex,
        durationIndex
    )

fun Cleaning?.lowerLeftSaveCommand(motorIndex: Int, durationIndex: Int) =
    if (this == null) null else replaceSaveCommand(
        save_lowerLeft_cmd,
        motorIndex,
        durationIndex
    )


fun Cleaning?.lowerRightSaveCommand(motorIndex: Int, durationIndex: Int) =
    if (this == null) null else replaceSaveCommand(
        save_lowerRight_cmd,
        motorIndex,
        durationIndex
    )

fun Cleaning?.saveCommand(
    motorIndex: Int,
    durationIndex: Int,
) =
    if (this == null) null else replaceSaveCommand(
        save_cmd,
        motorIndex,
        durationIndex
    )

/**
 * The motor parameters come from the level at motorIndex within the motor's pattern, and the
 * duration parameters from the level at durationIndex. Both are handed to replaceWriteCmd, which
 * fills the template.
 */
fun Cleaning?.replaceSaveCommand(
    saveCommand: SaveCommand?,
    motorIndex: Int,
    durationIndex: Int,

    ): List<String>? =
    saveCommand.replaceWriteCmd(
        this?.motor.findPatternOrFirst().findLevelOrFirst(motorIndex)?.motorParameters,
        this?.duration.findLevelOrFirst(durationIndex)?.durationParameters
    )
