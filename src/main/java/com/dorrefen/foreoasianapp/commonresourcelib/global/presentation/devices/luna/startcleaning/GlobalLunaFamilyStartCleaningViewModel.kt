package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StartFoFoCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.StopFoFoCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.StopLuna3PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLunaMini4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import kotlinx.coroutines.Job
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.GlobalScope
import com.clj.fastble.callback.BleWriteCallback
import kotlinx.coroutines.delay
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.R

// View model for the Luna family start-cleaning screen.
// Holds the injected use cases and repositories, the live-data state
// and the accessors for the device and its events.
class GlobalLunaFamilyStartCleaningViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val saveLuna3PlusMotorLevelTimeUseCase: SaveLuna3PlusMotorLevelTimeUseCase,
    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val startLuna3PlusCleansingUseCase: StartLuna3PlusCleansingUseCase,
    internal val startLuna4CleansingUseCase: StartLuna4CleansingUseCase,
    internal val startLuna4PlusCleansingUseCase: StartLuna4PlusCleansingUseCase,
    internal val startLunaMini4CleansingUseCase: StartLunaMini4CleansingUseCase,
    private val stopLuna3PlusCleansingUseCase: StopLuna3PlusCleansingUseCase,
    private val startFoFoCleansingUseCase: StartFoFoCleansingUseCase,
    private val startSmartCleansingUseCase: StartSmartCleansingUseCase,
    private val stopFoFoCleansingUseCase: StopFoFoCleansingUseCase,
    private val stopSmart2CleansingUseCase: StopSmart2CleansingUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val changeLuna3PlusTemperatureUseCase: ChangeLuna3PlusTemperatureUseCase,
    private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase,
    private val saveLuna3PlusCleansingDataUseCase: SaveLuna3PlusCleansingDataUseCase,
    private val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val saveLunaSmart2CleansingDataUseCase: SaveLunaSmart2CleansingDataUseCase,
    private val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    val getLuna3PlusSoftVersionTypeUseCase: GetLuna3PlusSoftVersionTypeUseCase,
    private val context: Context
) : ViewModel() {

    // This must be assigned before first use. Reading it earlier throws
    // UninitializedPropertyAccessException, so anything that touches the device has to run after
    // the screen sets it.
    lateinit var device: Device

    // This stays null until a massage setting is assigned, so readers must handle null.
    var luna4MassageBean: Luna4MassageBean? = null

    // This starts false and is only reachable from inside this class.
    internal var needInitDeviceData = false

    private var needUseTime = false

    val checkPermissionsEvent = SingleLiveEvent<Boolean>()

    val errorMessageEvent = SingleLiveEvent<String>()

    // This starts with no value, so its value stays null and observers get no callback until the
    // first post. Callers must not treat null as false.
    val startTreatMentEvent = MutableLiveData<Boolean>()

    // This builds the default connection state used for connectionStateEvent. It is a function
    // rather than a field, so each call gives a fresh ConnectionViewState.
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            ConnectionState.DeviceReady,
            false
        )
    }

    // An initial value means observers that attach before any connection update still get a state
    // at once: DeviceReady with the flag false.
    val connectionStateEvent = MutableLiveData<ConnectionViewState>(createInitialViewState())

    // Every treatment field starts as NO_DATA and the fifth as -1, so observers get a complete
    // state before any device data is read. Code that fills this state should replace these
    // starting values rather than assume they are real readings.
    val cleansingViewStateEvent = MutableLiveData<LunaFamilyStartCleaningViewState>(
        LunaFamilyStartCleaningViewState(
            CleansingHeatTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            -1,
            GlowBoostTreatment.NO_DATA
        )
    )

    // Battery starts as Unknown, so the screen has a value to show until the first level reading
    // is posted.
    val batteryViewState = MutableLiveData<BatteryViewState>(BatteryViewState(BatteryLevel.Unknown))

    fun initDevice(device: Device, lunaMini4MassageBean: Luna4MassageBean?) {
        this.device = device
        luna4MassageBean = lunaMini4MassageBean
        // Stored on the shared utils object, so it affects every reader of that list; it becomes
        // null when no bean is given.
        Luna4SettingsDataParseUtils.availableSettingsPatternList = lunaMini4MassageBean?.pattern
        registerMonitor()
        readBatteryLevel()
        when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.LunaMini3 -> {
                viewModelScope.launch {
                    luna3Repository.startOrStopRemoteControl(device, true)
                    val pair = queryMotorLevelTimeAndHeatSwitchState()
                    // An ERROR reading is replaced by DEFAULT without flagging re-initialisation;
                    // other values still go through fixWrongData.
                    val cleansingTreatment = if (pair.second == CleansingTreatment.ERROR) {
                        CleansingTreatment.DEFAULT
                    } else {
                        fixWrongData(pair.second)
                    }
                    cleansingViewStateEvent.mutatePost {
                        it.copy(cleansingTreatment = cleansingTreatment)
                    }
                }
            }

            DeviceType.Luna3Plus -> getLuna3PlusCleansingData()

            DeviceType.LunaFofo -> getLunaFofoCleansingData()

            DeviceType.LunaSmart2 -> {
                // Launched in its own coroutine, so the Smart2 data read below does not wait for
                // remote control to start.
                viewModelScope.launch {
                    lunaSmart2RemoteControlUseCase.invoke(LunaSmart2RemoteControlUseCase.Params(device))
                }
                getLunaSmart2CleansingData()
            }

            DeviceType.Luna4, DeviceType.Luna4Men, DeviceType.Luna4Plus -> getLuna4Or4PlusCleansingData()

            DeviceType.LunaMini4 -> getLunaMini4CleansingData()

            else -> Unit
        }
    }

    private fun getLunaMini4CleansingData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Remote control is enabled first, and the queries that follow run in order in this
            // coroutine.
            setRemoteControl(true).join()
            val autoOfTime = fixWrongAutoOfTime(getAutoOfTime())
            val pair = queryMotorLevelTime(1)
            val cleansingTreatment = if (pair.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT
            } else {
                fixWrongData(pair.second, 1)
            }
            val settings = readMassageSettingsData(1)
            var firstSetting = 0
            var secondSetting = 0
            var thirdSetting = 0
            // The settings are only used when all three values were read
            if (settings.first.size == 3) {
                firstSetting = settings.first[0]
                secondSetting = settings.first[1]
                thirdSetting = settings.first[2]
            }
            // If the settings were not read as exactly three values, all three are zero here
            // before fixWrongData checks them.
            val glowBoostTreatment = GlowBoostTreatment(firstSetting, secondSetting, thirdSetting, settings.second)
            cleansingViewStateEvent.mutatePost {
                it.copy(
                    cleansingTreatment = cleansingTreatment,
                    autoOfTime = autoOfTime,
                    glowBoostTreatment = fixWrongData(glowBoostTreatment)
                )
            }
        }
    }

    private fun fixWrongAutoOfTime(time: Int): Int {
        var currentTime = time
        // Only LunaMini4 values are checked; other device types return the queried time unchanged.
        if (device.deviceType == DeviceType.LunaMini4) {
            val range = getLunaMini4AutoOfTimeRange()
            if (time !in range.first..range.second) {
                // An auto time outside the inclusive range falls back to 70 and marks the device
                // data for re-initialisation.
                currentTime = 70
                needInitDeviceData = true
            }
        }
        return currentTime
    }

    private suspend fun getAutoOfTime(): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    private fun fixWrongData(glowBoostTreatment: GlowBoostTreatment): GlowBoostTreatment {
        val motorRange = GlowBoostTreatment.MOTOR_RANGE
        val availableSettingsPatternStringList =
            Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        val systemDefaultPattern =
            if (availableSettingsPatternStringList.isNotEmpty()) availableSettingsPatternStringList[0] else "LYMPHATIC_DRAINAGE"
        val systemDefaultMotor = GlowBoostTreatment.DEFAULT_MOTOR
        val systemDefaultT1 = luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME
        val systemDefaultT2 = luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME

        //修复 t1/t2 的值
        if (glowBoostTreatment.highTime != systemDefaultT1) {
            glowBoostTreatment.highTime = systemDefaultT1
            needInitDeviceData = true
        }
        if (glowBoostTreatment.lowTime != systemDefaultT2) {
            glowBoostTreatment.lowTime = systemDefaultT2
            needInitDeviceData = true
        }
        //修复 patternType 的值，只能是系统支持的
        if (glowBoostTreatment.patternType.isEmpty() || !availableSettingsPatternStringList
                .contains(glowBoostTreatment.patternType)
        ) {
            glowBoostTreatment.patternType = systemDefaultPattern
            needInitDeviceData = true
        }
        //修复 motor 的值
        if (glowBoostTreatment.intensity < motorRange.first || glowBoostTreatment.intensity > motorRange.second) {
            glowBoostTreatment.intensity = systemDefaultMotor
            needInitDeviceData = true
        }
        return glowBoostTreatment
    }

    /**
     * Modes are queried in order 1 (normal), 2 (gentle), 3 (deep). An ERROR result becomes that
     * mode's default without passing through fixWrongData, so it does not set needInitDeviceData.
     */
    private fun getLuna4Or4PlusCleansingData() {
        viewModelScope.launch(Dispatchers.IO) {

            setRemoteControl(true).join()

            val normalSettingsData = queryMotorLevelTime(1)
            var normalCleansingTreatment = normalSettingsData.second
            if (normalSettingsData.second == CleansingTreatment.ERROR) {
                normalCleansingTreatment = CleansingTreatment.DEFAULT
            } else {
                normalCleansingTreatment = fixWrongData(normalSettingsData.second, 1)
            }

            val gentleSettingsData = queryMotorLevelTime(2)
            var gentleCleansingTreatment = gentleSettingsData.second
            if (gentleSettingsData.second == CleansingTreatment.ERROR) {
                gentleCleansingTreatment = CleansingTreatment.DEFAULT_GENTLE
            } else {
                gentleCleansingTreatment = fixWrongData(gentleSettingsData.second, 2)
            }

            val deepSettingsData = queryMotorLevelTime(3)
            var deepCleansingTreatment = deepSettingsData.second
            if (deepSettingsData.second == CleansingTreatment.ERROR) {
                deepCleansingTreatment = CleansingTreatment.DEFAULT_DEEP
            } else {
                deepCleansingTreatment = fixWrongData(deepSettingsData.second, 3)
            }


            // Devices other than Luna 4 plus stop after the three motor settings. LED/NIR and
            // temperature data are read only for the plus model.
            if (!device.isLuna4plus()) {
                cleansingViewStateEvent.mutatePost { currentState ->
                    currentState.copy(
                        cleansingTreatment = normalCleansingTreatment,
                        gentleCleansingTreatment = gentleCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment,
                    )
                }
                return@launch
            }

            // 读取LED + NIR组合配置（2通道，每个通道4段）
            val ledNirGear = readLedNirHeatingSet()
            var luna4PlusLedGearFixPair = fixLedNirWrongData(ledNirGear)

            // 读取温度检测参数
            val intervalData = luna4MassageBean?.TemperatureDetectionInterval ?: 2000
            val threshold = luna4MassageBean?.TemperatureDuty ?: 90

            luna4Repository.checkNtcSampleIntervalAndDutyData(device, intervalData, threshold)

            cleansingViewStateEvent.mutatePost { currentState ->
                currentState.copy(
                    cleansingTreatment = normalCleansingTreatment,
                    gentleCleansingTreatment = gentleCleansingTreatment,
                    deepCleansingTreatment = deepCleansingTreatment,
                    ledNirHeatingSet = luna4PlusLedGearFixPair
                )
            }
        }
    }

    /**
     * Maps a temperature to its position in maxTemperature: 0 is low, 1 is medium, 2 is high. A
     * value that is absent, or found at position 3 or later, gives low and sets
     * needInitDeviceData. A null bean gives low without setting it. A level of 0 returns close
     * before the temperature is looked at.
     */
    fun fixTemperatureData(ledNirLevel: Int, temperature: Int): String {
        if (ledNirLevel == 0) {
            return "TEMPERATURE_CLOSE"
        }

        val maxTemperature = this.luna4MassageBean?.MaxTemperature
        if (maxTemperature != null) {
            if (maxTemperature.indexOf(temperature) == 0) {
                return "TEMPERATURE_LOW"
            } else if (maxTemperature.indexOf(temperature) == 1) {
                return "TEMPERATURE_MEDIUM"
            } else if (maxTemperature.indexOf(temperature) == 2) {
                return "TEMPERATURE_HIGH"
            } else {
                //如果是其他数据，设置为默认的档位
                needInitDeviceData = true
                return "TEMPERATURE_LOW"
            }
        } else {
            return "TEMPERATURE_LOW"
        }
    }

    private suspend fun readTemperature(): Int {
        return luna4Repository.readTemperature(device!!)
    }

    private suspend fun readLedNirHeatingSet(): Pair<List<Int>, List<Int>> {
        return luna4Repository.readLedNirHeatingSet(device!!)
    }

    /**
     * Both channels must hold the same four values to be matched against the ledLevel profiles.
     * Empty lists give the default pair and set needInitDeviceData. Unequal channels or a size
     * other than 4 give the default pair without setting it.
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        if (ledNirPair.first.isEmpty() || ledNirPair.second.isEmpty()) {
            needInitDeviceData = true
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        // List equality compares the elements in order, not identity.
        if (ledNirPair.first != ledNirPair.second) {
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        if (ledNirPair.first.size != 4) {
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        var fixPair: Pair<Int, Int> = Pair(
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
        )

        var matched = false
        val ledLevel = luna4MassageBean?.ledLevel
        if (ledLevel != null) {
            for ((index, ledNirLevelList) in ledLevel.withIndex()) {
                //判断LED+NIR数据是否匹配profile
                if (ledNirPair.first == ledNirLevelList) {
                    // Profile positions are 1-based. A match at ledLevel index 1 gives (2, 2).
                    fixPair = Pair<Int, Int>(index + 1, index + 1)
                    matched = true
                    break
                }
            }
        }

        // The profile search runs first, so a profile equal to [0, 0, 0, 0] takes precedence over
        // the (0, 0) result. Any other unmatched data keeps the default pair.
        if (!matched) {
            if (ledNirPair.first == listOf(0, 0, 0, 0)) {
                return Pair(0, 0)
            } else {
                //如果不等于其他数据，设置为默认的档位
                needInitDeviceData = true
            }
        }
        return fixPair
    }

    private suspend fun readMassageSettingsData(
        modeType: Int
    ): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(
            device!!,
            modeType
        )
    }

    private suspend fun queryMotorLevelTime(
        type: Int
    ): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(
            device!!,
            type
        )
    }

    /**
     * modeType:  if(-1) is Luna3
     * modeType:  if(1) is normal
     * modeType:  if(2) is gentle
     * modeType:  if(3) is deep
     */
    fun fixWrongData(cleansingTreatment: CleansingTreatment, modeType: Int = -1): CleansingTreatment {
        // 根据设备类型获取正确的档位和时间范围
        val minLevel: Int
        val maxLevel: Int
        val minTime: Int
        val maxTime: Int
        val defaultLevel: Int
        val defaultTime: Long

        // Luna 3 family: the intensity range comes from luna3Repository, and time is fixed at 10
        // to 60 s.
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            val levelAndTime = getMotorLevelAndTimeRange()
            minLevel = levelAndTime[0].first
            maxLevel = levelAndTime[0].second
            minTime = 10
            maxTime = 60
            defaultLevel = 8
            defaultTime = 15L
        } else if (device.deviceType == DeviceType.LunaFofo || device.deviceType == DeviceType.LunaSmart2) {
            minLevel = 1
            minTime = 10
            maxLevel = 10
            maxTime = 60
            defaultLevel = 8  // LunaFofo默认档位8
            defaultTime = 15L  // 默认时间15s
        } else if (!device.isLuna4() && !device.isLunaMini4() && !device.isLuna4plus()) {
            minLevel = 1
            minTime = 10
            maxLevel = 16
            maxTime = 60
            defaultLevel = 8
            defaultTime = 15L
        } else {
            // Index 0 holds the intensity bounds and index 1 holds the time bounds, all inclusive.
            val levelAndTime = getLuna4MotorLevelAndTimeRange(modeType)
            minLevel = levelAndTime[0].first
            maxLevel = levelAndTime[0].second
            minTime = levelAndTime[1].first
            maxTime = levelAndTime[1].second
            // 根据type设置默认时间
            if (modeType == 2) {
                defaultLevel = 3
                defaultTime = 60L
            } else if (modeType != 1) {
                defaultLevel = 13
                defaultTime = 60L
            } else {
                defaultLevel = 8
                defaultTime = 15L
            }
        }

        // Mutates the passed treatment in place, and the same instance is returned. The bounds are
        // inclusive.
        if (cleansingTreatment.segment1Intensity < minLevel || cleansingTreatment.segment1Intensity > maxLevel) {
            cleansingTreatment.segment1Intensity = defaultLevel
            needInitDeviceData = true
        }

        // Gentle(modeType=2) and Deep(modeType=3) modes only use segment1, segment2-4 must be 0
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
            // Other modes use all 4 segments
            if (cleansingTreatment.segment2Intensity < minLevel || cleansingTreatment.segment2Intensity > maxLevel) {
                cleansingTreatment.segment2Intensity = defaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity < minLevel || cleansingTreatment.segment3Intensity > maxLevel) {
                cleansingTreatment.segment3Intensity = defaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity < minLevel || cleansingTreatment.segment4Intensity > maxLevel) {
                cleansingTreatment.segment4Intensity = defaultLevel
                needInitDeviceData = true
            }
        }

        // A segment1 duration inside the range must also fall on a step: 30 s for gentle and deep,
        // 5 s otherwise. On Luna 4, gentle 45 s becomes 60 s and normal 22 s becomes 15 s.
        // Segments 2 to 4 are checked against the range only.
        if (cleansingTreatment.segment1Duration < minTime || cleansingTreatment.segment1Duration > maxTime) {
            cleansingTreatment.segment1Duration = defaultTime
            needInitDeviceData = true
        } else {
            if (modeType == 2 || modeType == 3) {
                // Gentle and Deep modes: segment1 time must be multiple of 30
                if (cleansingTreatment.segment1Duration % 30 != 0L) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            } else {
                // 其他模式：segment1时间必须是5的倍数
                if (cleansingTreatment.segment1Duration % 5 != 0L) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            }
        }

        // Gentle(modeType=2) and Deep(modeType=3) modes only use segment1, other segments must be 0
        if (modeType == 2 || modeType == 3) {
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
            // Other modes use all 4 segments
            if (cleansingTreatment.segment2Duration < minTime || cleansingTreatment.segment2Duration > maxTime) {
                cleansingTreatment.segment2Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration < minTime || cleansingTreatment.segment3Duration > maxTime) {
                cleansingTreatment.segment3Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration < minTime || cleansingTreatment.segment4Duration > maxTime) {
                cleansingTreatment.segment4Duration = defaultTime
                needInitDeviceData = true
            }
        }

        return cleansingTreatment
    }

    fun getLuna4MotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device!!, modeType)
    }

    fun getMotorLevelAndTimeRange(): List<Pair<Int, Int>> {
        return luna3Repository.getMotorLevelAndTimeRange(device!!)
    }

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
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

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
            cleansingViewStateEvent.mutatePost {
                copy(
                    cleansingTreatment = cleansingTreatment,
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
            // A known level replaces the current state when it differs
            if (batteryViewState.value?.batteryLevel != bl)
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

    private suspend fun queryMotorLevelTimeAndHeatSwitchState(): Pair<Boolean, CleansingTreatment> {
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

            startOfStopLuna4GentleDeepCleansingTreatment(start, this@GlobalLunaFamilyStartCleaningViewModel, speedLevel, modeType, needCloseRegularMotor)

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
                temperature = temperature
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
            firebaseLog(functionName, this@GlobalLunaFamilyStartCleaningViewModel, action, mirror)
        }
    }

    fun saveLunaSmart2CleansingData(
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ): Job {
        // Runs in GlobalScope, so the write is not cancelled when the ViewModel is cleared. The
        // returned Job lets the caller wait for it or cancel it.
        return GlobalScope.launch(Dispatchers.IO) {
            saveLunaSmart2CleansingDataUseCase.invoke(
                SaveLunaSmart2CleansingDataUseCase.Params(device,cleansingTreatment,callback)
            )
        }
    }

    fun saveLuna3PlusSoftVersionType01CleansingData(
        cleansingHeatTreatment: CleansingHeatTreatment,
        callback: BleWriteCallback?
    ): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Waits one second before posting the heat treatment to the view state and starting
            // the device write.
            delay(1000)
            cleansingViewStateEvent.mutatePost {
                copy(cleansingHeatTreatment)
            }
            saveLuna3PlusCleansingDataUseCase.invoke(
                SaveLuna3PlusCleansingDataUseCase.Params(device,cleansingHeatTreatment,callback)
            )
        }
    }

    fun saveLuna3PlusSoftVersionType2CleansingData(saveCompleteBlock:() -> Unit){
        viewModelScope.launch {
            // Null when no view state has been set yet; it is passed on as null.
            val cleansingTreatment = cleansingViewStateEvent.value?.cleansingTreatment
            saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment, 1)
            cleansingViewStateEvent.mutatePost {
                copy()
            }
            // viewModelScope runs on the main dispatcher, so this block runs on the main thread
            // after the settings write has returned.
            saveCompleteBlock.invoke()
        }
    }

    fun saveDataToDevice(
        cleansingTreatment: CleansingTreatment,
        glowTreatment: GlowTreatment?,
        saveCompleteBlock: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.LunaMini3 -> {
                    // Requires a view state to be set already; a null value throws here. The
                    // treatment is stored in place without posting, so observers are not notified.
                    cleansingViewStateEvent.value!!.cleansingTreatment = cleansingTreatment
                    // Heat switch off, followed by (intensity, duration) for each of the four segments
                    val data = Pair(false, listOf(
                        Pair(cleansingTreatment.segment1Intensity, cleansingTreatment.segment1Duration.toInt()),
                        Pair(cleansingTreatment.segment2Intensity, cleansingTreatment.segment2Duration.toInt()),
                        Pair(cleansingTreatment.segment3Intensity, cleansingTreatment.segment3Duration.toInt()),
                        Pair(cleansingTreatment.segment4Intensity, cleansingTreatment.segment4Duration.toInt())
                    ))
                    // Completion is reported below whether this returns true or false.
                    saveMotorLevelTimeAndHeatSwitchState(data = data)
                }
                else -> {}
            }
            // Runs on the IO dispatcher for every device type, even when nothing was written, so
            // the block must not touch views directly.
            saveCompleteBlock.invoke()
        }
    }

    fun saveLunaMini4DataToDevice(saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val viewState = cleansingViewStateEvent.value
            val cleansingTreatment = viewState?.cleansingTreatment
            saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
            // Re-reads the view state after the settings write. The auto-off time is saved only
            // when a state exists.
            cleansingViewStateEvent.value?.let {
                saveAutoOfTime(it.autoOfTime)
            }
            // Glow boost settings are written only when a glow boost treatment is set, and always
            // after the auto-off time.
            cleansingViewStateEvent.value?.glowBoostTreatment?.let {
                saveGlowBoostSettingsData(it)
            }
            saveCompleteBlock.invoke()
        }
    }

    private suspend fun saveAutoOfTime(time: Int): Boolean {
        return luna4Repository.saveAutoOfTime(device,time)
    }

    private suspend fun saveGlowBoostSettingsData(glowBoostTreatment: GlowBoostTreatment) {
        // Without a cached massage bean, t1 and t2 use the default time and the interval is 20.
        luna4Repository.saveMassageModeMotorPattern(device,
            luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME,
            luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME,
            glowBoostTreatment.intensity,
            luna4MassageBean?.interval ?: 20,
            glowBoostTreatment.patternType,
            1)
    }

    fun saveLuna4Or4PlusDataToDevice(saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Modes 1, 2 and 3 are saved one after another for normal, gentle and deep cleansing.
            // A null treatment is skipped without a write.
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.cleansingTreatment, 1)
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.gentleCleansingTreatment, 2)
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.deepCleansingTreatment, 3)
            if (device.isLuna4plus()) {
                val ledNirPairData = cleansingViewStateEvent.value?.ledNirHeatingSet
                        ?: Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
                // LED/NIR data is sent only when both gears are zero or positive.
                if (ledNirPairData.first >= 0 && ledNirPairData.second >= 0) {
                    saveLedNirHeatingData(ledNirPairData)
                }
            }
            cleansingViewStateEvent.mutatePost {
                copy(cleansingHeatTreatment = cleansingHeatTreatment,
                        gentleCleansingTreatment = gentleCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment,
                        ledNirHeatingSet = ledNirHeatingSet)
            }
            // This runs on the IO thread after every save above has returned, so UI work in the
            // block must switch threads.
            saveCompleteBlock.invoke()
        }
    }

    private suspend fun saveLedNirHeatingData(ledNirPair: Pair<Int, Int>) {
        val defaultPairData = Pair(listOf(0, 0, 0, 0), listOf(0, 0, 0, 0))
        // Without a cached massage bean or its LED level table, nothing is written to the device.
        val ledLevel = luna4MassageBean?.ledLevel ?: return
        when {
            // Gear 0 writes four zeros for both LED and NIR.
            ledNirPair.first == 0 -> luna4Repository.saveLedNirHeatingData(device, defaultPairData)
            // Gear N reads ledLevel[N - 1] and sends that one list for both LED and NIR, e.g. gear
            // 2 sends ledLevel[1]. A gear past the end of the table saves nothing.
            ledLevel.size > ledNirPair.first - 1 -> {
                val pairData = Pair(ledLevel[ledNirPair.first - 1], ledLevel[ledNirPair.first - 1])
                luna4Repository.saveLedNirHeatingData(device, pairData)
            }
        }
    }

    /**
     * Runs in GlobalScope, so the command is not cancelled when the view model is cleared. The
     * returned Job lets callers wait for it. Other device types send nothing.
     */
    fun setRemoteControl(isOpen: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        when {
            device.isLuna3plus() -> luna3PlusRemoteControlUseCase(Luna3PlusRemoteControlUseCase.Params(device, isOpen))
            device.isLuna4() || device.isLunaMini4() || device.isLuna4plus() -> luna4Repository.setRemoteControl(device, isOpen)
        }
    }
    

    private suspend fun saveTemperatureData(temperature: String) {
        // Unknown values and LOW without a device table fall back to 45. MEDIUM falls back to 50
        // and HIGH to 55. CLOSE sends 0.
        var temperatureValue = 45
        when (temperature) {
            "TEMPERATURE_LOW" -> {
                val low = luna4MassageBean?.MaxTemperature?.size ?: 0
                if (low > 0) {
                    temperatureValue = luna4MassageBean?.MaxTemperature!![0]
                }
            }
            "TEMPERATURE_CLOSE" -> temperatureValue = 0
            "TEMPERATURE_MEDIUM" -> {
                val medium = luna4MassageBean?.MaxTemperature?.size ?: 0
                temperatureValue = if (medium > 1) luna4MassageBean?.MaxTemperature!![1] else 50
            }
            "TEMPERATURE_HIGH" -> {
                val high = luna4MassageBean?.MaxTemperature?.size ?: 0
                temperatureValue = if (high > 2) luna4MassageBean?.MaxTemperature!![2] else 55
            }
        }
        luna4Repository.saveTemperature(device, temperatureValue)
    }

    private suspend fun saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment: CleansingTreatment?, modeType: Int) {
        cleansingTreatment?.let {
            // Durations are truncated by toInt(). The four segments keep their order 1 to 4.
            val data = Pair<Boolean, List<Pair<Int, Int>>>(
                    false,
                    listOf(
                            Pair(it.segment1Intensity, it.segment1Duration.toInt()),
                            Pair(it.segment2Intensity, it.segment2Duration.toInt()),
                            Pair(it.segment3Intensity, it.segment3Duration.toInt()),
                            Pair(it.segment4Intensity, it.segment4Duration.toInt()),
                    )
            )
            when {
                device.isLuna3plus() -> {
                    // On a Luna 3 plus, only software version type 2 accepts motor level/time
                    // data. Any other type posts an error and saves nothing.
                    if (getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
                        saveLuna3PlusMotorLevelTimeUseCase(SaveLuna3PlusMotorLevelTimeUseCase.Params(device, data))
                    } else {
                        errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }
                }
                else -> {
                    saveLuna4MotorLevelTime(data, modeType)
                }
            }
        }
    }

    private suspend fun saveLuna4MotorLevelTime(data: Pair<Boolean, List<Pair<Int, Int>>>, modeType: Int) = luna4Repository.saveMotorLevelTime(device, data, modeType)

    private suspend fun saveMotorLevelTimeAndHeatSwitchState(data: Pair<Boolean, List<Pair<Int, Int>>>) = luna3Repository.saveMotorLevelTimeAndHeatSwitchState(device, data)
}
