/*
 * Holds a flat list of EMS levels and an optional nested list of level lists. Equality and hashing
 * compare both lists element by element, and a null newEmslevel equals only another null.
 */
package com.dorrefen.common.model

import java.io.Serializable
import java.util.Objects

data class CommonTreatmentEmsData(val emslevel: List<Int>, val newEmslevel: List<List<Int>>?):Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CommonTreatmentEmsData
        if (emslevel != other.emslevel) return false
        if (newEmslevel != other.newEmslevel) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(emslevel, newEmslevel)
    }
}
