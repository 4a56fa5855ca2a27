package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartFoFoCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each command starts its own coroutine on the IO dispatcher, so two calls made back to back have
 * no guaranteed order on the device.
 */
class GlobalLunaFamilyStartCleaningViewModel(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val startLuna3PlusCleansingUseCase: StartLuna3PlusCleansingUseCase,
    private val startFoFoCleansingUseCase: StartFoFoCleansingUseCase,
    private val startSmartCleansingUseCase: StartSmartCleansingUseCase,
    private val changeLuna3PlusTemperatureUseCase: ChangeLuna3PlusTemperatureUseCase,
    private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase,
    private val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val luna3Repository: Luna3Repository
) : ViewModel() {

    private suspend fun queryMotorLevelTimeAndHeatSwitchState(): Pair<Boolean, CleansingTreatment?> {
        return luna3Repository.queryMotorLevelTimeAndHeatSwitchState(device)
    }

    private fun startOrStopCleaning(start: Boolean) {
        luna3Repository.startOrStopCustomMode(device, start)
    }

    fun startOfStopLuna4GentleDeepCleansingTreatment(
        speedLevel: Int,
        modeType:Int,
        needCloseRegularMotor: Boolean,
        start: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // needUseTime is refreshed only when starting. A stop call reuses the value from the
            // last start.
            if (start){
                needUseTime = luna3Repository.needUseTime(device)
                if (needUseTime){
                    // Runs in the same coroutine before the treatment command, so today's use
                    // times are queried before the start is sent.
                    luna3Repository.queryLuna4TodayUseTimes()
                }
            }

            runStartOfStopLuna4GentleDeepCleansingTreatment(start,speedLevel,modeType,needCloseRegularMotor)

        }
    }

    /**
     * Toggles the repository's custom mode for the current device, with no speed or mode
     * parameters.
     */
    fun startOrStopLunaMini4GlowBoostCleansingTreatment(start: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            startOrStopCleaning(start)
        }
    }

    /**
     * Returns the launched Job so callers can wait on or cancel the start.
     */
    fun startLuna3PlusCleansingTreatment() = viewModelScope.launch(Dispatchers.IO) {
        startLuna3PlusCleansingUseCase.invoke(
            StartLuna3PlusCleansingUseCase.Params(
                device = device
            )
        )
    }

    fun startFoFoCleansingTreatment() = viewModelScope.launch(Dispatchers.IO) {
        startFoFoCleansingUseCase.invoke(
            StartFoFoCleansingUseCase.Params(
                device = device
            )
        )
    }

    fun startSmartCleansingTreatment() = viewModelScope.launch(Dispatchers.IO) {
        startSmartCleansingUseCase.invoke(
            StartSmartCleansingUseCase.Params(
                device = device
            )
        )
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification.invoke(
            StopLuna3FamilyBatteryLevelNotification.Params(
                device = device
            )
        )
    }

    fun lunaSmart2closeRemoteControl() {
        // GlobalScope with no dispatcher runs on Dispatchers.Default, and closing is not cancelled
        // when the ViewModel is cleared.
        GlobalScope.launch {
            lunaSmart2RemoteControlUseCase.closeRemoteControl()
        }

    }


    fun changeTemperature(temperature: Int) = viewModelScope.launch(Dispatchers.IO) {
        changeLuna3PlusTemperatureUseCase.invoke(
            ChangeLuna3PlusTemperatureUseCase.Params(
                device = device,
                temperatureLevel = temperature
            )
        )
    }

    /**
     * Runs on GlobalScope, so the wait, the state update and the save continue even after the
     * ViewModel is cleared. callback may be null and is passed through unchanged.
     */
    fun saveFoFoCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) =
        GlobalScope.launch(Dispatchers.IO) {
            // The view state and the device write both happen one second after the call, not
            // immediately.
            delay(1000)
            cleansingViewStateEvent.mutatePost {
                copy(cleansingTreatment = cleansingTreatment)
            }
            saveLunaFofoCleansingDataUseCase.invoke(
                SaveLunaFofoCleansingDataUseCase.Params(
                    device = device,
                    cleansingTreatment = cleansingTreatment,
                    callback = callback
                )
            )
        }

    /**
     * Moves logging off the calling thread. The returned Job is not exposed, so callers cannot
     * wait for the log to finish.
     */
    fun firebaseLog(functionName: String, action: String, mirror: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            logFirebase(functionName, action, mirror)
        }
    }


}
