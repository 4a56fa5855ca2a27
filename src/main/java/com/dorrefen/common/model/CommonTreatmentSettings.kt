/*
 * Holds optional motor and EMS pattern ids and levels as a serializable value.
 */
package com.dorrefen.common.model

import java.io.Serializable
import java.util.Objects

data class CommonTreatmentSettings(
        val motorPatternId: Int?,
        val motorLevel: Int?,
        val emsPatternId: Int?,
        val emsLevel: Int?) : Serializable {
    override fun hashCode(): Int {
        return Objects.hash(motorPatternId, motorLevel, emsPatternId, motorLevel)
    }

    /**
     * Two instances are equal only when all four fields match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CommonTreatmentSettings
        if (motorPatternId != other.motorPatternId) return false
        if (motorLevel != other.motorLevel) return false
        if (emsPatternId != other.emsPatternId) return false
        if (emsLevel != other.emsLevel) return false
        return true
    }
}
