/*
 * Describes one family treatment and can be passed through Java serialization.
 */
package com.dorrefen.common.model.bear

import java.io.Serializable

data class BearFamilyTreatmentInfo(
    val id: Int,
    val name: String,
    val description: String,
    val videoName: String,
    val image: Int,
    val logoImg: Int
) : Serializable {
    /**
     * Both constants equal 1.
     */
    companion object {
        const val BEAR_TOTAL_FACIAL_KNOCKOUT = 1
        const val BEAR_MINI_CONTOUR_CARDIO = 1
    }
}
