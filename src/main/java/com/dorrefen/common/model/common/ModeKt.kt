@file:JvmName("ModeKt")

package com.dorrefen.common.model.common

/**
 * A null mode or intensityType yields false, never an exception.
 */
val Mode?.isStepper:Boolean
    get() = this?.intensityType.equals("stepper",ignoreCase = true)

val Mode?.isSegment:Boolean
    get() = this?.intensityType.equals("Segment",ignoreCase = true)

// Returns the index of the level whose motor parameters match the command, or the fallback when nothing matches.
fun Mode?.findLevelIndex(patternId: Int? = null, command: String?, fallback: Int? = null): Int {
    val index = this?.findPatternOrFirst(patternId)?.levels?.indexOfFirst {
        it.motorParameters == command
    } ?: -1
    // -1 also covers a null mode, pattern or levels list; a fallback replaces it.
    return if (index == -1 && fallback != null) fallback else index
}

fun Mode?.findPattern(patternId: Int?) = this?.pattern?.find { it.pattern_id == patternId }

fun Mode?.findPatternOrFirst(patternId: Int? = null) = findPattern(patternId) ?: this?.pattern?.firstOrNull()

fun Mode?.findMotorCmd(index: Int) = findPatternOrFirst().findLevelOrFirst(index)?.motorParameters
