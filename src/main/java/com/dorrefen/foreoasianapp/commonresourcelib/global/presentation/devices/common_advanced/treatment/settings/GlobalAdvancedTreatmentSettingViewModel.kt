/*
 * Holds the device, targetIndex and treatmentKey for a treatment settings screen and forwards them
 * to the use cases that look up and store a treatment. init must be called first; until then every
 * lookup passes nulls and isTelinkVersion returns true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase
import javax.inject.Inject

class GlobalAdvancedTreatmentSettingViewModel @Inject constructor(
    val commonDeviceRepository: CommonDeviceRepository,
    private val modifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
) : BaseViewModel() {
    // 设备
    private var device: Device? = null

    // 位置
    private var targetIndex: String? = null

    // 整一个指令数据
    private var treatmentKey: String? = null

    fun init(device: Device? = null, targetIndex: String? = null, treatmentKey: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        this.treatmentKey = treatmentKey
    }

    // 查找指令
    fun findTreatment(): Treatment? {
        // Every lookup from this view model passes needModify = true along with the three stored
        // values.
        return findTreatmentUseCase.invoke(
            FindTreatmentUseCase.Params(
                device, targetIndex, treatmentKey, needModify = true
            )
        )
    }

    fun isTelinkVersion() = device?.let { commonDeviceRepository.isTelinkVersion(it) } ?: true

    /**
     * Returns null when no device is set; otherwise reads the current softwareRevision value of
     * the BLE device the repository returns.
     */
    fun getSoftwareVision(): String? {
        return device?.let { commonDeviceRepository.getBleDevice(it).softwareRevision.value }
    }

    // 保存新加入的treatment
    fun saveStepsCommandValue(treatment: Treatment? = null) {
        // Sends the stored device with the given treatment and a fixed false flag; a null
        // treatment is forwarded unchanged.
        modifyOrSaveTreatmentCommandUseCase.invoke(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                device, treatment, false
            )
        )
    }
}
