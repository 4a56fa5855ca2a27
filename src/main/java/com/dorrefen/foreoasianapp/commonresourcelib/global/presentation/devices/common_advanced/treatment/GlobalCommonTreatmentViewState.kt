/*
 * Holds what the treatment screen shows: title, volume state, pre-treatment countdown, and
 * remaining minutes and seconds; device and treatment are mutable, the rest fixed at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment

data class GlobalCommonTreatmentViewState (
    var device: Device? = null,
    val treatmentTitle : String,
    val isVolumeOn : Boolean,
    val preTreatmentCountDownValue : Long,
    val treatmentMinutesUntilFinished : Long,
    val treatmentSecondsUntilFinished : Long,
    var treatment : Treatment?
)
