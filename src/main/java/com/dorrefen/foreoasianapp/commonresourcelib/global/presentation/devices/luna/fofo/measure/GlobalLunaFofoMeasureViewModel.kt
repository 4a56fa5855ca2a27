/*
 * Runs a skin measurement and cleansing-setup flow for LunaFofo, LunaSmart2 and LunaPlaySmart4
 * devices, and sends each device action to the repository or use case that matches the stored
 * device's type. init must run first: it sets the lateinit device, loads the cleansing mode and
 * measure tables from a JSON target resource, starts connection monitoring, resets the four phase
 * routines and opens remote control. The four setters collect phase results one at a time; these
 * are then averaged into a skin score or packed into LunaFofoMeasurementResults.
 * setRecommendedRoutineData copies those results into recommendedRoutineViewState, the only source
 * getCleansingTreatment reads. Device calls run on Dispatchers.IO, and the stop, save, close and
 * motor calls use GlobalScope, so they are not cancelled when the view model is cleared.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.common.CleansingMode
import com.dorrefen.common.model.common.findDurationShowLevel
import com.dorrefen.common.model.common.findTSonicShowLevel
import com.dorrefen.common.model.common.foreheadCmd
import com.dorrefen.common.model.common.jawCmd
import com.dorrefen.common.model.common.leftCheekCmd
import com.dorrefen.common.model.common.rightCheekCmd
import com.dorrefen.common.model.luna4play.MeasureMapData
import com.dorrefen.common.model.luna4play.MeasureResultMapResource
import com.dorrefen.common.model.luna4playsmart.Luna4playSmartSettingTargetResource
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopLunaFofoBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopSkinAnalysisLunaFofoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4.LunaSmart4RemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoRecommendedRoutine
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings.Luna4playSmartSettingViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalLunaFofoMeasureViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLunaFofoBatteryLevelNotification: GetLunaFofoBatteryLevelNotification,
    private val stopLunaFofoBatteryLevelNotification: StopLunaFofoBatteryLevelNotification,
    private val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val startSkinAnalysisLunaFofoUseCase: StartSkinAnalysisLunaFofoUseCase,
    private val stopSkinAnalysisLunaFofoUseCase: StopSkinAnalysisLunaFofoUseCase,
    private val lunafofoRepository: LUNAfofoRepository,
    private val lunaSmart2Repository: LUNASmart2Repository,
    private val lunaSmart4Repository: LUNASmart4Repository,
    private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase,
    private val lunaSmart4RemoteControlUseCase: LunaSmart4RemoteControlUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
) : ViewModel() {

    /**
     * Set only by init. Any method that reads it earlier throws
     * UninitializedPropertyAccessException, and inside launched coroutines that exception fails
     * the coroutine in its scope.
     */
    lateinit var device: Device
    fun getUserDevice(): Device {
        return device
    }

    private var targetIndex: String? = null
    /**
     * Must be called on the main thread, because it assigns LiveData values directly. A null
     * targetIndex is passed unchanged to FindTargetResourceUseCase.
     */
    fun init(device: Device, targetIndex: String? = null) {
        this.device = device
        this.targetIndex = targetIndex
        val targetDataToPageString = findTargetResourceUseCase.invoke(
            FindTargetResourceUseCase.Params(
                device,
                targetIndex,
            )
        )
        // If parsing yields null, cleansing_mode and measure both become null. writeSettingValue
        // then returns null and getMeasureData returns null.
        val targetDataToPage: Luna4playSmartSettingTargetResource? = GsonUtil.jsonToBean(
            targetDataToPageString,
            Luna4playSmartSettingTargetResource::class.java,
        )
        cleansing_mode = targetDataToPage?.premium?.cleansing_mode
        measure = targetDataToPage?.premium?.measure

        devicesMonitor(device)
        // Restarts the phase sequence. The counter returns to 1 and all four routine values are
        // cleared, so getFinalSkinScoreResult and getMeasurementResults return null until all four
        // phases are set again.
        phaseCounter = 1
        firstPhaseRecommendedRoutine.value = null
        secondPhaseRecommendedRoutine.value = null
        thirdPhaseRecommendedRoutine.value = null
        fourthPhaseRecommendedRoutine.value = null
        // Runs after device is assigned, because openRemoteControl reads device inside its
        // coroutine.
        openRemoteControl()
    }

    /**
     * Starts as DeviceReady before the monitor reports anything. devicesMonitor replaces only the
     * connectionState field and keeps the second value as it was.
     */
    val connectionViewState = MutableLiveData(
        ConnectionViewState(
            ConnectionState.DeviceReady,
            false
        )
    )
    /**
     * Each state the monitor reports is copied into connectionViewState through mutatePost; the
     * other field is left unchanged.
     */
    private fun devicesMonitor(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(device) { state ->
                connectionViewState.mutatePost { it.copy(connectionState = state) }
            }
        )
    }

    /**
     * Both delegate to the monitor use case and leave connectionViewState holding its last posted
     * state.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Stays Unknown until refreshBatteryLevel receives a reading.
     */
    val batteryViewState = MutableLiveData(
        BatteryViewState(
            BatteryLevel.Unknown,
        )
    )

    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Waits one second on the IO dispatcher, then registers notifications for the device type.
     * Types other than the three listed register nothing. Each callback object is given this view
     * model instance.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        delay(1000)
        if (device.deviceType == DeviceType.LunaFofo) {
            getLunaFofoBatteryLevelNotification.invoke(
                GetLunaFofoBatteryLevelNotification.Params(
                    device,
                    ReadBatteryLevelCallback1(this@GlobalLunaFofoMeasureViewModel),
                )
            )
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            lunaSmart2Repository.batteryLevelNotifications(
                device,
                ReadBatteryLevelCallback2(this@GlobalLunaFofoMeasureViewModel)
            )
        } else if (device.deviceType == DeviceType.LunaPlaySmart4) {
            lunaSmart4Repository.batteryLevelNotifications(
                device,
                ReadBatteryLevelCallback3(this@GlobalLunaFofoMeasureViewModel)
            )
        }
    }

    fun refreshBatteryLevel(data: ByteArray?) {
        // Each known level that differs from the shown one is shown. An Unknown reading clears
        // it.
        BatteryLevel.from(data).let { level ->
            if (level != BatteryLevel.Unknown) {
                // A repeated known level posts nothing, so observers get no duplicate update.
                if (batteryViewState.value?.batteryLevel != level) {
                    batteryViewState.mutatePost { it.copy(batteryLevel = level) }
                }
            } else {
                batteryViewState.mutatePost { it.copy(batteryLevel = BatteryLevel.Unknown) }
            }
        }
    }

    /**
     * GlobalScope keeps the stop call running after viewModelScope is cancelled. LunaFofo goes
     * through its use case; LunaSmart2 and LunaPlaySmart4 go to their repositories.
     */
    fun stopBatteryLevelNotifications() = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType == DeviceType.LunaFofo) {
            stopLunaFofoBatteryLevelNotification.invoke(
                StopLunaFofoBatteryLevelNotification.Params(device)
            )
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            lunaSmart2Repository.stopBatteryLevelNotifications(device)
        } else if (device.deviceType == DeviceType.LunaPlaySmart4) {
            lunaSmart4Repository.stopBatteryLevelNotifications(device)
        }
    }

    /**
     * Only LunaFofo and LunaSmart2 are handled. For any other type nothing is written, and this
     * method never passes callback on.
     */
    fun saveCleansingData(
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ) = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType == DeviceType.LunaFofo) {
            saveLunaFofoCleansingDataUseCase.invoke(
                SaveLunaFofoCleansingDataUseCase.Params(
                    device,
                    cleansingTreatment,
                    callback
                )
            )
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            lunaSmart2Repository.saveCleansingData(device, cleansingTreatment, callback)
        }
    }

    /**
     * Applies one measurement result to all four face regions. getMeasureData picks one
     * MeasureMapData, and its tSonicLevel and durationLevel are used alike for the forehead, both
     * cheeks and the jaw. When measure has no entry, every level defaults to 1. Only
     * LunaPlaySmart4 is handled; for other types callback is not called.
     */
    fun saveLuna4PlaySmartCleansingData(
        result: LunaFofoAnalysisResult,
        callback: (Boolean) -> Unit
    ) = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType == DeviceType.LunaPlaySmart4) {
            val measureData = getMeasureData(result)
            val forehead_tsonic_level = measureData?.tSonicLevel ?: 1
            val forehead_duration_level = measureData?.durationLevel ?: 1
            val cheek_left_tsonic_level = measureData?.tSonicLevel ?: 1
            val cheek_left_duration_level = measureData?.durationLevel ?: 1
            val cheek_right_tsonic_level = measureData?.tSonicLevel ?: 1
            val cheek_right_duration_level = measureData?.durationLevel ?: 1
            val jaw_tsonic_level = measureData?.tSonicLevel ?: 1
            val jaw_duration_level = measureData?.durationLevel ?: 1
            val luna4PlaySmartSetValue = Luna4playSmartSettingViewState(
                forehead_tsonic_level,
                forehead_duration_level,
                cheek_left_tsonic_level,
                cheek_left_duration_level,
                cheek_right_tsonic_level,
                cheek_right_duration_level,
                jaw_tsonic_level,
                jaw_duration_level,
            )

            // The callback runs on the main thread. A null from writeSettingValue, meaning no
            // cleansing mode was loaded, is reported as false.
            withContext(Dispatchers.Main) {
                callback.invoke(writeSettingValue(luna4PlaySmartSetValue) ?: false)
            }
        }
    }

    /**
     * Uses viewModelScope, so this work is cancelled when the view model is cleared;
     * stopSkinAnalysis runs in GlobalScope and is not.
     */
    fun startSkinAnalysis() = viewModelScope.launch(Dispatchers.IO) {
        if (device.deviceType is DeviceType.LunaSmart2) {
            lunaSmart2Repository.startSkinAnalysis(
                device, StartSkinAnalysisCallback1(this@GlobalLunaFofoMeasureViewModel),
            )
        } else if (device.deviceType is DeviceType.LunaPlaySmart4) {
            lunaSmart4Repository.startSkinAnalysis(
                device, StartSkinAnalysisCallback2(this@GlobalLunaFofoMeasureViewModel)
            )
        } else if (device.deviceType is DeviceType.LunaFofo) {
            startSkinAnalysisLunaFofoUseCase.invoke(
                StartSkinAnalysisLunaFofoUseCase.Params(
                    device,
                    StartSkinAnalysisCallback3(this@GlobalLunaFofoMeasureViewModel)
                )
            )
        }
    }

    fun stopSkinAnalysis() = GlobalScope.launch(Dispatchers.IO) {
        if (device.deviceType is DeviceType.LunaSmart2) {
            lunaSmart2Repository.stopSkinAnalysis(device)
        } else if (device.deviceType is DeviceType.LunaPlaySmart4) {
            lunaSmart4Repository.stopSkinAnalysis(device)
        } else if (device.deviceType is DeviceType.LunaFofo) {
            stopSkinAnalysisLunaFofoUseCase.invoke(StopSkinAnalysisLunaFofoUseCase.Params(device))
        }
    }

    /**
     * No method here updates this; the setters below advance phaseCounter instead.
     */
    var currentPhase: Int = 0
    val sensorSkinResult = MutableLiveData<Float>()

    /**
     * These are vars, so replacing a LiveData object would leave existing observers on the old
     * one. The code here only ever sets their values.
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
     * Starts at 1, and init resets it to 1. Each setter adds 1 no matter which phase it sets or
     * whether that phase was already set. After one call to each of the four setters it reads 5,
     * and calling the same setter twice also advances it.
     */
    private var phaseCounter: Int = 1

    /**
     * Assigns value directly, so this and the other three setters must run on the main thread.
     */
    fun setFirstPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        this.firstPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setSecondPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        this.secondPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setThirdPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        this.thirdPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun setFourthPhaseRecommendedRoutine(recommendedRoutine: LunaFofoRecommendedRoutine) {
        this.fourthPhaseRecommendedRoutine.value = recommendedRoutine
        phaseCounter++
    }

    fun getCurrentPhaseNumber(): Int {
        return phaseCounter
    }

    /**
     * Needs all four phases and returns null as soon as one is missing. Each routine's value goes
     * through LunaFofoAnalysisResult.fromValueCheck, and the four results are averaged: for 80,
     * 60, 70 and 90 the score is 300 / 4 = 75.
     */
    fun getFinalSkinScoreResult(): Float? {
        val firstPhase = firstPhaseRecommendedRoutine.value ?: return null
        val secondPhase = secondPhaseRecommendedRoutine.value ?: return null
        val thirdPhase = thirdPhaseRecommendedRoutine.value ?: return null
        val fourthPhase = fourthPhaseRecommendedRoutine.value ?: return null

        val firstPhaseResult = LunaFofoAnalysisResult.fromValueCheck(firstPhase.value)
        val secondPhaseResult = LunaFofoAnalysisResult.fromValueCheck(secondPhase.value)
        val thirdPhaseResult = LunaFofoAnalysisResult.fromValueCheck(thirdPhase.value)
        val fourthPhaseResult = LunaFofoAnalysisResult.fromValueCheck(fourthPhase.value)
        return (firstPhaseResult + secondPhaseResult + thirdPhaseResult + fourthPhaseResult) / 4
    }

    /**
     * Set from outside this class. Both must be non-null for getMeasurementResults to return a
     * result.
     */
    var skinScoreStringValue: String? = null
    var skinScorePercentage: Int? = null

    /**
     * Each return null inside run leaves getMeasurementResults itself, because run is inline. So
     * if any one of the four routines or two score fields is missing, the result is null rather
     * than a partial object.
     */
    fun getMeasurementResults(): LunaFofoMeasurementResults? {
        return LunaFofoMeasurementResults(
            firstPhaseRecommendedRoutine = firstPhaseRecommendedRoutine.value ?: run {
                return null
            },
            secondPhaseRecommendedRoutine = secondPhaseRecommendedRoutine.value ?: run {
                return null
            },
            thirdPhaseRecommendedRoutine = thirdPhaseRecommendedRoutine.value ?: run {
                return null
            },
            fourthPhaseRecommendedRoutine = fourthPhaseRecommendedRoutine.value ?: run {
                return null
            },
            skinScoreStringValue = skinScoreStringValue ?: run {
                return null
            },
            skinScorePercentage = skinScorePercentage ?: run {
                return null
            }
        )
    }


    /**
     * Starts with every field null. getCleansingTreatment reads only this state and not the four
     * phase LiveData values, so setRecommendedRoutineData must fill it first.
     */
    val recommendedRoutineViewState =
        MutableLiveData(
            LunaFofoMeasurementResults(
                firstPhaseRecommendedRoutine = null,
                secondPhaseRecommendedRoutine = null,
                thirdPhaseRecommendedRoutine = null,
                fourthPhaseRecommendedRoutine = null,
                skinScoreStringValue = null,
                skinScorePercentage = null
            )
        )

    /**
     * Copies all six fields, nulls included, so a partial measurementResults overwrites earlier
     * values with null.
     */
    fun setRecommendedRoutineData(measurementResults: LunaFofoMeasurementResults) {
        recommendedRoutineViewState.mutate {
            it.copy(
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
     * Returns null if any of the four routines is missing. Otherwise each phase becomes one
     * segment: its duration is divided by 4, so a routine duration of 60 gives a segment duration
     * of 15, and its pulsation becomes the segment intensity unchanged.
     */
    fun getCleansingTreatment(): CleansingTreatment? {
        val firstPhase =
            recommendedRoutineViewState.value?.firstPhaseRecommendedRoutine ?: return null
        val secondPhase =
            recommendedRoutineViewState.value?.secondPhaseRecommendedRoutine ?: return null
        val thirdPhase =
            recommendedRoutineViewState.value?.thirdPhaseRecommendedRoutine ?: return null
        val fourthPhase =
            recommendedRoutineViewState.value?.fourthPhaseRecommendedRoutine ?: return null
        return CleansingTreatment(
            segment1Duration = firstPhase.duration / 4L,
            segment2Duration = secondPhase.duration / 4L,
            segment3Duration = thirdPhase.duration / 4L,
            segment4Duration = fourthPhase.duration / 4L,
            segment1Intensity = firstPhase.pulsation,
            segment2Intensity = secondPhase.pulsation,
            segment3Intensity = thirdPhase.pulsation,
            segment4Intensity = fourthPhase.pulsation,
        )
    }

    /**
     * Runs in viewModelScope. Only LunaSmart2 and LunaPlaySmart4 devices get remote control; other
     * types skip it.
     */
    private fun openRemoteControl() {
        viewModelScope.launch {
            if (device.isLunaSmart2()) {
                // 啟動遠端控制
                lunaSmart2RemoteControlUseCase.invoke(
                    params = LunaSmart2RemoteControlUseCase.Params(device)
                )
            } else if (device.isLunaPlaySmart4()) {
                lunaSmart4RemoteControlUseCase.invoke(
                    params = LunaSmart4RemoteControlUseCase.Params(device)
                )
            }
        }
    }

    /**
     * The close calls take no device. They run in GlobalScope on IO, so they continue after the
     * view model is cleared.
     */
    fun closeRemoteControl() {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isLunaSmart2()) {
                lunaSmart2RemoteControlUseCase.closeRemoteControl()
            } else if (device.isLunaPlaySmart4()) {
                lunaSmart4RemoteControlUseCase.closeRemoteControl()
            }
        }
    }

    /**
     * Distinct from connectionViewState, which devicesMonitor updates. This one keeps its initial
     * DeviceReady value unless something outside this class changes it.
     */
    val connectionStateEvent =
        MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))

    /**
     * Returns false only when the LiveData value or its connectionState is null; otherwise the
     * state's own isReadyOrGettingReady decides.
     */
    fun isReadyOrGettingReady(): Boolean = connectionStateEvent.value?.connectionState?.run {
        isReadyOrGettingReady()
    } ?: run {
        false
    }

    /**
     * For LunaFofo, the speed is packed into a three-byte command after two 0x01 bytes. toByte
     * keeps only the low 8 bits, so 300 is sent as 44. LunaSmart2 receives the Int as it is, and
     * other types receive nothing.
     */
    fun setMotorSpeed(speed: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.LunaFofo) {
                lunafofoRepository.setMotorModeAndSpeed(device, byteArrayOf(0x01, 0x01, speed.toByte()))
            } else if (device.deviceType == DeviceType.LunaSmart2) {
                lunaSmart2Repository.setMotorModeAndSpeed(device, speed)
            }
        }
    }

    /**
     * Stopping is sent as speed 0, so it follows the same device-type rules; a LunaFofo receives
     * 0x01, 0x01, 0x00.
     */
    fun stopMotorControl() {
        setMotorSpeed(0)
    }

    /**
     * Both are loaded by init from the target resource and stay null if that resource could not be
     * parsed.
     */
    private var measure: MeasureResultMapResource? = null
    private var cleansing_mode: CleansingMode? = null
    val startTryNowEvent = MutableLiveData(false)

    /**
     * Writes the four region commands in sequence: forehead, jaw, left cheek, right cheek. Every
     * write is attempted even if an earlier one failed. Returns null when no cleansing mode is
     * loaded, true only when all four writes returned true, and false when any returned false or
     * null.
     */
    suspend fun writeSettingValue(
        luna4playSmartSettingViewState: Luna4playSmartSettingViewState
    ): Boolean? {
        val cleansingMode = cleansing_mode
            ?: return null
        val foreheadReuslt = writeValue(
            cleansingMode.foreheadCmd(luna4playSmartSettingViewState.foreheadTsonicLevel,
                luna4playSmartSettingViewState.foreheadDurationLevel,)
        )
        val jawResult = writeValue(
            cleansingMode.jawCmd(luna4playSmartSettingViewState.jawTsonicLevel,
                luna4playSmartSettingViewState.jawDurationLevel,)
        )
        val leftCheekResult = writeValue(
            cleansingMode.leftCheekCmd(luna4playSmartSettingViewState.leftCheekTsonicLevel,
                luna4playSmartSettingViewState.leftCheekDurationLevel,)
        )
        val rightCheekResult = writeValue(
            cleansingMode.rightCheekCmd(luna4playSmartSettingViewState.rightCheekTsonicLevel,
                luna4playSmartSettingViewState.rightCheekDurationLevel,)
        )
        val uPdateSuccess = !(
                foreheadReuslt != true
                        || jawResult != true
                        || leftCheekResult != true
                        || rightCheekResult != true
                )
        if (!uPdateSuccess) {
            return false
        }
        return true
    }

    /**
     * Checks cleansing_mode again and returns null without it. Otherwise the write method and uuid
     * come from the loaded cleansing mode, and the device comes from init.
     */
    private suspend fun writeValue(
        command: List<String>? = null,
    ): Boolean? {
        val cleansingMode = cleansing_mode
            ?: return null
        // The use case's Boolean? result is returned unchanged, and writeSettingValue treats a
        // null as failure.
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = cleansingMode.write_method,
                uuid = cleansingMode.uuid,
                command = command,
            )
        )
    }

    /**
     * Maps each analysis result to one row of the measure table: Perfect to excellent, Middle to
     * normal, Low to dry, VeryLow to very_dry. Any result not listed falls back to the normal row.
     * The return is null whenever measure was not loaded.
     */
    fun getMeasureData(result: LunaFofoAnalysisResult): MeasureMapData? {
        return when (result) {
            LunaFofoAnalysisResult.Perfect -> {
                measure?.excellent
            }
            LunaFofoAnalysisResult.Good -> {
                measure?.good
            }
            LunaFofoAnalysisResult.Middle -> {
                measure?.normal
            }
            LunaFofoAnalysisResult.Low -> {
                measure?.dry
            }
            LunaFofoAnalysisResult.VeryLow -> {
                measure?.very_dry
            }
            else -> {
                measure?.normal
            }
        }
    }

    /**
     * cleansing_mode may be null here, so these extension functions are declared on the nullable
     * CleansingMode and handle the null case themselves.
     */
    fun findTSonicShowLevel(value: Int): String? {
        return cleansing_mode.findTSonicShowLevel(value)
    }

    fun findDurationShowLevel(value: Int): String? {
        return cleansing_mode.findDurationShowLevel(value)
    }

    companion object {
        /**
         * Holds the class's simple name for use as a tag.
         */
        internal val TAG = GlobalLunaFofoMeasureViewModel::class.simpleName
    }
}
