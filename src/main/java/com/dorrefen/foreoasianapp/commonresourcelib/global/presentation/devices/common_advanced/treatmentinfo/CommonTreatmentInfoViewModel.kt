/*
 * Looks up the treatment that the info screen shows and answers device questions through the
 * repository. init must run first, since it stores the device that isTelinkVersion and
 * getSoftwareVision read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import javax.inject.Inject

class CommonTreatmentInfoViewModel @Inject constructor(
    val commonDeviceRepository: CommonDeviceRepository,
    private val findTreatmentUseCase: FindTreatmentUseCase
) : BaseViewModel() {
    companion object

    private var device: Device? = null

    fun init(device: Device? = null, actionType: String?, titleKey: String?, callback: (treatment: Treatment) -> Unit) {
        this.device = device
        // The lookup returns its result directly and asks for a modified treatment; when it
        // returns null the callback is never invoked.
        findTreatmentUseCase.invoke(
            FindTreatmentUseCase.Params(
                device = device, targetIndex = actionType, titleKey = titleKey,
                needModify = true
            )
        )?.apply {
            callback.invoke(this)
        }
    }

    fun isTelinkVersion(): Boolean {
        // With no device stored this answers true.
        return device?.let {
            commonDeviceRepository.isTelinkVersion(it)
        } ?: true
    }

    fun getSoftwareVision(): String? {
        // Null when no device is stored; otherwise the current value of the BLE device's software
        // revision.
        return device?.let { commonDeviceRepository.getBleDevice(it).softwareRevision.value }
    }
}
