package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalLunaFamilyStartCleaningViewModel(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val context: Context,
    val connectionStateEvent: MutableLiveData<ConnectionViewState>,
) : ViewModel() {

    // Device
    lateinit var device: Device

    // Set when out-of-range values read from the device were replaced by defaults
    private var needInitDeviceData = false

    // Replaces out-of-range intensities and durations with defaults and snaps the heat to 45/50/55
    fun fixWrongData(cleansingHeatTreatment: CleansingHeatTreatment): CleansingHeatTreatment {
        // The valid intensity is 1 to 16 inclusive, so 0 or 17 becomes 8. Each field is checked on
        // its own, and the flag is never cleared here once set.
        if (cleansingHeatTreatment.segment1Intensity < 1 || cleansingHeatTreatment.segment1Intensity > 16) {
            cleansingHeatTreatment.segment1Intensity = 8
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment2Intensity < 1 || cleansingHeatTreatment.segment2Intensity > 16) {
            cleansingHeatTreatment.segment2Intensity = 8
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment3Intensity < 1 || cleansingHeatTreatment.segment3Intensity > 16) {
            cleansingHeatTreatment.segment3Intensity = 8
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment4Intensity < 1 || cleansingHeatTreatment.segment4Intensity > 16) {
            cleansingHeatTreatment.segment4Intensity = 8
            needInitDeviceData = true
        }
        // Heat is snapped to a step rather than replaced by a default, and this never sets
        // needInitDeviceData. For example, 47 becomes 50, 52 becomes 55, and 38 becomes 45.
        if (cleansingHeatTreatment.heat in 40..45) {
            cleansingHeatTreatment.heat = 45
        } else if (cleansingHeatTreatment.heat in 46..50) {
            cleansingHeatTreatment.heat = 50
        } else if (cleansingHeatTreatment.heat >= 51) {
            cleansingHeatTreatment.heat = 55
        } else {
            cleansingHeatTreatment.heat = 45
        }
        // The valid duration is 10 to 60 inclusive, so 5 or 61 becomes 15.
        if (cleansingHeatTreatment.segment1Duration < 10 || cleansingHeatTreatment.segment1Duration > 60) {
            cleansingHeatTreatment.segment1Duration = 15
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment2Duration < 10 || cleansingHeatTreatment.segment2Duration > 60) {
            cleansingHeatTreatment.segment2Duration = 15
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment3Duration < 10 || cleansingHeatTreatment.segment3Duration > 60) {
            cleansingHeatTreatment.segment3Duration = 15
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment4Duration < 10 || cleansingHeatTreatment.segment4Duration > 60) {
            cleansingHeatTreatment.segment4Duration = 15
            needInitDeviceData = true
        }
        // The argument is changed in place, and that same object is returned.
        return cleansingHeatTreatment
    }

    /**
     * Check permissions
     */
    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            checkPermissionsEvent.postValue(
                checkPermissionsGrantedUseCase.invoke(
                    CheckPermissionsGrantedUseCase.Params(
                        neededPermissions
                    )
                )
            )
        }
    }

    /**
     * A missing view state or connection state counts as not ready.
     */
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady == true


    /**
     * Register monitor
     */
    private fun registerMonitor(): Job = viewModelScope.launch {
        // Each reported state is merged into a copy of the current view state, so other fields are
        // kept.
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(
                device = device
            ) { connectionState ->
                connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
            }
        )
    }

    fun getLuna3PlusCleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        setRemoteControl(true)
        val data = getLuna3PlusCleansingDataUseCase.invoke(GetLuna3PlusCleansingDataUseCase.Params(device))
        // The result type picks the branch. Any other result posts the generic error message
        // instead of a view state.
        if (data is CleansingHeatTreatment) {
            // The ERROR sentinel is swapped for DEFAULT unchecked. Every other read passes through
            // fixWrongData.
            val cleansingTreatment =
                if (data == CleansingHeatTreatment.ERROR) CleansingHeatTreatment.DEFAULT else fixWrongData(data)
            // 如果为type 0 就使用本地数据存的
            val isSoftVersionType0 =
                getLuna3PlusSoftVersionTypeUseCase.invoke(GetLuna3PlusSoftVersionTypeUseCase.Params(device)).toInt() == 0
            if (isSoftVersionType0) {
                // The key is per device MAC. With no stored value, the snapped device heat is
                // kept.
                val tempTemperature: Int = CommonPreferencesUtil.getInt(
                    "luna3plus.temperature.settings.localData" + device.mac,
                    cleansingTreatment.heat
                )
                // The stored value replaces the heat without the 45/50/55 snapping.
                cleansingTreatment.heat = tempTemperature
            }
            cleansingViewStateEvent.mutatePost {
                copy(
                    cleansingHeatTreatment = cleansingTreatment,
                )
            }
        } else if (data is CleansingTreatment) {
            // Plain treatments are not range-checked, so only ERROR is swapped for DEFAULT.
            val cleansingTreatment =
                if (data == CleansingTreatment.ERROR) CleansingTreatment.DEFAULT else data
            val ledNirSet = getLuna3PlusLedNirHeatingSetUseCase.invoke(
                GetLuna3PlusLedNirHeatingSetUseCase.Params(
                    device, luna4MassageBean
                )
            )
            val fixLedNirSet = fixLuna3PlusType2LedNirWrongData(ledNirSet)
            // The heat and NIR segments are cleared so this treatment type shows only the LED/NIR
            // set.
            cleansingViewStateEvent.mutatePost {
                copy(
                    cleansingTreatment = cleansingTreatment,
                    heatSegment = null, nirSegment = null,
                    ledNirHeatingSet = fixLedNirSet
                )
            }
        } else {
            errorMessageEvent.postValue(context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.an_error_occurred))
        }
    }

    /**
     * The flag becomes 1 or 0 and the second value passes through unchanged. For example, (true,
     * 3) becomes (1, 3).
     */
    fun fixLuna3PlusType2LedNirWrongData(pair: Pair<Boolean, Int>): Pair<Int, Int> {
        if (pair.first) {
            return Pair(1, pair.second)
        } else {
            return Pair(0, pair.second)
        }
    }

    fun getLunaFofoCleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        // fofo 不用remote control
        val data = getLunaFofoCleansingDataUseCase.invoke(GetLunaFofoCleansingDataUseCase.Params(device))

        // The ERROR sentinel is swapped for DEFAULT. Every other read passes through fixWrongData.
        val cleansingTreatment =
            if (data == CleansingTreatment.ERROR) CleansingTreatment.DEFAULT else fixWrongData(data)

        cleansingViewStateEvent.mutatePost {
            copy(
                cleansingTreatment = cleansingTreatment
            )
        }
    }
}
