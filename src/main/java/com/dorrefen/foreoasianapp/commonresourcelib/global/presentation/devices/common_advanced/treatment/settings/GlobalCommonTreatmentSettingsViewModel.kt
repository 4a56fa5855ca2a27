/*
 * Holds a device, a target index and a treatment key, and passes them with needModify set to true
 * to FindTreatmentUseCase to look up a Treatment. init replaces all three fields at once, so an
 * omitted argument resets that field to null instead of keeping its earlier value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import javax.inject.Inject

class GlobalCommonTreatmentSettingsViewModel @Inject constructor(
    private val findTreatmentUseCase: FindTreatmentUseCase
) : BaseViewModel() {
    private var device: Device? = null
    private var targetIndex: String? = null
    private var treatmentKey: String? = null

    fun init(device: Device? = null, targetIndex: String? = null, treatmentKey: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        this.treatmentKey = treatmentKey
    }

    fun findTreatment(): Treatment? {
        // Uses whatever init last set, or nulls if init was never called.
        val findTreatmentParams = FindTreatmentUseCase.Params(device, targetIndex, treatmentKey, needModify = true)
        return findTreatmentUseCase.invoke(findTreatmentParams)
    }
}
