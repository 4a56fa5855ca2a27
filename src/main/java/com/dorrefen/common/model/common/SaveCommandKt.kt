/*
 * Puts motor and duration values into each write template, and null values become empty strings.
 */
package com.dorrefen.common.model.common

fun SaveCommand?.replaceWriteCmd(tsonicCommand: String?, durationCommand: String?):List<String>? {
    return this?.cmd?.write?.map {
        it.replace("_motorParameters_", tsonicCommand ?: "")
            .replace("_durationParameters_", durationCommand ?: "")
    }
}
