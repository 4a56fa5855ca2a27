/*
 * Serializable treatment phase: a title, a description and an ordered list of icon paths, built
 * from the server's mask phases by the sheet mask conversion.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable
import java.util.Objects

data class TreatmentPhase(
    val description: String,
    val icons: List<String>,
    val title: String,
) : Serializable {

    override fun hashCode(): Int {
        return Objects.hash(description, icons, title)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TreatmentPhase
        if (description != other.description) return false
        // List equality goes element by element, so the same icons in a different order make two
        // phases unequal.
        if (icons != other.icons) return false
        if (title != other.title) return false
        return true
    }
}
