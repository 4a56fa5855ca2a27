/*
 * Loads, checks and saves a connected device's cleansing-mode settings, and drives its motor and
 * LED/NIR custom mode from a settings screen. initDevice must run first: it stores the device and
 * its Luna4MassageBean, starts the connection monitor that feeds connectionState, and reads three
 * motor modes plus the LED/NIR set on the IO dispatcher. Each value read passes through
 * fixWrongData or fixLedNirWrongData, which swap out-of-range fields for defaults and raise
 * needInitDeviceData, and the result is posted into cleansingViewStateEvent. Save and control
 * methods write back through Luna4Repository, and the LED/NIR gear held in the view state decides
 * whether a level list must be written before custom mode is switched.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.LunaFamilySettingsTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils.Companion.DEFAULT_LUNA4_PLUS_LED_GEAR
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val luna4Repository: Luna4Repository
    ) : ViewModel() {
    val startTryNowEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Set only by initDevice; every method that talks to the repository reads it, so calling any
     * of them first throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    var currentPhase = 0

    /**
     * Supplies the ledLevel lists that map gear numbers to raw LED/NIR levels, the MaxTemperature
     * table and the NTC interval and duty; when it is null, LED writes are skipped and the
     * fallbacks below are used.
     */
    var luna4MassageBean: Luna4MassageBean? = null

    /**
     * Starts as DeviceReady, so isReadyOrGettingReady reports true until the monitor posts a real
     * state.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * NO_DATA placeholders and a (-1, -1) gear pair mark the state as not loaded yet;
     * getLuna4OrPlusCleansingData replaces the motor modes and the gear pair.
     */
    val cleansingViewStateEvent = MutableLiveData(
        LunaFamilySettingsTreatmentViewState(
            cleansingHeatTreatment = CleansingHeatTreatment.NO_DATA,
            cleansingTreatment = CleansingTreatment.NO_DATA,
            glowTreatment = GlowTreatment.NO_DATA,
            gentleCleansingTreatment = CleansingTreatment.NO_DATA,
            deepCleansingTreatment = CleansingTreatment.NO_DATA,
            ledNirHeatingSet = Pair(-1, -1)
        )
    )

    /**
     * The monitor is launched before the data read, but both run as separate coroutines, so their
     * order of completion is not fixed.
     */
    fun initDevice(device: Device, luna4MassageBean: Luna4MassageBean?) {
        this.device = device
        this.luna4MassageBean = luna4MassageBean
        registerMonitor()
        getLuna4OrPlusCleansingData()
    }

    /**
     * Each state reported by DevicesMonitorUseCase is posted into connectionState; the coroutine
     * is tied to viewModelScope and ends when the ViewModel is cleared.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(device = device) { state ->
                connectionState.mutatePost { state }
            }
        )
    }

    // Query and parse device cleansing data
    var needInitDeviceData = false
    private fun getLuna4OrPlusCleansingData() {
        // The three mode queries, the LED read and the NTC check run one after another in a single
        // IO coroutine, and the view state is posted only after all of them.
        viewModelScope.launch (Dispatchers.IO) {
            val tDeep = queryMotorLevelTime(1)
            // A query that reports ERROR gets the mode's DEFAULT treatment and skips validation;
            // any other result is checked field by field by fixWrongData.
            var cleansingTreatment = if (tDeep.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT
            } else {
                fixWrongData(tDeep.second, 1)
            }
            val tSensitive = queryMotorLevelTime(2)
            var gentleCleansingTreatment =
                if (tSensitive.second == CleansingTreatment.ERROR) {
                    CleansingTreatment.DEFAULT_GENTLE
                } else {
                    fixWrongData(tSensitive.second, 2)
                }

            val tAdvanced = queryMotorLevelTime(3)
            var deepCleansingTreatment =
                if (tAdvanced.second == CleansingTreatment.ERROR) {
                    CleansingTreatment.DEFAULT_DEEP
                } else {
                    fixWrongData(tAdvanced.second, 3)
                }

            // LED NIR
            val ledNirInfo = fixLedNirWrongData(readLedNirHeatingSet())
            // 2000 and 90 are used when the bean or its field is null.
            val temperatureDetectionInterval = luna4MassageBean?.TemperatureDetectionInterval ?: 2000
            val temperatureDuty = luna4MassageBean?.TemperatureDuty ?: 90
            luna4Repository.checkNtcSampleIntervalAndDutyData(device = device, interval = temperatureDetectionInterval, duty = temperatureDuty)
            cleansingViewStateEvent.mutatePost { copy(
                cleansingTreatment = cleansingTreatment,
                gentleCleansingTreatment = gentleCleansingTreatment,
                deepCleansingTreatment = deepCleansingTreatment,
                ledNirHeatingSet = ledNirInfo
            ) }
        }
    }

    /**
     * Turns the raw LED/NIR pair of level lists into a gear pair, where gear n is the n-th entry
     * of ledLevel (1-based) and 0 means off. An empty list returns the default gear and flags
     * re-initialisation; unequal lists or a size other than 4 return the default without the flag.
     */
    @Suppress("SameParameterValue") fun fixLedNirWrongData(ledNirHeatingSet: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        if (ledNirHeatingSet.first.isEmpty() || ledNirHeatingSet.second.isEmpty()) {
            needInitDeviceData = true
            return Pair(DEFAULT_LUNA4_PLUS_LED_GEAR, DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        if (ledNirHeatingSet.first != ledNirHeatingSet.second) {
            return Pair(DEFAULT_LUNA4_PLUS_LED_GEAR, DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        if (ledNirHeatingSet.first.size != 4) {
            return Pair(DEFAULT_LUNA4_PLUS_LED_GEAR, DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        var ledNirPair = Pair(DEFAULT_LUNA4_PLUS_LED_GEAR, DEFAULT_LUNA4_PLUS_LED_GEAR)
        var isKnow = false
        // Scans every entry without stopping, so if two entries equal the read list the later
        // index wins. Example: a read list equal to ledLevel[1] gives Pair(2, 2).
        luna4MassageBean?.ledLevel?.forEachIndexed { index, value ->
            if (ledNirHeatingSet.first == value) {
                ledNirPair = Pair(index + 1, index + 1)
                isKnow = true
            }
        }

        // An unmatched all-zero list is the off state written by gear 0, so it returns (0, 0)
        // without the flag; any other unmatched list keeps the default gear and flags
        // re-initialisation.
        if (!isKnow) {
            val templedLevelList0 = listOf(0, 0, 0, 0)
            if (ledNirHeatingSet.first == templedLevelList0) {
                return Pair(0, 0)
            }
            needInitDeviceData = true
        }
        return ledNirPair
    }

    /**
     * Validates a motor mode in place and returns the same object. Ranges come from
     * getLuna4MotorLevelAndTimeRange: entry 0 holds intensity min/max and entry 1 duration
     * min/max. Modes 2 and 3 use only segment 1, so segments 2 to 4 are forced to zero; other
     * modes check all four segments against the ranges.
     */
    fun fixWrongData(cleansingTreatment: CleansingTreatment, modeType : Int = -1): CleansingTreatment {
        val motorLevelAndTimeList = getLuna4MotorLevelAndTimeRange(modeType)
        val minMotorLevel = motorLevelAndTimeList[0].first
        val maxMotorLevel = motorLevelAndTimeList[0].second

        val minTimeRange = motorLevelAndTimeList[1].first
        val maxTimeRange = motorLevelAndTimeList[1].second

        // Replacement duration per mode: 15 for mode 1, 60 for every other mode.
        val defaultTime = when (modeType) {
            1 -> {
                15.toLong()
            }
            2 -> {
                60.toLong()
            }
            else -> {
                60.toLong()
            }
        }

        // Replacement intensity per mode: 8 for mode 1, 3 for mode 2, 13 for any other mode.
        val defaultMotorLevel = when (modeType) {
            1 -> {
                8
            }
            2 -> {
                3
            }
            else -> {
                13
            }
        }

        if (cleansingTreatment.segment1Intensity < minMotorLevel || cleansingTreatment.segment1Intensity > maxMotorLevel) {
            cleansingTreatment.segment1Intensity = defaultMotorLevel
            needInitDeviceData = true
        }
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Intensity != 0) {
                cleansingTreatment.segment2Intensity = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity != 0) {
                cleansingTreatment.segment3Intensity = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity != 0) {
                cleansingTreatment.segment4Intensity = 0
                needInitDeviceData = true
            }
        } else {
            if (cleansingTreatment.segment2Intensity < minMotorLevel || cleansingTreatment.segment2Intensity > maxMotorLevel) {
                cleansingTreatment.segment2Intensity = defaultMotorLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity < minMotorLevel || cleansingTreatment.segment3Intensity > maxMotorLevel) {
                cleansingTreatment.segment3Intensity = defaultMotorLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity < minMotorLevel || cleansingTreatment.segment4Intensity > maxMotorLevel) {
                cleansingTreatment.segment4Intensity = defaultMotorLevel
                needInitDeviceData = true
            }
        }

        // An in-range duration must also be a multiple of the mode's step. Example: mode 2 with 45
        // gives 45 % 30 = 15, so it becomes 60; mode 1 with 12 gives 12 % 5 = 2, so it becomes 15.
        if (cleansingTreatment.segment1Duration < minTimeRange || cleansingTreatment.segment1Duration > maxTimeRange) {
            cleansingTreatment.segment1Duration = defaultTime
            needInitDeviceData = true
        } else {
            if (modeType == 2 || modeType == 3) {
                if (cleansingTreatment.segment1Duration.toInt() % 30 != 0) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            } else {
                if (cleansingTreatment.segment1Duration.toInt() % 5 != 0) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            }
        }
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Duration != 0.toLong()) {
                cleansingTreatment.segment2Duration = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration != 0.toLong()) {
                cleansingTreatment.segment3Duration = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration != 0.toLong()) {
                cleansingTreatment.segment4Duration = 0
                needInitDeviceData = true
            }
        } else {
            if (cleansingTreatment.segment2Duration < minTimeRange || cleansingTreatment.segment2Duration > maxTimeRange) {
                cleansingTreatment.segment2Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration < minTimeRange || cleansingTreatment.segment3Duration > maxTimeRange) {
                cleansingTreatment.segment3Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration < minTimeRange || cleansingTreatment.segment4Duration > maxTimeRange) {
                cleansingTreatment.segment4Duration = defaultTime
                needInitDeviceData = true
            }
        }
        return cleansingTreatment
    }

    /**
     * Heat variant, with fixed bounds: intensity 1..16 or else 8, duration 10..60 or else 15, each
     * replacement raising needInitDeviceData.
     */
    fun fixWrongData(cleansingHeatTreatment: CleansingHeatTreatment): CleansingHeatTreatment {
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

        // Heat is rounded up to one of three steps, and this does not raise needInitDeviceData.
        // Example: 47 falls in 46..50 and becomes 50; anything below 40 becomes 45.
        when (cleansingHeatTreatment.heat) {
            in 40..45 -> {
                cleansingHeatTreatment.heat = 45
            }
            in 46..50 -> {
                cleansingHeatTreatment.heat = 50
            }
            in 51..Int.MAX_VALUE -> {
                cleansingHeatTreatment.heat = 55
            }
            else -> {
                cleansingHeatTreatment.heat = 45
            }
        }

        if (cleansingHeatTreatment.segment1Duration < 10 || cleansingHeatTreatment.segment1Duration > 60) {
            cleansingHeatTreatment.segment1Duration = 15L
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment2Duration < 10 || cleansingHeatTreatment.segment2Duration > 60) {
            cleansingHeatTreatment.segment2Duration = 15L
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment3Duration < 10 || cleansingHeatTreatment.segment3Duration > 60) {
            cleansingHeatTreatment.segment3Duration = 15L
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment4Duration < 10 || cleansingHeatTreatment.segment4Duration > 60) {
            cleansingHeatTreatment.segment4Duration = 15L
            needInitDeviceData = true
        }

        return cleansingHeatTreatment
    }

    /**
     * Reads connectionState, which the monitor started in registerMonitor posts to.
     */
    fun isReadyOrGettingReady() = connectionState.value?.isReadyOrGettingReady() == true

    /**
     * Only unregisters the monitor; connectionState keeps its last posted value.
     */
    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()
    @Suppress("MemberVisibilityCanBePrivate") fun disconnectDevice() = devicesMonitorUseCase.disconnect()

    // Luna4 Control
    fun setMotorSpeed(speed: Int, needCloseLedNirHeating : Boolean = false) {
        viewModelScope.launch (Dispatchers.IO) {
            if (needCloseLedNirHeating) {
                startOrStopLedNirControl(
                    device = device,
                    ledNirPair = null,
                    ledNirCleanModeSwitch = false
                )
            }
            startLuna4OrStopDeviceMotor(speed)
        }
    }

    fun stopMotorControl(needCloseLedNirHeating: Boolean = false) {
        // setMotorSpeed starts its own viewModelScope coroutine, so this call returns before the
        // motor is actually stopped; speed 0 means stop.
        GlobalScope.launch(Dispatchers.IO) {
            setMotorSpeed(0, needCloseLedNirHeating)
        }
    }

    fun startOrStopLedNirHeatingCleanMode(isCloseOnlineMotor: Boolean, ledNirCleanModeSwitch: Boolean, ledNirPair: Pair<Int, Int>? = null, temperature: String? = null) {
        viewModelScope.launch (Dispatchers.IO) {
            // Writes motor speed 0 first, so the motor is off before the LED/NIR command is sent.
            if (isCloseOnlineMotor) { luna4Repository.startOrStopDeviceMotor(device = device, motorSpeedRate = 0) }
            startOrStopLedNirControl(
                device = device,
                ledNirPair = ledNirPair,
                ledNirCleanModeSwitch = ledNirCleanModeSwitch
            )
        }
    }

    /**
     * With the switch off it only stops custom mode. With no ledLevel table or no gear pair it
     * starts custom mode without writing levels. Otherwise the gear is compared with the one in
     * the view state, and a new level list is written only when they differ.
     */
    private suspend fun startOrStopLedNirControl(device: Device, ledNirPair: Pair<Int, Int>?, ledNirCleanModeSwitch: Boolean) {
        if (!ledNirCleanModeSwitch) {
            luna4Repository.startOrStopCustomMode(
                device = device,
                isStart = false
            )
            return
        }
        if (luna4MassageBean?.ledLevel == null || ledNirPair == null) {
            luna4Repository.startOrStopCustomMode(
                device = device,
                isStart = true
            )
            return
        }

        if (ledNirPair.first != 0) {
            // Gear n is used only when n <= ledLevel.size; a gear outside the table just starts
            // custom mode with whatever levels the device holds.
            if (luna4MassageBean?.ledLevel!!.size > ledNirPair.first - 1) {
                val ledNirLevelPair =
                    Pair(
                        luna4MassageBean?.ledLevel!![ledNirPair.first - 1],
                        luna4MassageBean?.ledLevel!![ledNirPair.first - 1]
                    )
                if (cleansingViewStateEvent.value?.ledNirHeatingSet == ledNirPair) {
                    luna4Repository.startOrStopCustomMode(
                        device = device,
                        isStart = true
                    )
                } else {
                    luna4Repository.saveLedNirHeatingData(
                        device = device,
                        ledNirHeatingData = ledNirLevelPair
                    )
                    // Changes the field on the current view state object in place without posting,
                    // so observers are not notified; the next comparison still sees the new gear.
                    cleansingViewStateEvent.value?.ledNirHeatingSet = ledNirPair
                    luna4Repository.startOrStopCustomMode(
                        device = device,
                        isStart = true
                    )
                }
            } else {
                luna4Repository.startOrStopCustomMode(
                    device = device,
                    isStart = true
                )
            }
        } else {
            // Gear 0 always ends with custom mode stopped; an all-zero level list is written only
            // when the stored gear is not already 0.
            if (cleansingViewStateEvent.value?.ledNirHeatingSet == ledNirPair) {
                luna4Repository.startOrStopCustomMode(
                    device = device,
                    isStart = false
                )
            } else {
                luna4Repository.saveLedNirHeatingData(
                    device = device, ledNirHeatingData = Pair(
                        listOf(
                            0, 0, 0, 0
                        ), listOf(
                            0, 0, 0, 0
                        )
                    )
                )
                cleansingViewStateEvent.value?.ledNirHeatingSet = ledNirPair

                luna4Repository.startOrStopCustomMode(
                    device = device,
                    isStart = false
                )
            }
        }
    }

    private suspend fun readLedNirHeatingSet() = luna4Repository.readLedNirHeatingSet(device = device)

    private suspend fun queryMotorLevelTime(modeType: Int): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(device = device, index = modeType)
    }

    private suspend fun saveLuna4MotorLevelTime(data: Pair<Boolean, List<Pair<Int, Int>>>, modeType : Int): Boolean {
        return luna4Repository.saveMotorLevelTime(device = device, data = data, index = modeType)
    }

    /**
     * Returns the list fixWrongData indexes as [0] for intensity and [1] for duration bounds.
     */
    @Suppress("MemberVisibilityCanBePrivate") fun getLuna4MotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device = device, index = modeType)
    }

    private fun startLuna4OrStopDeviceMotor(speed: Int) = luna4Repository.startOrStopDeviceMotor(device = device, motorSpeedRate = speed)

    /**
     * Writes modes 1, 2 and 3, then the LED/NIR gear, one after another in one IO coroutine, and
     * then posts the view state. A null gentle or deep mode is not written, yet the posted copy
     * still sets it to null. A null ledNirPair saves the default gear. saveCompleteBlock runs on
     * the IO thread after the post.
     */
    fun saveDataToDevice(cleansingTreatment: CleansingTreatment, gentleCleansingTreatment: CleansingTreatment? = null, deepCleansingTreatment: CleansingTreatment? = null, glowTreatment: GlowTreatment?, ledNirPair: Pair<Int, Int>? = null, temperature: String? = null, saveCompleteBlock: () -> Unit) {
        viewModelScope.launch (Dispatchers.IO) {
            saveLuna4SettingsData(cleansingTreatment, modeType = 1)
            saveLuna4SettingsData(gentleCleansingTreatment, modeType = 2)
            saveLuna4SettingsData(deepCleansingTreatment, modeType = 3)
            val ledNirHeatingSet =
                ledNirPair ?: Pair(DEFAULT_LUNA4_PLUS_LED_GEAR, DEFAULT_LUNA4_PLUS_LED_GEAR)
            saveLedNirHeatingData(ledNirPair = ledNirHeatingSet)

            cleansingViewStateEvent.mutatePost { copy(cleansingTreatment = cleansingTreatment, gentleCleansingTreatment = gentleCleansingTreatment, deepCleansingTreatment = deepCleansingTreatment, ledNirHeatingSet= ledNirHeatingSet) }
            saveCompleteBlock.invoke()
        }
    }

    fun saveLedNirHeatingAndTemperatureData(ledNirPair: Pair<Int, Int>, temperature: String) {
        viewModelScope.launch (Dispatchers.IO) {
            saveLedNirHeatingData(ledNirPair = ledNirPair)
            saveTemperatureData(temperature)

            cleansingViewStateEvent.mutatePost { copy(ledNirHeatingSet = ledNirPair, temperatureData = temperature) }
        }
    }

    /**
     * Maps the level name to an entry of MaxTemperature: LOW to 0, MEDIUM to 1, HIGH to 2.
     * TEMPERATURE_CLOSE, any other string or a missing entry writes 0.
     */
    private suspend fun saveTemperatureData(temperature: String) {
        var temperatureValue = 0
        when (temperature) {
            "TEMPERATURE_LOW" -> {
                temperatureValue = luna4MassageBean?.MaxTemperature?.getOrNull(0) ?: 0
            }
            "TEMPERATURE_CLOSE" -> {
            }
            "TEMPERATURE_MEDIUM" -> {
                temperatureValue = luna4MassageBean?.MaxTemperature?.getOrNull(1) ?: 0
            }
            "TEMPERATURE_HIGH" -> {
                temperatureValue = luna4MassageBean?.MaxTemperature?.getOrNull(2) ?: 0
            }
        }
        luna4Repository.saveTemperature(device = device, temp = temperatureValue)
    }

    /**
     * Writes nothing when the bean has no ledLevel table or when the gear is greater than the
     * table size. Gear 0 writes two all-zero lists, and gear n writes ledLevel[n - 1] as both
     * halves of the pair.
     */
    private suspend fun saveLedNirHeatingData(ledNirPair: Pair<Int, Int>) {
        if (luna4MassageBean?.ledLevel == null) return
        if (ledNirPair.first == 0) {
            luna4Repository.saveLedNirHeatingData(
                device = device,
                ledNirHeatingData = Pair(
                    listOf(0, 0, 0, 0),
                    listOf(0, 0, 0, 0)
                )
            )
        } else if (luna4MassageBean?.ledLevel!!.size > ledNirPair.first - 1) {
            val ledNirLevel =
                Pair(
                    luna4MassageBean?.ledLevel!![ledNirPair.first - 1],
                    luna4MassageBean?.ledLevel!![ledNirPair.first - 1]
                )
            luna4Repository.saveLedNirHeatingData(
                device,
                ledNirHeatingData = ledNirLevel
            )
        }
    }

    /**
     * A null treatment is skipped. The four segments are sent as (intensity, duration) pairs with
     * the flag set to false, and each Long duration is narrowed by toInt before the write.
     */
    private suspend fun saveLuna4SettingsData(cleansingTreatment: CleansingTreatment?, modeType: Int) {
        cleansingTreatment ?: return
        val motorLevelAndTimeList = Pair(
            false,
            listOf(
                Pair(cleansingTreatment.segment1Intensity, cleansingTreatment.segment1Duration.toInt()),
                Pair(cleansingTreatment.segment2Intensity, cleansingTreatment.segment2Duration.toInt()),
                Pair(cleansingTreatment.segment3Intensity, cleansingTreatment.segment3Duration.toInt()),
                Pair(cleansingTreatment.segment4Intensity, cleansingTreatment.segment4Duration.toInt())
            )
        )
        saveLuna4MotorLevelTime(motorLevelAndTimeList, modeType)
    }
}
