/*
 * Turns a device, its LED settings and an entrance source into paid-colour visibility and
 * permission flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led

interface LedColorAvailabilityStrategy {
    fun resolve(
        device: Device?,
        led: Led?,
        entranceSource: String?
    ): LedColorAvailability
}
