/*
 * Holds the FAQ treatment screen's display state; device and treatment stay mutable and nullable,
 * and only device has a default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment

data class FAQCommonTreatmentViewState(
    var device: Device? = null,
    val treatmentTitle: String,
    val isVolumeOn: Boolean,
    val preTreatmentCountDownValue: Long,
    val treatmentMinutesUntilFinished: Long,
    val treatmentSecondsUntilFinished: Long,
    var treatment: Treatment?
)
