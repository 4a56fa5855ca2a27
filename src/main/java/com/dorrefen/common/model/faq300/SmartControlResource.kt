/*
 * Wraps optional controls: smartControl uses red_led, falling back to laser, and the two flags
 * report which one is present.
 */
package com.dorrefen.common.model.faq300

import androidx.annotation.Keep

@Keep
data class SmartControlResource(
    val TSonic: SmartControl?,
    val description: String?,
    val image: String?,
    private val red_led: SmartControl?,
    private val laser: SmartControl?
) {
    val smartControl: SmartControl?
        get() = red_led ?: laser

    val isRedLedType: Boolean
        get() = red_led != null

    val isLaserType: Boolean
        get() = laser != null
}
