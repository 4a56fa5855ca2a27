/*
 * Backs a screen that reads, corrects, shows, saves and runs cleansing programs on one connected
 * device. initDevice must be called first, because every device call reads the lateinit device.
 * initDevice starts a connection monitor, a battery notification subscription and a coroutine that
 * loads three cleansing modes plus an LED/NIR gear pair. Loaded values pass through fixWrongData
 * or fixLedNirWrongData, which replace bad values and raise needInitDeviceData. The results reach
 * the UI through three LiveData fields, and saveLuna4Or4PlusDataToDevice writes the current view
 * state back through luna4Repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//Luna3 plus设备开始清洁界面
class GlobalTelinkLuna3PlusStartCleaningViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    internal val startLuna4CleansingUseCase: StartLuna4CleansingUseCase,
    internal val startLuna4PlusCleansingUseCase: StartLuna4PlusCleansingUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    internal val luna4Repository: Luna4Repository,
) : ViewModel() {
    /**
     * Assigned only by initDevice, and read by every repository and use case call here; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * Supplies the per-device limits used by the fix and save methods: MaxTemperature, ledLevel,
     * pattern and the temperature interval and duty. When it or a field is null, the code falls
     * back to hard-coded defaults.
     */
    var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Raised whenever a fix method replaces a value read from the device. Within this class it is
     * only ever set to true.
     */
    var needInitDeviceData = false
    /**
     * Assigns device and the bean before the three calls below, because each of them launches work
     * that reads them. The three launches run concurrently and are not ordered against each other.
     */
    fun initDevice(device: Device, lunaMini4MassageBean: Luna4MassageBean?) {
        this.device = device
        this.luna4MassageBean = lunaMini4MassageBean
        // Written to Luna4SettingsDataParseUtils rather than to this instance, so the pattern list
        // is shared state outside the view model; a null bean stores null.
        Luna4SettingsDataParseUtils.availableSettingsPatternList = lunaMini4MassageBean?.pattern
        registerMonitor()
        readBatteryLevel()
        getLuna4Or4PlusCleansingData()
    }

    val checkPermissionsEvent = SingleLiveEvent<Boolean?>()
    val errorMessageEvent = SingleLiveEvent<String>()
    private suspend fun getAutoOfTime(): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    val startTreatMentEvent = MutableLiveData(false)
    /**
     * Returns a fixed pair from Luna4SettingsDataParseUtils; it does not depend on the connected
     * device.
     */
    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    private fun fixWrongData(glowBoostTreatment: GlowBoostTreatment): GlowBoostTreatment {
        val temMotorRange = GlowBoostTreatment.MOTOR_RANGE
        val availableList =
            Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        val defaultPattern: String
        if (availableList.size > 0) {
            defaultPattern = availableList.get(0)
        } else {
            defaultPattern = "LYMPHATIC_DRAINAGE"
        }
        val defaultMotor = GlowBoostTreatment.DEFAULT_MOTOR
        val highTime = luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME
        val lowTime = luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME
        if (glowBoostTreatment.highTime != highTime) {
            glowBoostTreatment.highTime = highTime
            needInitDeviceData = true
        }
        if (glowBoostTreatment.lowTime != lowTime) {
            glowBoostTreatment.lowTime = lowTime
            needInitDeviceData = true
        }
        if (glowBoostTreatment.patternType.length == 0 || !availableList.contains(glowBoostTreatment.patternType)) {
            glowBoostTreatment.patternType = defaultPattern
            needInitDeviceData = true
        }
        if (glowBoostTreatment.intensity < temMotorRange.first ||
            glowBoostTreatment.intensity > temMotorRange.second
        ) {
            glowBoostTreatment.intensity = defaultMotor
            needInitDeviceData = true
        }
        return glowBoostTreatment
    }

    /**
     * Runs on IO and queries modes 1, 2 and 3 one after another. For each mode, the ERROR sentinel
     * selects that mode's default, which is used as is; any other reply is corrected by
     * fixWrongData with its mode number. It then reads and converts the LED/NIR set, sends the
     * temperature check, and finally posts everything in a single state update.
     */
    private fun getLuna4Or4PlusCleansingData() { //获得luna4的motor数据
        viewModelScope.launch(Dispatchers.IO) {
            // Remote control is switched on before any query is sent, and here without the
            // device-kind check that setRemoteControl applies.
            luna4Repository.setRemoteControl(device, true)
            val commonTreatment = run {
                // Only the treatment half of the reply is used; the Boolean half is ignored.
                var treatment = queryMotorLevelTime(1).second
                if (treatment == CleansingTreatment.ERROR) {
                    treatment = CleansingTreatment.DEFAULT
                } else {
                    treatment = fixWrongData(treatment, 1)
                }
                treatment
            }
            val gentleTreatment = run {
                var treatment = queryMotorLevelTime(2).second
                if (treatment == CleansingTreatment.ERROR) {
                    treatment = CleansingTreatment.DEFAULT_GENTLE
                } else {
                    treatment = fixWrongData(treatment, 2)
                }
                treatment
            }
            val deepTreatment = run {
                var treatment = queryMotorLevelTime(3).second
                if (treatment == CleansingTreatment.ERROR) {
                    treatment = CleansingTreatment.DEFAULT_DEEP
                } else {
                    treatment = fixWrongData(treatment, 3)
                }
                treatment
            }
            // Stored in the view state as gear numbers, not as the raw per-channel lists the
            // device returns.
            val ledNirHeatingSet = fixLedNirWrongData(readLedNirHeatingSet())
            // Falls back to 2000 for the interval and 90 for the duty when the bean or the field
            // is null.
            val temperatureData = Pair(
                luna4MassageBean?.TemperatureDetectionInterval ?: 2000,
                luna4MassageBean?.TemperatureDuty ?: 90
            )
            luna4Repository.checkNtcSampleIntervalAndDutyData(
                device, temperatureData.first,
                temperatureData.second
            )
            // The four values are posted together; cleansingHeatTreatment and the other fields
            // keep whatever the state already held.
            cleansingViewStateEvent.mutatePost {
                copy(
                    cleansingTreatment = commonTreatment,
                    gentleCleansingTreatment = gentleTreatment,
                    deepCleansingTreatment = deepTreatment,
                    ledNirHeatingSet = ledNirHeatingSet
                )
            }
        }
    }

    /**
     * Maps a temperature to a key by its position in the bean's MaxTemperature list. For example,
     * with the list [45, 50, 55], 50 is at index 1 and gives TEMPERATURE_MEDIUM, while 48 is not
     * in the list, gives TEMPERATURE_LOW and raises the flag.
     */
    fun fixTemperatureData(ledNirLevel: Int, temperature: Int): String {
        // A gear of 0 means off and returns before the list is consulted.
        if (ledNirLevel == 0) return "TEMPERATURE_CLOSE"
        luna4MassageBean?.MaxTemperature?.let { temperatureList ->
            return if (temperatureList.indexOf(temperature) == 0) {
                "TEMPERATURE_LOW"
            } else if (temperatureList.indexOf(temperature) == 1) {
                "TEMPERATURE_MEDIUM"
            } else if (temperatureList.indexOf(temperature) == 2) {
                "TEMPERATURE_HIGH"
            } else {
                needInitDeviceData = true
                "TEMPERATURE_LOW"
            }
        }
        // Reached when the bean or its list is null; this gives TEMPERATURE_LOW without raising
        // the flag.
        return "TEMPERATURE_LOW"
    }

    private suspend fun readTemperature(): Int {
        return luna4Repository.readTemperature(device)
    }

    private suspend fun readLedNirHeatingSet(): Pair<List<Int>, List<Int>> {
        return luna4Repository.readLedNirHeatingSet(device)
    }

    /**
     * Converts the device's two per-channel lists into a pair of equal gear numbers. Both lists
     * must be equal and of size 4 to be looked up in the bean's ledLevel table. A match at index i
     * gives gear i + 1, four zeros give gear 0, and anything else gives the default gear.
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        // An empty list on either side skips to the end, which returns the default gear and raises
        // the flag.
        if (ledNirPair.first.isNotEmpty() && ledNirPair.second.isNotEmpty()) {
            // Unequal lists and a size other than 4 both return the default gear without raising
            // the flag.
            if (ledNirPair.first != ledNirPair.second) { //两边的数据不一样
                return Pair(
                    Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                    Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                )
            } else { //两边的数据一样
                if (ledNirPair.first.size != 4) {
                    return Pair(
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                    )
                } else {
                    var fixedPari = Pair(
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                    )
                    var needFix = true
                    // Every entry is compared, so if two entries equal the reading the later index
                    // wins. For example, a reading equal to entry 2 yields Pair(3, 3).
                    luna4MassageBean?.ledLevel?.let { ledLevelList ->
                        ledLevelList.forEachIndexed { index, list ->
                            if (ledNirPair.first == list) {
                                needFix = false
                                fixedPari = Pair(index + 1, index + 1)
                            }
                        }
                    }
                    if (!needFix) return fixedPari
                    // Checked only after the table lookup, so an all-zero entry in ledLevel takes
                    // precedence over gear 0.
                    if (ledNirPair.first == listOf(0, 0, 0, 0)) {
                        return Pair(0, 0)
                    }
                    needInitDeviceData = true
                    return Pair(
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                        Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                    )
                }
            }
        }
        // Reached only when at least one list is empty.
        needInitDeviceData = true
        return Pair(
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
        )
    }

    private suspend fun readMassageSettingsData(modeType: Int): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(device, modeType)
    }

    /**
     * Returns the repository reply unchanged; callers test its second value against
     * CleansingTreatment.ERROR.
     */
    private suspend fun queryMotorLevelTime(modeType: Int): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(device, modeType)
    }

    /**
     * Mutates the given treatment in place and returns the same object, raising needInitDeviceData
     * for each replaced field. Modes 2 and 3 keep a single segment; any other mode, including the
     * default -1, checks all four segments.
     */
    fun fixWrongData(
        cleansingTreatment: CleansingTreatment,
        modeType: Int = -1
    ): CleansingTreatment {
        // Every mode accepts an intensity of 1 to 16; out-of-range values become 8, so 0 and 17
        // both become 8.
        if (cleansingTreatment.segment1Intensity < 1 || cleansingTreatment.segment1Intensity > 16) {
            cleansingTreatment.segment1Intensity = 8
            needInitDeviceData = true
        }
        // For gentle and deep, segments 2 to 4 are forced to 0 so only segment 1 remains active.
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
            // Within 10..60 only 30 and 60 pass the multiple-of-30 check. Any other value, for
            // example 20, is set to 60, the gentle and deep default, which passes it.
            if (cleansingTreatment.segment1Duration < 10 || cleansingTreatment.segment1Duration > 60) {
                cleansingTreatment.segment1Duration = CleansingTreatment.DEFAULT_DURATION_GENTLE_DEEP
                needInitDeviceData = true
            } else if (cleansingTreatment.segment1Duration % 30 != 0L) {
                cleansingTreatment.segment1Duration = CleansingTreatment.DEFAULT_DURATION_GENTLE_DEEP
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment2Duration != 0L) {
                cleansingTreatment.segment2Duration = 0L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration != 0L) {
                cleansingTreatment.segment3Duration = 0L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration != 0L) {
                cleansingTreatment.segment4Duration = 0L
                needInitDeviceData = true
            }
        } else {
            // The regular branch checks every segment's intensity with the same 1 to 16 rule.
            if (cleansingTreatment.segment2Intensity < 1 || cleansingTreatment.segment2Intensity > 16) {
                cleansingTreatment.segment2Intensity = 8
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity < 1 || cleansingTreatment.segment3Intensity > 16) {
                cleansingTreatment.segment3Intensity = 8
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity < 1 || cleansingTreatment.segment4Intensity > 16) {
                cleansingTreatment.segment4Intensity = 8
                needInitDeviceData = true
            }
            // Segment 1 must lie in 10..60 and be a multiple of 5. For example, 12 is in range but
            // leaves remainder 2, so it becomes 15, while 25 is kept.
            if (cleansingTreatment.segment1Duration < 10 || cleansingTreatment.segment1Duration > 60) {
                cleansingTreatment.segment1Duration = 15L
                needInitDeviceData = true
            } else if (cleansingTreatment.segment1Duration % 5 != 0L) {
                cleansingTreatment.segment1Duration = 15L
                needInitDeviceData = true
            }
            // Segments 2 to 4 get only the range check, so a value such as 12 is kept here.
            if (cleansingTreatment.segment2Duration < 10 || cleansingTreatment.segment2Duration > 60) {
                cleansingTreatment.segment2Duration = 15L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration < 10 || cleansingTreatment.segment3Duration > 60) {
                cleansingTreatment.segment3Duration = 15L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration < 10 || cleansingTreatment.segment4Duration > 60) {
                cleansingTreatment.segment4Duration = 15L
                needInitDeviceData = true
            }
        }
        return cleansingTreatment
    }

    /**
     * Passes through to the repository for the current device, so it also requires initDevice to
     * have run.
     */
    fun getLuna4MotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device, modeType)
    }

    /**
     * Mutates and returns the given heat treatment. Intensities and durations follow the same
     * ranges as the regular cleansing mode; the segment 1 duration has no multiple-of-5 check
     * here.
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
        // Snaps heat to one of three steps. For example, 47 becomes 50, 39 becomes 45 and 60
        // becomes 55; this step does not touch needInitDeviceData.
        if (40 <= cleansingHeatTreatment.heat && cleansingHeatTreatment.heat < 46) {
            cleansingHeatTreatment.heat = 45
        } else if (46 <= cleansingHeatTreatment.heat && cleansingHeatTreatment.heat < 51) {
            cleansingHeatTreatment.heat = 50
        } else if (cleansingHeatTreatment.heat >= 51) {
            cleansingHeatTreatment.heat = 55
        } else {
            cleansingHeatTreatment.heat = 45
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
     * Runs on viewModelScope and posts the use case's Boolean? result to checkPermissionsEvent
     * once the check finishes.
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
     * Starts as DeviceReady through createInitialViewState, so isReadyOrGettingReady can report
     * true before the monitor posts its first state.
     */
    val connectionStateEvent =
        MutableLiveData<ConnectionViewState>(createInitialViewState())
    /**
     * Holds the NO_DATA placeholders until getLuna4Or4PlusCleansingData posts the loaded values.
     */
    val cleansingViewStateEvent =
        MutableLiveData<GlobalTelinkLuna3PlusStartCleaningViewState>(
            GlobalTelinkLuna3PlusStartCleaningViewState(
                CleansingHeatTreatment.NO_DATA,
                CleansingTreatment.NO_DATA,
                CleansingTreatment.NO_DATA,
                CleansingTreatment.NO_DATA,
                -1,
                GlowBoostTreatment.NO_DATA
            )
        )
    val batteryViewState = MutableLiveData<BatteryViewState>(
        BatteryViewState(
            batteryLevel = BatteryLevel.Unknown
        )
    )


    /**
     * A null value yields false because of the explicit true comparison.
     */
    fun isReadyOrGettingReady() =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

    /**
     * Each state reported by the monitor callback is copied into the current ConnectionViewState,
     * and the other fields are kept.
     */
    private fun registerMonitor() = viewModelScope.launch {
        val params = DevicesMonitorUseCase.Params(device) { connectionState: ConnectionState ->
            connectionStateEvent.mutatePost {
                copy(connectionState = connectionState)
            }
        }
        devicesMonitorUseCase(params)
    }

    /**
     * Subscribes on IO with the device passed to initDevice. Only characteristic changes are acted
     * on; the success and failure callbacks are empty, so a failed subscription leaves the battery
     * state at its last value.
     */
    fun readBatteryLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            getLuna3FamilyBatteryLevelNotification(
                GetLuna3FamilyBatteryLevelNotification.Params(
                    device,
                    // 电量通知数据交给 refreshBatteryLevel 处理
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                        }

                        override fun onCharacteristicChanged(data: ByteArray?) {
                            refreshBatteryLevel(data)
                        }
                    }
                )
            )
        }
    }

    /**
     * Each known level that differs from the shown one is posted, and an Unknown reading resets
     * the state. For example, readings 80, 70, Unknown, 60 show 80, 70, then Unknown, then 60.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        if (batteryLevel != BatteryLevel.Unknown) {
            if (batteryViewState.value?.batteryLevel != batteryLevel) {
                batteryViewState.mutatePost {
                    copy(batteryLevel = batteryLevel)
                }
            }
        } else {
            batteryViewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    /**
     * Uses GlobalScope instead of viewModelScope, so the stop is not cancelled when the view model
     * is cleared, for example while the screen is closing.
     */
    fun stopLuna3CleansingTreatment(exit: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        StopLuna3CleansingBlock(exit, this@GlobalTelinkLuna3PlusStartCleaningViewModel)()
    }


    /**
     * Starts the regular Plus cleansing by delegating with isStart set to true; the call only
     * launches the work and returns immediately.
     */
    fun startCleansingTreatment() {
        startOrStopLuna4PlusRegularCleansingTreatment(true)

    }

    private fun startLunaMini4OrStopDeviceMotor(isStart: Boolean) {
        luna4Repository.startOrStopCustomMode(device, isStart)
    }

    private fun startOrStopLuna4RegularCleansingTreatment(isStart: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            startLuna4CleansingUseCase(
                StartLuna4CleansingUseCase.Params(
                    device,
                    if (isStart) 1 else 0, 1, false
                )
            )
        }
    }

    /**
     * The first integer is 1 to start and 0 to stop; the remaining arguments are fixed for every
     * call.
     */
    internal fun startOrStopLuna4PlusRegularCleansingTreatment(isStart: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            startLuna4PlusCleansingUseCase(
                StartLuna4PlusCleansingUseCase.Params(
                    device,
                    if (isStart) 1 else 0, 1, false
                )
            )
        }
    }

    /**
     * Hands all four arguments, together with this view model, to
     * StartLuna4GentleDeepCleansingBlock. Because it runs in viewModelScope, it is cancelled if
     * the view model is cleared.
     */
    fun startOfStopLuna4GentleDeepCleansingTreatment(
        speedLevel: Int,
        modeType: Int,
        needCloseRegularMotor: Boolean,
        isStart: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            StartLuna4GentleDeepCleansingBlock(
                isStart,
                this@GlobalTelinkLuna3PlusStartCleaningViewModel,
                speedLevel,
                modeType,
                needCloseRegularMotor
            )()
        }
    }

    /**
     * Stops the subscription that readBatteryLevel opened for the same device.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(
            StopLuna3FamilyBatteryLevelNotification.Params(
                device
            )
        )
    }

    /**
     * Both calls delegate synchronously to the monitor use case, with no coroutine and no device
     * argument.
     */
    fun disconnectDevice() = devicesMonitorUseCase.disconnect()

    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()

    /**
     * Runs FirebaseLogBlock on IO with the given arguments and this view model.
     */
    fun firebaseLog(functionName: String, action: String, mirror: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseLogBlock(functionName, this@GlobalTelinkLuna3PlusStartCleaningViewModel, action, mirror).invoke()
        }
    }

    /**
     * Writes modes 1, 2 and 3 in order, then the LED/NIR gears, and only then re-posts the state
     * and calls saveCompleteBlock. The block runs on an IO thread, so UI work inside it must
     * switch threads.
     */
    fun saveLuna4Or4PlusDataToDevice(saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null state or a null treatment makes saveLuna4SettingsData write nothing for that
            // mode.
            saveLuna4SettingsData(cleansingViewStateEvent.value?.cleansingTreatment, 1)
            saveLuna4SettingsData(cleansingViewStateEvent.value?.gentleCleansingTreatment, 2)
            saveLuna4SettingsData(cleansingViewStateEvent.value?.deepCleansingTreatment, 3)
            // LED/NIR data is written only for Luna 4 plus devices; the other kinds save motor
            // settings only.
            if (device.isLuna4plus()) {
                // The default gear is used when the state or its ledNirHeatingSet is null.
                val ledNirPair = cleansingViewStateEvent.value?.ledNirHeatingSet ?: Pair(
                    Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                    Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                )
                // LED/NIR is written only when both gears are 0 or above.
                if (ledNirPair.first >= 0 && ledNirPair.second >= 0) {
                    saveLedNirHeatingData(ledNirPair)
                }
            }
            // Re-posts the current values unchanged, so observers receive the state again after
            // the writes.
            cleansingViewStateEvent.mutatePost {
                copy(
                    cleansingHeatTreatment = cleansingHeatTreatment,
                    gentleCleansingTreatment = gentleCleansingTreatment,
                    deepCleansingTreatment = deepCleansingTreatment,
                    ledNirHeatingSet = ledNirHeatingSet
                )
            }
            saveCompleteBlock()
        }
    }

    /**
     * Converts a gear back into device lists, the inverse of fixLedNirWrongData. Gear 0 writes
     * four zeros on both channels, and gear n writes ledLevel[n - 1] on both. Nothing is written
     * when the bean or its table is null.
     */
    private suspend fun saveLedNirHeatingData(ledNirPari: Pair<Int, Int>) {
        val closePair = Pair(listOf(0, 0, 0, 0), listOf(0, 0, 0, 0))
        luna4MassageBean?.ledLevel?.let { ledLevelList ->
            if (ledNirPari.first == 0) {

                luna4Repository.saveLedNirHeatingData(device, closePair)
            } else {
                // Skips writing when the gear is past the table. For example, with 3 entries gear
                // 3 writes index 2, while gear 4 fails 3 > 3 and writes nothing.
                if (ledLevelList.size > ledNirPari.first - 1) {
                    val ledNirHeatingPair = Pair(
                        ledLevelList[ledNirPari.first - 1],
                        ledLevelList[ledNirPari.first - 1]
                    )
                    luna4Repository.saveLedNirHeatingData(device, ledNirHeatingPair)
                }
            }
        }
    }

    private suspend fun saveTemperatureData(key: String) {
        val temperatureData = when (key) {
            "TEMPERATURE_LOW" -> {
                val length = luna4MassageBean?.MaxTemperature?.size ?: 0
                if (length > 0) {
                    luna4MassageBean!!.MaxTemperature!![0]
                } else {
                    45
                }
            }

            "TEMPERATURE_MEDIUM" -> {
                val length = luna4MassageBean?.MaxTemperature?.size ?: 0
                if (length > 1) {
                    luna4MassageBean!!.MaxTemperature!![1]
                } else {
                    50
                }
            }

            "TEMPERATURE_HIGH" -> {
                val length = luna4MassageBean?.MaxTemperature?.size ?: 0
                if (length > 2) {
                    luna4MassageBean!!.MaxTemperature!![2]
                } else {
                    55
                }
            }

            "TEMPERATURE_CLOSE" -> {
                0
            }

            else -> {
                45
            }
        }
        luna4Repository.saveTemperature(device, temperatureData)
    }

    /**
     * Sends the four segments as (intensity, duration) pairs in segment order, with a leading
     * false flag. For example, a fixed gentle mode is sent as (8, 60), (0, 0), (0, 0), (0, 0).
     */
    private suspend fun saveLuna4SettingsData(
        cleansingTreatment: CleansingTreatment?,
        modeType: Int
    ) {
        cleansingTreatment?.let {
            // Each Long duration is narrowed with toInt before sending.
            val modelPair = Pair(
                false,
                listOf(
                    Pair(
                        cleansingTreatment.segment1Intensity,
                        cleansingTreatment.segment1Duration.toInt()
                    ),
                    Pair(
                        cleansingTreatment.segment2Intensity,
                        cleansingTreatment.segment2Duration.toInt()
                    ),
                    Pair(
                        cleansingTreatment.segment3Intensity,
                        cleansingTreatment.segment3Duration.toInt()
                    ),
                    Pair(
                        cleansingTreatment.segment4Intensity,
                        cleansingTreatment.segment4Duration.toInt()
                    )
                )
            )
            saveLuna4MotorLevelTime(
                modelPair,
                modeType
            )
        }
    }

    /**
     * Also uses GlobalScope, so the change is not cancelled with the view model; other device
     * kinds make no call.
     */
    fun setRemoteControl(isOpen: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            luna4Repository.setRemoteControl(device, isOpen)
        }
    }

    /**
     * Returns the repository's Boolean, which saveLuna4SettingsData ignores.
     */
    private suspend fun saveLuna4MotorLevelTime(
        data: Pair<Boolean, List<Pair<Int, Int>>>,
        modeType: Int
    ): Boolean {
        return luna4Repository.saveMotorLevelTime(device, data, modeType)
    }

    private fun fixWrongAutoOfTime(time: Int): Int {
        return time
    }

    /**
     * Builds the starting connection view state: ConnectionState.DeviceReady with false as its
     * second argument.
     */
    private fun createInitialViewState() = ConnectionViewState(ConnectionState.DeviceReady, false)

}
