/*
 * Holds a light read from JSON with optional laser and redLed parts plus type and sort; redLed is
 * private, so callers reach it only through getEmsBeanData and isRedLedType.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Light(
    @SerializedName("laser")
    val laser: Ems?,
    @SerializedName("redLed")
    private val redLed: Ems?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("sort")
    val sort: Int?

) : Serializable {
    /**
     * redLed wins when set; otherwise laser, which may be null.
     */
    fun getEmsBeanData(): Ems? {
        return if (redLed != null) {
            redLed
        } else {
            laser
        }
    }

    val isRedLedType: Boolean
        get() = redLed != null

    val isLaserType: Boolean
        get() = laser != null

}
