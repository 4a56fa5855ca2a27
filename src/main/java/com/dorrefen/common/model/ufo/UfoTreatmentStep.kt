/*
 * Holds one treatment step as a Serializable value with mutable colour, speed, temperature and
 * time; equality and hashing cover all ten constructor properties.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable
import java.util.Objects

data class UfoTreatmentStep(
    //treatment primary info
    var rgb: String?,
    var color: String,
    val description: String,
    val header: String,
    val id: String,
    var speed: String,
    val step_no: Int,
    var temperature: String,
    var time: Int,
    val voice_over_file_name: String?
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another UfoTreatmentStep can match, and a null
        // other returns false here.
        if (javaClass != other?.javaClass) return false

        other as UfoTreatmentStep

        if (rgb != other.rgb) return false
        if (color != other.color) return false
        if (description != other.description) return false
        if (header != other.header) return false
        if (id != other.id) return false
        if (speed != other.speed) return false
        if (step_no != other.step_no) return false
        if (temperature != other.temperature) return false
        if (time != other.time) return false
        if (voice_over_file_name != other.voice_over_file_name) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash takes the same fields as equals, so equal steps hash alike; changing a var
        // field after storing a step in a hash-based collection changes its hash.
        return Objects.hash(rgb, color, description, header, id, speed, step_no, temperature, time, voice_over_file_name)
    }
}
