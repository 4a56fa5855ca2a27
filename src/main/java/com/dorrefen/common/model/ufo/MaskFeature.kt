/*
 * Serializable value that pairs a feature's description with an icon file name; equals and
 * hashCode both use exactly these two fields, so equal features also hash alike.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable
import java.util.Objects

data class MaskFeature(
    val description: String,
    val icon: String,
) : Serializable {

    override fun hashCode(): Int {
        return Objects.hash(description, icon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MaskFeature
        if (description != other.description) return false
        if (icon != other.icon) return false
        return true
    }
}
