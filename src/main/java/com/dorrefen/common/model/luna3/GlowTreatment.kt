/*
 * Serializable glow setting that pairs an intensity with a duration. The shared presets all reuse
 * GLOW_DURATION (30) and differ only in intensity, while the constructor alone defaults to
 * intensity 0.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

class GlowTreatment(
        val intensity: Int = 0,
        val duration: Long = GLOW_DURATION
) : Serializable {

    companion object {

        const val GLOW_DURATION: Long = 30

        val NO_DATA = GlowTreatment(intensity = 12, duration = GLOW_DURATION)
        val DEFAULT = GlowTreatment(intensity = 15, duration = GLOW_DURATION)
        val LUNASMART2_DEFAULT = GlowTreatment(intensity = 100, duration = GLOW_DURATION)
    }
}
