/*
 * Groups the values shown by the treatment view. Device and treatment are mutable vars, so
 * changing them also changes the data class's equals and hashCode results.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment

data class FAQPanelCommonTreatmentViewState(
    var device: Device? = null,
    val treatmentTitle: String,
    val isVolumeOn: Boolean,
    val preTreatmentCountDownValue: Long,
    var treatment: Treatment?
)
