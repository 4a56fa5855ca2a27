/*
 * Drives one measurement session for a LunaFofo or LunaSmart2 device: each device-specific
 * operation checks `device.deviceType` and sends the call either to a LunaFofo use case or to the
 * LunaSmart2 repository, and does nothing for any other type. `initDevice` must run first, because
 * every device operation reads the lateinit `device`; it also starts connection monitoring and
 * resets the phase routines. The battery level and skin-sensor readings come from BLE notification
 * callbacks and are posted into LiveData. The four phase setters fill in the routines and count
 * the phases, and those routines feed the averaged skin score and the measurement results. Stop,
 * save and motor calls run on `GlobalScope`, so they are not cancelled when `viewModelScope` is
 * cleared.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady as isConnectionReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopLunaFofoBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopSkinAnalysisLunaFofoUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.recordMoistureSensorSequence
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every dependency is injected; the class itself keeps only the session state in the LiveData and
 * vars below.
 */
class LunaFofoMeasureViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLunaFofoBatteryLevelNotification: GetLunaFofoBatteryLevelNotification,
    private val stopLunaFofoBatteryLevelNotification: StopLunaFofoBatteryLevelNotification,
    private val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val startSkinAnalysisLunaFofoUseCase: StartSkinAnalysisLunaFofoUseCase,
    private val stopSkinAnalysisLunaFofoUseCase: StopSkinAnalysisLunaFofoUseCase,
    private val lunafofoRepository: LUNAfofoRepository,
    private val lunaSmart2Repository: LUNASmart2Repository,
    private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase
) : ViewModel() {

    companion object {
        /**
         * Log tag used by the skin analysis callbacks.
         */
        val TAG: String = LunaFofoMeasureViewModel::class.java.simpleName
    }

    /**
     * Set only by `initDevice`; reading it earlier throws UninitializedPropertyAccessException, as
     * does any device method called before that.
     */
    lateinit var device: Device

    /**
     * Starts as DeviceReady with false and holds that until the monitor callback in
     * `connectDevice` reports a state.
     */
    val connectionViewState = MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))
    /**
     * Stays Unknown until `refreshBatteryLevel` gets a known level.
     */
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))
    /**
     * Carries the description of a battery notification failure; when the exception is null,
     * `toString()` on the null description gives the text "null".
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Gets only results of zero or more from the skin analysis callbacks; negative results are
     * dropped there.
     */
    val sensorSkinResult = MutableLiveData<Float>()


    /**
     * Starts a new session: it stores the device, starts monitoring, sets `phaseCounter` back to 1
     * and clears all four routines, so `getFinalSkinScoreResult` and `getMeasurementResults`
     * return null until every phase is set again.
     */
    fun initDevice(device: Device) {
        this.device = device
        this.connectDevice(device)
        phaseCounter = 1
        firstPhaseRecommendedRoutine.value = null
        secondPhaseRecommendedRoutine.value = null
        thirdPhaseRecommendedRoutine.value = null
        fourthPhaseRecommendedRoutine.value = null
        // Only LunaSmart2 devices get the remote-control use case, launched in `viewModelScope` so
        // that it is cancelled with the ViewModel.
        if (device.isLunaSmart2()) {
            viewModelScope.launch {
                lunaSmart2RemoteControlUseCase.invoke(LunaSmart2RemoteControlUseCase.Params(device))
            }
        }
    }

    /**
     * Each state the monitor reports is copied into `connectionViewState`, which keeps the other
     * field of the current value.
     */
    private fun connectDevice(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(device) { state ->
                connectionViewState.mutatePost { copy(connectionState = state) }
            }
        )
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun getUserDevice(): Device {
        return device
    }

    /**
     * Waits 1000 ms on the IO dispatcher before it subscribes. The returned Job lets the caller
     * cancel the delayed subscription or wait for it.
     */
    fun readBatteryLevel(): Job = viewModelScope.launch(Dispatchers.IO) {
        delay(1000)
        if (device.deviceType == DeviceType.LunaFofo) {
            getLunaFofoBatteryLevelNotification.invoke(GetLunaFofoBatteryLevelNotification.Params(
                device, object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        // No op
                    }

                    // Failures go to `errorMessageEvent` for the screen, not to the log.
                    override fun onNotifyFailure(exception: BleException?) {
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                    // Each notification payload goes to `refreshBatteryLevel`, which decides
                    // whether to keep listening.
                    override fun onCharacteristicChanged(data: ByteArray?) {
                        refreshBatteryLevel(data)
                    }

                }
            ))
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            lunaSmart2Repository.batteryLevelNotifications(device, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    // No op
                }

                override fun onNotifyFailure(exception: BleException?) {
                    errorMessageEvent.postValue(exception?.description.toString())
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    refreshBatteryLevel(data)
                }

            })
        }
    }

    /**
     * A known level is posted and the notifications are then stopped, so only the first valid
     * reading is kept. An Unknown result posts Unknown and leaves the subscription open, so a
     * later notification can still give a level.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        if (batteryLevel != BatteryLevel.Unknown) {
            batteryViewState.mutatePost { copy(batteryLevel = batteryLevel) }
            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * Runs on `GlobalScope`, so the unsubscribe request still goes out after the ViewModel is
     * cleared.
     */
    fun stopBatteryLevelNotifications() = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType == DeviceType.LunaFofo) {
            stopLunaFofoBatteryLevelNotification.invoke(
                StopLunaFofoBatteryLevelNotification.Params(
                    device
                )
            )
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            lunaSmart2Repository.stopBatteryLevelNotifications(device)
        }
    }

    /**
     * Passes `callback` (which may be null) through unchanged. For any other device type nothing
     * is written and the callback is never called.
     */
    fun saveCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) =
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.LunaFofo) {
                saveLunaFofoCleansingDataUseCase.invoke(
                    SaveLunaFofoCleansingDataUseCase.Params(
                        device, cleansingTreatment, callback
                    )
                )
            } else if (device.deviceType == DeviceType.LunaSmart2) {
                lunaSmart2Repository.saveCleansingData(device, cleansingTreatment, callback)
            }

        }

    /**
     * Both device branches handle notifications the same way. A null payload is skipped, and a
     * payload is turned into a result by `recordMoistureSensorSequence`, which is posted only when
     * it is zero or more. Failures are only logged, not sent to `errorMessageEvent`.
     */
    fun startSkinAnalysis() = viewModelScope.launch(Dispatchers.IO) {
        if (device.deviceType is DeviceType.LunaSmart2) {
            lunaSmart2Repository.startSkinAnalysis(device, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    Log.i(TAG, "onNotifySuccess ")
                }

                override fun onNotifyFailure(exception: BleException?) {
                    Log.e(TAG, "onNotifyFailure ${exception?.description}")
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    if (data != null) {
                        val skinResult = recordMoistureSensorSequence(data)
                        if (skinResult >= 0) {
                            sensorSkinResult.postValue(skinResult)
                        }
                    }
                }
            })
        } else if (device.deviceType is DeviceType.LunaFofo) {
            startSkinAnalysisLunaFofoUseCase.invoke(
                StartSkinAnalysisLunaFofoUseCase.Params(
                    device, object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                            Log.i(TAG, "onNotifySuccess ")
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                            Log.e(TAG, "onNotifyFailure ${exception?.description}")
                        }

                        override fun onCharacteristicChanged(data: ByteArray?) {
                            if (data != null) {
                                val skinResult = recordMoistureSensorSequence(data)
                                if (skinResult >= 0) {
                                    sensorSkinResult.postValue(skinResult)
                                }
                            }
                        }
                    })
            )
        }
    }

    /**
     * Runs on `GlobalScope`, like the other stop calls, so leaving the screen does not cancel it.
     */
    fun stopSkinAnalysis() = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType is DeviceType.LunaSmart2) {
            lunaSmart2Repository.stopSkinAnalysis(device)
        } else if (device.deviceType is DeviceType.LunaFofo) {
            stopSkinAnalysisLunaFofoUseCase.invoke(
                StopSkinAnalysisLunaFofoUseCase.Params(
                    device
                )
            )
        }
    }

    /**
     * Together with the next three fields, holds one routine per phase. `initDevice` resets them
     * to null, and the phase setters fill them in.
     */
    var firstPhaseRecommendedRoutine: MutableLiveData<LunaFofoRecommendedRoutine> =
        MutableLiveData()
    var secondPhaseRecommendedRoutine: MutableLiveData<LunaFofoRecommendedRoutine> =
        MutableLiveData()
    var thirdPhaseRecommendedRoutine: MutableLiveData<LunaFofoRecommendedRoutine> =
        MutableLiveData()
    var fourthPhaseRecommendedRoutine: MutableLiveData<LunaFofoRecommendedRoutine> =
        MutableLiveData()
    /**
     * Starts at 1 and each phase setter adds one. After the first and second setters it is 3.
     * There is no upper limit, and calling a setter twice counts twice.
     */
    private var phaseCounter = 1

    var currentPhase: Int = 0

    /**
     * Both score fields must be set by the caller before `getMeasurementResults` can return a
     * value.
     */
    var skinScoreStringValue: String? = null
    var skinScorePercentage: Int? = null


    /**
     * Sets the value synchronously, so it must be called on the main thread.
     */
    fun setFirstPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        firstPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setSecondPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        secondPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setThirdPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        thirdPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setFourthPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        fourthPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    /**
     * Returns the number of the next phase: 1 before any setter runs, and 5 once all four phases
     * are set.
     */
    fun getCurrentPhaseNumber(): Int {
        return phaseCounter
    }

    /**
     * Returns null until all four phases have a routine. Otherwise it returns the plain mean of
     * the four `fromValueCheck` results; results of 1, 2, 3 and 4 give 10 / 4 = 2.5.
     */
    fun getFinalSkinScoreResult(): Float? {
        if (firstPhaseRecommendedRoutine.value != null
            && secondPhaseRecommendedRoutine.value != null
            && thirdPhaseRecommendedRoutine.value != null
            && fourthPhaseRecommendedRoutine.value != null
        ) {
            val firstPhaseSkinScoreResult = LunaFofoAnalysisResult.fromValueCheck(firstPhaseRecommendedRoutine.value!!.value)
            val secondPhaseSkinScoreResult = LunaFofoAnalysisResult.fromValueCheck(secondPhaseRecommendedRoutine.value!!.value)
            val thirdPhaseSkinScoreResult = LunaFofoAnalysisResult.fromValueCheck(thirdPhaseRecommendedRoutine.value!!.value)
            val fourthPhaseSkinScoreResult = LunaFofoAnalysisResult.fromValueCheck(fourthPhaseRecommendedRoutine.value!!.value)
            return (firstPhaseSkinScoreResult + secondPhaseSkinScoreResult + thirdPhaseSkinScoreResult + fourthPhaseSkinScoreResult) / 4
        } else {
            return null
        }
    }

    /**
     * Needs all four routines and both score fields; if any one of them is null, it returns null.
     */
    fun getMeasurementResults(): LunaFofoMeasurementResults? {
        if (firstPhaseRecommendedRoutine.value != null
            && secondPhaseRecommendedRoutine.value != null
            && thirdPhaseRecommendedRoutine.value != null
            && fourthPhaseRecommendedRoutine.value != null
            && skinScoreStringValue != null
            && skinScorePercentage != null
        ) {
            return LunaFofoMeasurementResults(
                firstPhaseRecommendedRoutine.value,
                secondPhaseRecommendedRoutine.value,
                thirdPhaseRecommendedRoutine.value,
                fourthPhaseRecommendedRoutine.value,
                skinScoreStringValue!!,
                skinScorePercentage!!
            )
        } else {
            return null
        }
    }

    /**
     * Starts with all six fields null, so `getCleansingTreatment` returns null until
     * `setRecommendedRoutineData` supplies the four routines.
     */
    val recommendedRoutineViewState = MutableLiveData(
        LunaFofoMeasurementResults(
            null,
            null,
            null,
            null,
            null,
            null
        )
    )

    /**
     * Copies all six fields, so a null in `measurementResults` overwrites a value that is already
     * stored.
     */
    fun setRecommendedRoutineData(measurementResults: LunaFofoMeasurementResults) {
        recommendedRoutineViewState.mutate {
            copy(
                firstPhaseRecommendedRoutine = measurementResults.firstPhaseRecommendedRoutine,
                secondPhaseRecommendedRoutine = measurementResults.secondPhaseRecommendedRoutine,
                thirdPhaseRecommendedRoutine = measurementResults.thirdPhaseRecommendedRoutine,
                fourthPhaseRecommendedRoutine = measurementResults.fourthPhaseRecommendedRoutine,
                skinScoreStringValue = measurementResults.skinScoreStringValue,
                skinScorePercentage = measurementResults.skinScorePercentage
            )
        }
    }

    /**
     * Reads `recommendedRoutineViewState`, not the per-phase LiveData, so it depends on
     * `setRecommendedRoutineData`. Each phase duration is divided by 4 (a duration of 60 becomes
     * 15), and each pulsation is passed through unchanged, in phase order.
     */
    fun getCleansingTreatment(): CleansingTreatment? {
        if (recommendedRoutineViewState.value != null
            && recommendedRoutineViewState.value!!.firstPhaseRecommendedRoutine != null
            && recommendedRoutineViewState.value!!.secondPhaseRecommendedRoutine != null
            && recommendedRoutineViewState.value!!.thirdPhaseRecommendedRoutine != null
            && recommendedRoutineViewState.value!!.fourthPhaseRecommendedRoutine != null
        ) {
            return CleansingTreatment(
                recommendedRoutineViewState.value!!.firstPhaseRecommendedRoutine!!.duration / 4,
                recommendedRoutineViewState.value!!.secondPhaseRecommendedRoutine!!.duration / 4,
                recommendedRoutineViewState.value!!.thirdPhaseRecommendedRoutine!!.duration / 4,
                recommendedRoutineViewState.value!!.fourthPhaseRecommendedRoutine!!.duration / 4,
                recommendedRoutineViewState.value!!.firstPhaseRecommendedRoutine!!.pulsation,
                recommendedRoutineViewState.value!!.secondPhaseRecommendedRoutine!!.pulsation,
                recommendedRoutineViewState.value!!.thirdPhaseRecommendedRoutine!!.pulsation,
                recommendedRoutineViewState.value!!.fourthPhaseRecommendedRoutine!!.pulsation
            )
        } else {
            return null
        }
    }

    /**
     * Uses the luna3 `ConnectionViewState` type, which is separate from `connectionViewState`, and
     * starts as DeviceReady with false.
     */
    val connectionStateEvent = MutableLiveData(
        com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState(ConnectionState.DeviceReady, false)
    )
    /**
     * Starts false.
     */
    val startTryNowEvent = MutableLiveData(false)

    /**
     * Closes remote control whatever the device type, on `GlobalScope`, so it still runs after the
     * ViewModel is cleared.
     */
    fun lunaSmart2closeRemoteControl() {
        GlobalScope.launch(Dispatchers.IO) {
            lunaSmart2RemoteControlUseCase.closeRemoteControl()
        }
    }

    fun isReadyOrGettingReady(): Boolean {
        // Reads connectionViewState, which the device monitor updates, and gives false while its
        // value is null.
        return connectionViewState.value?.connectionState?.isConnectionReadyOrGettingReady() ?: false
    }

    /**
     * LunaFofo gets a three-byte payload of 1, 1 and the speed, and `toByte()` keeps only the low
     * 8 bits of the speed, so 300 becomes 44. LunaSmart2 gets the Int unchanged.
     */
    fun setMotorSpeed(speed: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.LunaFofo) {
                lunafofoRepository.setMotorModeAndSpeed(device, byteArrayOf(1, (1).toByte(), speed.toByte()))
            } else if (device.deviceType == DeviceType.LunaSmart2) {
                lunaSmart2Repository.setMotorModeAndSpeed(device, speed)
            }
        }
    }

    /**
     * Stops the motor by sending speed 0 through `setMotorSpeed`, so it follows the same device
     * dispatch.
     */
    fun stopMotorControl() {
        setMotorSpeed(0)
    }

}
