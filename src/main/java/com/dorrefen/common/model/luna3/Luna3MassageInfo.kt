/*
 * Serializable record of one massage with an id, an optional name and description, a duration, a
 * video name, an image int and a nameKey that defaults to null.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

data class Luna3MassageInfo(
    val id: Int,
    val name: String?,
    val description: String?,
    val duration: Int,
    val videoName: String,
    val image: Int,
    val nameKey: String? = null
) : Serializable {

    /**
     * Values repeat across prefixes (three constants equal 1), so an id is distinct only within
     * one prefix's group.
     */
    companion object {
        const val LUNA_3_EYES_ON_THE_PRIZE         = 1
        const val LUNA_3_NOTHING_BUT_NECK          = 2
        const val LUNA_3_CONTOUR_CRAZY             = 3
        const val LUNA_3_MAGIC_MOUTH               = 4
        const val LUNA_3_MEN_FULL_FACIAL_TONING    = 1
        const val LUNA_3_PLUS_FULL_FACIAL_TONING   = 1
        const val LUNA_3_PLUS_TARGETED_EYE         = 2
        const val LUNA_3_PLUS_LAUGH_LINE           = 3
        const val LUNA_3_PLUS_FOREHEAD_SMOOTHING_AND_LIFTING = 4
        const val LUNA_3_PLUS_NOTHING_BUT_NECK     = 5
    }
}
