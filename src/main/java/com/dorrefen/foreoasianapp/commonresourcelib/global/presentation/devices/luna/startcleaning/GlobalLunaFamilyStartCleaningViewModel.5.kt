package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopFoFoCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StopLuna3PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// View model that drives Luna family cleansing: starting and stopping cleansing per
// device type, reading the battery level, and the Luna 4 and Luna mini 4 motor helpers.
// Members used here and declared in the rest of the class:
//   val device: Device
//   val cleansingViewStateEvent: MutableLiveData<LunaFamilyStartCleaningViewState>
//   fun fixWrongData(treatment: CleansingTreatment, ...): CleansingTreatment
//   fun startLuna3PlusCleansingTreatment(): Job
//   fun startFoFoCleansingTreatment(): Job
//   fun startSmartCleansingTreatment(): Job
//   private fun startOrStopCleaning(start: Boolean)
//   fun setRemoteControl(isOpen: Boolean): Job
class GlobalLunaFamilyStartCleaningViewModel(
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3PlusCleansingUseCase: StopLuna3PlusCleansingUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val stopFoFoCleansingUseCase: StopFoFoCleansingUseCase,
    private val stopSmart2CleansingUseCase: StopSmart2CleansingUseCase,
    private val startLuna4CleansingUseCase: StartLuna4CleansingUseCase,
    private val startLuna4PlusCleansingUseCase: StartLuna4PlusCleansingUseCase,
    private val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository,
) : ViewModel() {
    /**
     * Private, so it changes only through refreshBatteryLevel.
     */
    private val batteryViewState = MutableLiveData<BatteryViewState>()

    /**
     * Runs on Dispatchers.IO, so the result reaches the UI only through the posted view state.
     */
    fun getLunaSmart2CleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        var treatment =
            getLunaSmart2CleansingDataUseCase.invoke(GetLunaSmart2CleansingDataUseCase.Params(device))
        // An error result falls back to the default treatment; anything else is sanitized
        treatment = if (treatment == CleansingTreatment.ERROR) CleansingTreatment.DEFAULT else fixWrongData(treatment)

        cleansingViewStateEvent.mutatePost {
            copy(cleansingTreatment = treatment)
        }
    }

    fun readBatteryLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            getLuna3FamilyBatteryLevelNotification.invoke(
                GetLuna3FamilyBatteryLevelNotification.Params(
                    device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        // A failed subscription goes through the same parsing path as a
                        // notification, with a one-byte payload, so the state is settled by
                        // BatteryLevel.from rather than left untouched.
                        override fun onNotifyFailure(exception: BleException) {
                            refreshBatteryLevel(byteArrayOf(-1))
                        }

                        // Every notification payload is parsed, so repeated notifications may post
                        // repeatedly.
                        override fun onCharacteristicChanged(data: ByteArray) {
                            refreshBatteryLevel(data)
                        }
                    }
                )
            )
        }
    }

    fun refreshBatteryLevel(data: ByteArray) {
        val bl = BatteryLevel.from(data)
        if (bl != BatteryLevel.Unknown) {
            // A known level only replaces a state that is still unknown
            if (batteryViewState.value?.batteryLevel == BatteryLevel.Unknown)
                batteryViewState.mutatePost { copy(batteryLevel = bl) }
        } else {
            batteryViewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    /**
     * GlobalScope lets the stop command keep running after the view model is cleared, which
     * viewModelScope would cancel, so a stop sent on exit still reaches the device. When exit is
     * true, Luna 3 Plus stops first and then turns remote control off, while the Luna 4 family
     * turns remote control off before stopping. LunaFofo and LunaSmart2 ignore exit.
     */
    fun stopLuna3CleansingTreatment(exit: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType == DeviceType.Luna3Plus) {
            stopLuna3PlusCleansingUseCase.invoke(StopLuna3PlusCleansingUseCase.Params(device))
            if (exit) setRemoteControl(false)
        } else if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            startOrStopCleaning(false)
            if (exit) luna3Repository.startOrStopRemoteControl(device, false)
        } else if (device.deviceType == DeviceType.LunaFofo) {
            stopFoFoCleansingUseCase.invoke(StopFoFoCleansingUseCase.Params(device))
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            stopSmart2CleansingUseCase.invoke(StopSmart2CleansingUseCase.Params(device))
        } else if (device.isLuna4()) {
            if (exit) setRemoteControl(false)
            startOrStopLuna4RegularCleansingTreatment(false)
        } else if (device.isLunaMini4()) {
            if (exit) setRemoteControl(false)
            startLunaMini4OrStopDeviceMotor(false)
        } else if (device.isLuna4plus()) {
            if (exit) setRemoteControl(false)
            startOrStopLuna4PlusRegularCleansingTreatment(false)
        }
    }

    /**
     * Branch order matters, because the first matching check wins. isLuna4() is tested before the
     * Mini 4 and Plus checks. A device type that matches no branch does nothing.
     */
    fun startCleansingTreatment() {
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            startOrStopCleaning(true)
        } else if (device.deviceType == DeviceType.Luna3Plus) {
            startLuna3PlusCleansingTreatment()
        } else if (device.deviceType == DeviceType.LunaFofo) {
            startFoFoCleansingTreatment()
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            startSmartCleansingTreatment()
        } else if (device.isLuna4()) {
            startOrStopLuna4RegularCleansingTreatment(true)
        } else if (device.deviceType == DeviceType.LunaMini4) {
            startLunaMini4OrStopDeviceMotor(true)
        } else if (device.isLuna4plus()) {
            startOrStopLuna4PlusRegularCleansingTreatment(true)
        }
    }

    /**
     * This runs on the caller's thread, unlike the Luna 4 helpers, which launch on Dispatchers.IO.
     */
    private fun startLunaMini4OrStopDeviceMotor(start: Boolean) {
        luna4Repository.startOrStopCustomMode(device, start)
    }

    /**
     * The same use case both starts and stops. The second argument is 1 to start and 0 to stop,
     * and the remaining arguments are the same either way.
     */
    private fun startOrStopLuna4RegularCleansingTreatment(start: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            startLuna4CleansingUseCase.invoke(
                StartLuna4CleansingUseCase.Params(
                    device,
                    if (start) 1 else 0,
                    1,
                    false
                )
            )
        }
    }

    /**
     * Mirrors the Luna 4 helper with the Luna 4 Plus use case. The second argument is 1 to start
     * and 0 to stop.
     */
    private fun startOrStopLuna4PlusRegularCleansingTreatment(start: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            startLuna4PlusCleansingUseCase.invoke(
                StartLuna4PlusCleansingUseCase.Params(
                    device,
                    if (start) 1 else 0,
                    1,
                    false
                )
            )
        }
    }

}
