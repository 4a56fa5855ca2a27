/*
 * Reads a LUNA-family device's stored cleansing settings, repairs out-of-range values, publishes
 * them as one view state, and writes edited settings and motor or LED/NIR commands back.
 * initDevice must run first. It sets the lateinit device and the massage bean, starts the
 * connection monitor, and then picks a read path by device type; those paths post into
 * cleansingViewStateEvent from IO coroutines. The fixWrongData overloads edit the read objects in
 * place and raise needInitDeviceData when they replace a value. luna4MassageBean is the shared
 * table that turns LED gears and temperature labels into device values, on reads and writes alike.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one device at a time. The public methods that branch on device.deviceType send nothing to
 * the device for types they do not list.
 */
class GlobalLunaFamilySettingsCleansingModeViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val saveLuna3PlusMotorLevelTimeUseCase: SaveLuna3PlusMotorLevelTimeUseCase,
    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val saveLuna3PlusLedNirHeatingSetUseCase: SaveLuna3PlusLedNirHeatingSetUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val saveLuna3PlusCleansingDataUseCase: SaveLuna3PlusCleansingDataUseCase,
    private val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val saveLunaSmart2CleansingDataUseCase: SaveLunaSmart2CleansingDataUseCase,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val changeLuna3PlusTemperatureUseCase: ChangeLuna3PlusTemperatureUseCase,
    private val luna3Repository: Luna3Repository,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val lunafofoRepository: LUNAfofoRepository,
    private val lunaSmart2Repository: LUNASmart2Repository,
    internal val luna4Repository: Luna4Repository,
    private val context: Context,
    val getLuna3PlusSoftVersionTypeUseCase: GetLuna3PlusSoftVersionTypeUseCase
) : ViewModel() {

    var currentPhase = 0
    /**
     * Raised by fixWrongData, fixLedNirWrongData and fixTemperatureData when they replace a value
     * read from the device with a default. This class only ever sets it to true.
     */
    var needInitDeviceData = false

    /**
     * Supplies ledLevel, MaxTemperature and the temperature-detection values. When it is null,
     * temperature writes send 0 and checkNtcSampleIntervalAndDutyData gets 2000 and 90.
     */
    var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Assigned by initDevice; any method that reads it throws UninitializedPropertyAccessException
     * if it is called before initDevice.
     */
    lateinit var device: Device

    // The LUNA smart 2 glow and cleansing values last written to the device.
    var mlxGlow: GlowTreatment? = null
    var mCleansingTreatment: CleansingTreatment? = null

    val startTryNowEvent = SingleLiveEvent<Boolean>()
    /**
     * Receives the localized generic error text when a Luna3Plus read or save meets a result or
     * soft version type it has no branch for.
     */
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Starts as DeviceReady, so isReadyOrGettingReady reports true until the monitor posts its
     * first state.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    /**
     * Every treatment starts as a NO_DATA placeholder and the trailing pair as -1 to -1. Each read
     * path replaces only the fields its device type has, so the other fields keep these
     * placeholders.
     */
    val cleansingViewStateEvent = MutableLiveData(
        LunaFamilySettingsTreatmentViewState(
            CleansingHeatTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            GlowTreatment.NO_DATA,
            CleansingTreatment.NO_DATA,
            CleansingTreatment.NO_DATA, -1 to -1
        )
    )


    fun initDevice(device: Device, luna4MassageBean: Luna4MassageBean?) {
        this.device = device
        this.luna4MassageBean = luna4MassageBean
        // registerMonitor reads the device field, so it has to come after the assignment above.
        registerMonitor()
        when {
            //tylko data
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val luna3CleansingViewState = queryMotorLevelTimeAndHeatSwitchState()
                    // An ERROR read is replaced by DEFAULT without raising needInitDeviceData. Any
                    // other read goes through fixWrongData with the default modeType -1. That
                    // checks all four segments against the Luna3 motor range and a 10..60 second
                    // window in steps of 5.
                    val motorLevelAndTimeCleansingTreatment = if (luna3CleansingViewState.second == CleansingTreatment.ERROR) {
                        CleansingTreatment.DEFAULT
                    } else {
                        fixWrongData(luna3CleansingViewState.second)
                    }
                    cleansingViewStateEvent.mutatePost { view ->
                        view.copy(
                            cleansingTreatment = motorLevelAndTimeCleansingTreatment
                        )
                    }
                }
            }

            device.deviceType == DeviceType.LunaMini3 -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val luna3CleansingViewState = queryMotorLevelTimeAndHeatSwitchState()
                    val motorLevelAndTimeCleansingTreatment = if (luna3CleansingViewState.second == CleansingTreatment.ERROR) {
                        CleansingTreatment.DEFAULT
                    } else {
                        fixWrongData(luna3CleansingViewState.second)
                    }
                    // The boost (speed, duration) pair becomes the glow treatment as-is; unlike
                    // the cleansing values, it is not range-checked. Both reads run one after the
                    // other in the same coroutine, so the view state is posted once with both
                    // fields.
                    val glowDate = queryBoostMotorSpeedAndTime()
                    cleansingViewStateEvent.mutatePost { view ->
                        view.copy(
                            cleansingTreatment = motorLevelAndTimeCleansingTreatment,
                            glowTreatment = GlowTreatment(glowDate.first, glowDate.second.toLong())
                        )
                    }
                }
            }
            device.deviceType == DeviceType.Luna3Plus -> {
                getLuna3PlusCleansingData()
            }
            device.deviceType == DeviceType.LunaFofo -> {
               getLunaFofoCleansingData()
            }
            device.deviceType == DeviceType.LunaSmart2 -> {
                getLunaSmart2CleansingData()
            }
            // Luna4 and Luna4Men share this path with Luna4Plus; getLuna4OrPlusCleansingData tells
            // them apart with isLuna4plus.
            device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men -> {
                getLuna4OrPlusCleansingData()
            }
            device.deviceType == DeviceType.LunaMini4-> {
                getLunaMini4CleansingData()
            }
            device.deviceType == DeviceType.Luna4Plus -> {
                getLuna4OrPlusCleansingData()
            }
        }
    }

    /**
     * Reads only mode 1, matching saveDataToDevice, which writes LunaMini4 with modeType 1 alone,
     * and posts it as cleansingTreatment.
     */
    private fun getLunaMini4CleansingData(){
        viewModelScope.launch(Dispatchers.IO) {
            val luna3CleansingViewState = queryMotorLevelTime(1)
            val motorLevelAndTimeCleansingTreatment = if (luna3CleansingViewState.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT
            } else {
                fixWrongData(luna3CleansingViewState.second,1)
            }
            cleansingViewStateEvent.mutatePost { view ->
                view.copy(
                    cleansingTreatment = motorLevelAndTimeCleansingTreatment
                )
            }
        }
    }

    /**
     * Starts the device monitor in viewModelScope; its callback copies every state it reports into
     * connectionState. unregisterMonitor is the matching teardown.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(
                device
            ) { state ->
                connectionState.mutatePost {
                    state
                }
            }
        )
    }

    /**
     * Reads modes 1, 2 and 3 in sequence, each query finishing before the next starts. Mode 1
     * lands in cleansingTreatment, mode 2 in gentleCleansingTreatment and mode 3 in
     * deepCleansingTreatment. An ERROR read is replaced by DEFAULT, DEFAULT_GENTLE or DEFAULT_DEEP
     * respectively. Luna4Plus also reads its LED/NIR levels and posts them in the same update.
     */
    private fun getLuna4OrPlusCleansingData(){
        viewModelScope.launch(Dispatchers.IO) {
            val gentleCleansing = queryMotorLevelTime(1)
            val gentleCleansingTreatment = if (gentleCleansing.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT
            } else {
                fixWrongData(gentleCleansing.second,1)
            }
            val normalCleansing = queryMotorLevelTime(2)
            val normalCleansingTreatment = if (normalCleansing.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT_GENTLE
            } else {
                fixWrongData(normalCleansing.second,2)
            }
            val deepCleansing = queryMotorLevelTime(3)

            val deepCleansingTreatment = if (deepCleansing.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT_DEEP
            } else {
                fixWrongData(deepCleansing.second,3)
            }
            if (device.isLuna4plus().not()) {
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingTreatment = gentleCleansingTreatment,
                        gentleCleansingTreatment = normalCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment
                    )
                }
            } else {
                // The raw level lists become a gear pair before posting; fixLedNirWrongData
                // decides between a matched gear, gear 0 and the default gear.
                val ledNirHeatingSet = fixLedNirWrongData(readLedNirHeatingSet())
                // Passes the bean's TemperatureDetectionInterval and TemperatureDuty, or 2000 and
                // 90 when the bean or that field is null.
                luna4Repository.checkNtcSampleIntervalAndDutyData(device,luna4MassageBean?.TemperatureDetectionInterval?:2000,luna4MassageBean?.TemperatureDuty?:90)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingTreatment = gentleCleansingTreatment,
                        gentleCleansingTreatment = normalCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment,
                        ledNirHeatingSet = ledNirHeatingSet,
                    )
                }
            }
        }
    }

    private suspend fun readTemperature() = luna4Repository.readTemperature(device)

    /**
     * Turns a temperature read from the device into the label that saveTemperatureData
     * understands, by the value's position in MaxTemperature: index 0, 1 and 2 give LOW, MEDIUM
     * and HIGH. A zero LED/NIR level means heating is off and wins over the temperature. For a
     * list such as [40, 45, 50], 45 gives MEDIUM, while 47 (index -1) gives LOW and raises
     * needInitDeviceData. A null list gives LOW without the flag.
     */
    fun fixTemperatureData(ledNirLevel:Int,temperature:Int):String{
        if(ledNirLevel == 0){
            return "TEMPERATURE_CLOSE"
        }
        if (luna4MassageBean?.MaxTemperature == null) {
            return "TEMPERATURE_LOW"
        }
        val temperatureList = luna4MassageBean?.MaxTemperature
        if (temperatureList?.indexOf(temperature) == 0) {
            return "TEMPERATURE_LOW"
        } else if (temperatureList?.indexOf(temperature) == 1) {
            return "TEMPERATURE_MEDIUM"
        } else if (temperatureList?.indexOf(temperature) == 2) {
            return "TEMPERATURE_HIGH"
        } else {
            needInitDeviceData = true
            return "TEMPERATURE_LOW"
        }
    }

    /**
     * Maps the Luna3Plus type 2 on/off read to the 1/0 gear form the view state uses; the second
     * value passes through unchanged.
     */
    fun fixLuna3PlusType2LedNirWrongData(pair: Pair<Boolean,Int>): Pair<Int, Int> {
        return Pair(if (pair.first) 1 else 0 , pair.second)
    }

    /**
     * Both lists must be non-empty; otherwise the default gear is returned and needInitDeviceData
     * is raised. Lists that differ from each other, or that are not exactly four long, also give
     * the default gear, but without raising the flag.
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        if (ledNirPair.first.isNotEmpty()&&ledNirPair.second.isNotEmpty()){
        if(ledNirPair.first != ledNirPair.second){
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        // Stays at the default gear unless a matching ledLevel entry is found below.
        var setWave=Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
        if(ledNirPair.first.size != 4){
           return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        // The LED gear is the 1-based position of the matching level in the massage bean
        val dataOk = luna4MassageBean?.ledLevel?.let {
            // forEachIndexed is inline, so return@let true leaves the let block at the first
            // match. Example: with ledLevel [[1,2,3,4],[5,6,7,8]] and both read lists [5,6,7,8],
            // index 1 matches and the gear becomes 2.
            it.forEachIndexed { index, ints ->
                if (ledNirPair.first == ints) {
                    setWave = index + 1
                    return@let true
                }
            }
            return@let false
        } ?: false

        // No match, or no bean or ledLevel at all. An all-zero list means LED/NIR is off and maps
        // to gear 0 without the flag; any other list falls back to the default gear and raises the
        // flag.
        if (dataOk == false){
            if(ledNirPair.first == listOf(0, 0, 0, 0)){
                return Pair(0,0)
            }else{
                setWave=Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
                needInitDeviceData = true
            }
        }
        return Pair(setWave,setWave)
    }else{
            needInitDeviceData = true
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
    }


    /**
     * Repairs a cleansing treatment in place and returns the same object, so the caller's
     * reference already holds the corrected values. The limits start at motor 1..16 with default 8
     * and time 10..60 seconds with default 15, and are then narrowed by device type. modeType
     * follows the Luna4 queries: 1 checks all four segments, 2 and 3 keep only segment 1 and zero
     * the rest, and the default -1 takes the same path as 1.
     */
    fun fixWrongData(cleansingTreatment: CleansingTreatment,modeType:Int =-1): CleansingTreatment {
        var minMotorLevel = 1
        var maxMotorLevel = 16
        var motorDefaultLevel = 8
        var minTime = 10L
        var maxTime = 60
        var timeDefalut = 15L

        // Luna3 family: only the motor range comes from the repository's first pair; the time
        // window stays at 10..60.
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men||device.deviceType == DeviceType.LunaMini3) {
            getMotorLevelAndTimeRange().let {
                minMotorLevel = it[0].first
                maxMotorLevel = it[0].second
            }
        }else if (device.deviceType == DeviceType.LunaFofo || device.deviceType == DeviceType.LunaSmart2) {
            // LunaFofo and LunaSmart2 cap the motor at 10, keeping the 10..60 second window.
            maxMotorLevel = 10
            minTime = 10L
            maxTime = 60

        }else if(device.isLuna4() || device.isLunaMini4() ||device.isLuna4plus()){
            // Luna4 family: the repository gives [motor range, time range] for this mode. Defaults
            // are motor 8 and 15 seconds for mode 1, motor 3 and 60 seconds for mode 2, and motor
            // 13 and 60 seconds for any other mode.
            getLuna4MotorLevelAndTimeRange(modeType).let {
                minMotorLevel = it[0].first
                maxMotorLevel = it[0].second
                minTime = it[1].first.toLong()
                maxTime = it[1].second
                motorDefaultLevel = if (modeType == 1){
                    8
                }else if(modeType == 2){
                    3
                } else{
                    13
                }
                timeDefalut = if (modeType == 1){
                    15
                }else if(modeType == 2){
                    60
                } else{
                    60
                }
            }
        }
        // Every replacement below also raises needInitDeviceData.
        if (cleansingTreatment.segment1Intensity < minMotorLevel || cleansingTreatment.segment1Intensity > maxMotorLevel) {
            cleansingTreatment.segment1Intensity = motorDefaultLevel
            needInitDeviceData = true
        }
        // Modes 2 and 3 run a single segment, so any non-zero intensity in segments 2 to 4 is
        // zeroed.
        if (modeType == 2 ||modeType == 3){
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
        }else{
            if (cleansingTreatment.segment2Intensity < minMotorLevel || cleansingTreatment.segment2Intensity > maxMotorLevel) {
                cleansingTreatment.segment2Intensity = motorDefaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity < minMotorLevel || cleansingTreatment.segment3Intensity > maxMotorLevel) {
                cleansingTreatment.segment3Intensity = motorDefaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity < minMotorLevel || cleansingTreatment.segment4Intensity > maxMotorLevel) {
                cleansingTreatment.segment4Intensity = motorDefaultLevel
                needInitDeviceData = true
            }
        }

        // An in-range segment 1 duration must also sit on the mode's step: multiples of 30 seconds
        // for modes 2 and 3, and multiples of 5 otherwise. Example: mode 2 with 45 seconds inside
        // the repository's window fails 45 % 30 and becomes 60, while mode 1 with 25 seconds
        // passes.
        if (cleansingTreatment.segment1Duration < minTime || cleansingTreatment.segment1Duration > maxTime) {
            cleansingTreatment.segment1Duration = timeDefalut
            needInitDeviceData = true
        }else{
            if (modeType == 2 ||modeType == 3){
                if(cleansingTreatment.segment1Duration%30 != 0L){
                    cleansingTreatment.segment1Duration = timeDefalut
                    needInitDeviceData = true
                }
            }else{
                if(cleansingTreatment.segment1Duration%5 != 0L){
                    cleansingTreatment.segment1Duration = timeDefalut
                    needInitDeviceData = true
                }

            }
        }
        // The single-segment rule zeroes durations 2 to 4 for modes 2 and 3. Other modes only
        // range-check those durations, without the step rule applied to segment 1.
        if (modeType == 2 ||modeType == 3){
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
        }else{
            if (cleansingTreatment.segment2Duration < minTime || cleansingTreatment.segment2Duration > maxTime) {
                cleansingTreatment.segment2Duration = timeDefalut
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration < minTime || cleansingTreatment.segment3Duration > maxTime) {
                cleansingTreatment.segment3Duration = timeDefalut
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration < minTime || cleansingTreatment.segment4Duration > maxTime) {
                cleansingTreatment.segment4Duration = timeDefalut
                needInitDeviceData = true
            }
        }


        return cleansingTreatment
    }

    /**
     * Heated-cleansing overload used for Luna3Plus reads. It uses fixed motor limits 1..16 with
     * default 8 and durations 10..60 with default 15, and edits in place like the other overload.
     */
    fun fixWrongData(cleansingHeatTreatment: CleansingHeatTreatment): CleansingHeatTreatment {
        val defaultMotorLevel = 8
        val defaultHeat = 45
        val defaultTime = 15L
        if (cleansingHeatTreatment.segment1Intensity < 1 || cleansingHeatTreatment.segment1Intensity > 16) {
            cleansingHeatTreatment.segment1Intensity = defaultMotorLevel
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment2Intensity < 1 || cleansingHeatTreatment.segment2Intensity > 16) {
            cleansingHeatTreatment.segment2Intensity = defaultMotorLevel
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment3Intensity < 1 || cleansingHeatTreatment.segment3Intensity > 16) {
            cleansingHeatTreatment.segment3Intensity = defaultMotorLevel
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment4Intensity < 1 || cleansingHeatTreatment.segment4Intensity > 16) {
            cleansingHeatTreatment.segment4Intensity = defaultMotorLevel
            needInitDeviceData = true
        }


        // Heat is snapped to 45, 50 or 55; for example, 48 becomes 50, 60 becomes 55, and anything
        // below 40 becomes 45. Changing heat never raises needInitDeviceData.
        if (cleansingHeatTreatment.heat in 40..45) {
            cleansingHeatTreatment.heat = 45
        } else if (cleansingHeatTreatment.heat in 46..50) {
            cleansingHeatTreatment.heat = 50
        } else if (cleansingHeatTreatment.heat >= 51) {
            cleansingHeatTreatment.heat = 55
        } else {
            cleansingHeatTreatment.heat = defaultHeat
        }

        // Durations get only the range check here; no step rule applies.
        if (cleansingHeatTreatment.segment1Duration < 10 || cleansingHeatTreatment.segment1Duration > 60) {
            cleansingHeatTreatment.segment1Duration = defaultTime
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment2Duration < 10 || cleansingHeatTreatment.segment2Duration > 60) {
            cleansingHeatTreatment.segment2Duration = defaultTime
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment3Duration < 10 || cleansingHeatTreatment.segment3Duration > 60) {
            cleansingHeatTreatment.segment3Duration = defaultTime
            needInitDeviceData = true
        }
        if (cleansingHeatTreatment.segment4Duration < 10 || cleansingHeatTreatment.segment4Duration > 60) {
            cleansingHeatTreatment.segment4Duration = defaultTime
            needInitDeviceData = true
        }
        return cleansingHeatTreatment
    }

    /**
     * Only Luna3, Luna3Men and LunaMini3 have this control; other types return without launching
     * anything.
     */
    fun startOrStopRemoteControl(isOpen: Boolean) {
        if (device.deviceType != DeviceType.Luna3 && device.deviceType != DeviceType.Luna3Men&& device.deviceType != DeviceType.LunaMini3) return
        viewModelScope.launch {
            luna3Repository.startOrStopRemoteControl(device, isOpen)
        }
    }


    /**
     * Reads connectionState, which the monitor started in registerMonitor posts to.
     */
    fun isReadyOrGettingReady(): Boolean {
        return connectionState.value?.isReadyOrGettingReady() == true
    }

    /**
     * The use case returns one of two shapes. A CleansingHeatTreatment is repaired unless it is
     * ERROR and posted as cleansingHeatTreatment. A plain CleansingTreatment is posted unrepaired
     * together with the LED/NIR state, and gentle and deep are cleared to null. Any other result
     * posts the generic error text.
     */
    fun getLuna3PlusCleansingData() = viewModelScope.launch(Dispatchers.IO) {
        val cleansingTreatment = getLuna3PlusCleansingDataUseCase.invoke(GetLuna3PlusCleansingDataUseCase.Params(device))
        when (cleansingTreatment) {
            is CleansingHeatTreatment -> {
                val heatCleansingTreatment = if (cleansingTreatment == CleansingHeatTreatment.ERROR) {
                    CleansingHeatTreatment.DEFAULT
                } else {
                    fixWrongData(cleansingTreatment)
                }
                // Soft version type 0 takes its heat from the locally stored setting
                val isSoftVersionTypeZero = getLuna3PlusSoftVersionTypeUseCase.invoke(GetLuna3PlusSoftVersionTypeUseCase.Params(device)).toInt() == 0
                // The stored value, keyed by the device MAC, replaces the device's heat, with the
                // repaired heat passed as the fallback. The value taken from preferences is not
                // passed back through the heat snapping.
                if (isSoftVersionTypeZero) {
                    heatCleansingTreatment.heat = CommonPreferencesUtil.getInt(
                        "luna3plus.temperature.settings.localData${device.mac}",
                        heatCleansingTreatment.heat
                    )
                }
                delay(1000)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingHeatTreatment = heatCleansingTreatment
                    )
                }
            }
            is CleansingTreatment -> {
                // The use case gets the massage bean along with the device and yields an on/off
                // flag plus a second value, which fixLuna3PlusType2LedNirWrongData turns into the
                // gear pair.
                val ledNirHeatingSet = getLuna3PlusLedNirHeatingSetUseCase.invoke(GetLuna3PlusLedNirHeatingSetUseCase.Params(device,luna4MassageBean))
                val ledNirHeatingData = fixLuna3PlusType2LedNirWrongData(ledNirHeatingSet)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingTreatment = cleansingTreatment,
                        gentleCleansingTreatment = null,
                        deepCleansingTreatment = null,
                        ledNirHeatingSet =  ledNirHeatingData
                    )
                }
            }
            else -> errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
        }
    }

    /**
     * Only LunaSmart2 reads glow data here; every other type, LunaMini3 included, returns before
     * any read. Being suspend, it runs inside the caller's coroutine.
     */
    suspend fun getGlowData() {
        if (device.deviceType == DeviceType.LunaMini3) {
            return
        }
        if (device.deviceType != DeviceType.LunaSmart2) return
        val glowTreatment = lunaSmart2Repository.getGlowData(device)
        delay(1000)
        cleansingViewStateEvent.mutatePost { view ->
            view.copy(glowTreatment = glowTreatment)
        }
    }

    /**
     * Fofo reads go through fixWrongData with modeType -1. All four segments must be motor 1..10
     * and 10..60 seconds in steps of 5; for example, an intensity of 12 becomes 8.
     */
    fun getLunaFofoCleansingData() = viewModelScope.launch(Dispatchers.IO) {
        val cleansingTreatment = getLunaFofoCleansingDataUseCase.invoke(GetLunaFofoCleansingDataUseCase.Params(device))

        val fofoCleansingTreatment = if (cleansingTreatment == CleansingTreatment.ERROR) {
            CleansingTreatment.DEFAULT
        } else {
            fixWrongData(cleansingTreatment)
        }
        delay(1000)
        cleansingViewStateEvent.mutatePost { view ->
            view.copy(cleansingTreatment = fofoCleansingTreatment)
        }
    }

    /**
     * Glow is read and posted first, and the cleansing settings follow after another second, so
     * the two fields reach the screen in separate updates.
     */
    fun getLunaSmart2CleansingData() = viewModelScope.launch(Dispatchers.IO) {
        getGlowData()
        delay(1000)
        val cleansingTreatment = getLunaSmart2CleansingDataUseCase.invoke(GetLunaSmart2CleansingDataUseCase.Params(device))

        val smart2CleansingTreatment = if (cleansingTreatment == CleansingTreatment.ERROR) {
            CleansingTreatment.DEFAULT
        } else {
            fixWrongData(cleansingTreatment)
        }
        cleansingViewStateEvent.mutatePost { view ->
            view.copy(cleansingTreatment = smart2CleansingTreatment)
        }
    }

    /**
     * Runs in GlobalScope, so the write still happens after the ViewModel is cleared. The view
     * state is updated a second before the write starts, and the write's outcome reaches only the
     * callback.
     */
    fun saveFoFoCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) = GlobalScope.launch(Dispatchers.IO) {
        delay(1000)
        cleansingViewStateEvent.mutatePost { view ->
            view.copy(cleansingTreatment = cleansingTreatment)
        }
        saveLunaFofoCleansingDataUseCase.invoke(SaveLunaFofoCleansingDataUseCase.Params(device, cleansingTreatment,callback))
    }

    /**
     * Unlike the Fofo save, this leaves the view state untouched.
     */
    fun saveLunaSmart2CleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) = GlobalScope.launch(Dispatchers.IO) {
        saveLunaSmart2CleansingDataUseCase.invoke(SaveLunaSmart2CleansingDataUseCase.Params(device, cleansingTreatment,callback))
    }


    /**
     * Same order as the Fofo save: after one second the heat treatment goes into the view state,
     * and then the write starts, all in GlobalScope.
     */
    fun saveLuna3PlusCleansingData(cleansingHeatTreatment: CleansingHeatTreatment, callback: BleWriteCallback?) = GlobalScope.launch(Dispatchers.IO) {
        delay(1000)
        cleansingViewStateEvent.mutatePost { view ->
            view.copy(cleansingHeatTreatment = cleansingHeatTreatment)
        }
        saveLuna3PlusCleansingDataUseCase.invoke(SaveLuna3PlusCleansingDataUseCase.Params(device, cleansingHeatTreatment,callback))
    }


    /**
     * Only LunaSmart2 writes glow data here; LunaMini3 glow is written by saveDataToDevice
     * instead. The write runs in GlobalScope and reports through bleWriteCallback.
     */
    fun saveGlowData(glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback) {
        if (device.deviceType == DeviceType.LunaMini3) {
            return
        }
        if (device.deviceType != DeviceType.LunaSmart2) return


        GlobalScope.launch(Dispatchers.IO) {
            lunaSmart2Repository.saveGlowData(device, glowTreatment,bleWriteCallback)
        }
    }

    /**
     * Goes through the Luna3 repository whatever the device type.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        luna3Repository.stopBatteryLevelNotifications(device)
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Delegates the disconnect to the monitor use case rather than to a device repository.
     */
    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * A speed of 0 is what stopMotorControl sends for the types routed here. For the Luna4 family,
     * needCloseLedNirHeating first turns the LED/NIR custom mode off, because
     * startOrStopLedNirControl with a false switch does only that. The motor is set afterwards.
     */
    fun setMotorSpeed(speed: Int,needCloseLedNirHeating: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men,DeviceType.LunaMini3 -> startOrStopDeviceMotor(speed)
                DeviceType.Luna4,DeviceType.Luna4Men,DeviceType.LunaMini4,DeviceType.Luna4Plus -> {if(needCloseLedNirHeating) startOrStopLedNirControl(device, null,false)
                    startLuna4OrStopDeviceMotor(speed) }
                DeviceType.Luna3Plus -> luna3PlusRepository.startMotorControlVersion(device, 0, speed)
                // Fofo takes a three-byte command whose last byte is the speed; speed.toByte()
                // keeps only its low 8 bits.
                DeviceType.LunaFofo -> lunafofoRepository.setMotorModeAndSpeed(device, byteArrayOf(0x01, 0x01, speed.toByte()))
                DeviceType.LunaSmart2 -> lunaSmart2Repository.setMotorModeAndSpeed(device, speed)
                else -> {}
            }
        }
    }

    /**
     * The dispatch runs in GlobalScope, but every branch except Luna3Plus calls setMotorSpeed(0),
     * which launches its own coroutine in viewModelScope. Luna3Plus instead resets its BLE state
     * through the use case.
     */
    fun stopMotorControl(needCloseLedNirHeating:Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men -> setMotorSpeed(0)
                DeviceType.Luna3Plus -> resetDefaultBleStateLuna3PlusUseCase.invoke(ResetDefaultBleStateLuna3PlusUseCase.Params(device))
                DeviceType.LunaMini3, DeviceType.LunaFofo, DeviceType.LunaSmart2 -> setMotorSpeed(0)
                DeviceType.Luna4,DeviceType.Luna4Men,DeviceType.LunaMini4,DeviceType.Luna4Plus -> {setMotorSpeed(0,needCloseLedNirHeating) }
                else -> {}
            }
        }
    }

    /**
     * With isCloseOnlineMotor set, it waits 500 ms first. A Luna3Plus whose soft version type is
     * not 2 also gets a motor stop and another 500 ms before the LED/NIR command is sent.
     */
    fun startOrStopLedNirHeatingCleanMode(
        isCloseOnlineMotor:Boolean,
        ledNirCleanModeSwitch: Boolean,
        ledNirPair: Pair<Int, Int>? = null,
        temperature: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isCloseOnlineMotor) {
                delay(500)
                if (device.isLuna3plus() && getLuna3PlusSoftVersionTypeUseCase.invoke(GetLuna3PlusSoftVersionTypeUseCase.Params(device)).toInt() != 2) {
                    luna3PlusRepository.startMotorControlVersion(device, 0, 0)
                    delay(500)
                }
            }
            startOrStopLedNirControl(device, ledNirPair, ledNirCleanModeSwitch)
        }
    }

    /**
     * Decides whether new LED levels must be written before the custom mode is switched. A false
     * switch turns the mode off with no write. With the switch on but no bean, no ledLevel or no
     * pair, the mode is turned on without any write.
     */
    internal suspend fun startOrStopLedNirControl(device: Device, ledNirPair: Pair<Int, Int>?, ledNirCleanModeSwitch: Boolean) {
        if (ledNirCleanModeSwitch.not()) {
            luna4Repository.startOrStopCustomMode(device, false)
            return
        }
        val ledLevelList = luna4MassageBean?.ledLevel
        if (luna4MassageBean == null || ledLevelList == null) {
            luna4Repository.startOrStopCustomMode(device, true)
            return
        }
        if (ledNirPair == null) {
            luna4Repository.startOrStopCustomMode(device, true)
            return
        }
        // Gear 0 means off: the zero levels are written only if the state's current pair differs,
        // and then the mode is turned off.
        if (ledNirPair.first == 0) {
            if (cleansingViewStateEvent.value?.ledNirHeatingSet == ledNirPair) {
                luna4Repository.startOrStopCustomMode(device, false)
                return
            }
            luna4Repository.saveLedNirHeatingData(device, Pair(listOf(0, 0, 0, 0), listOf(0, 0, 0, 0)))
            // Sets the field on the current LiveData value directly instead of posting, so
            // observers are not notified, but later comparisons in this method see the new pair.
            cleansingViewStateEvent.value?.ledNirHeatingSet = ledNirPair
            luna4Repository.startOrStopCustomMode(device, false)
            return
        }

        // A gear past the end of ledLevel writes nothing and turns the mode on. Example: with
        // three levels, gear 4 takes this path because 3 <= 3, while gear 3 reads ledLevel[2].
        if (ledLevelList.size <= ledNirPair.first - 1) {
            luna4Repository.startOrStopCustomMode(device, true)
            return
        }
        // The same level list is sent as both halves of the pair.
        val ledNirHeatingList = Pair(ledLevelList[ledNirPair.first - 1], ledLevelList[ledNirPair.first - 1])

        // Skips the write when the view state already holds this pair, so repeated toggles only
        // switch the mode.
        if (cleansingViewStateEvent.value?.ledNirHeatingSet == ledNirPair) {
            luna4Repository.startOrStopCustomMode(device, true)
            return
        }
        luna4Repository.saveLedNirHeatingData(device, ledNirHeatingList)
        cleansingViewStateEvent.value?.ledNirHeatingSet = ledNirPair
        luna4Repository.startOrStopCustomMode(device, true)
    }

    /**
     * Only Luna3Plus has this control; for other types the launched coroutine does nothing.
     */
    fun changeTemperature(temperature: Int) = viewModelScope.launch(Dispatchers.IO) {
        if (device.isLuna3plus()) {
            changeLuna3PlusTemperatureUseCase.invoke(ChangeLuna3PlusTemperatureUseCase.Params(device, temperature))
        }
    }

    private suspend fun readLedNirHeatingSet(): Pair<List<Int>, List<Int>> {
        return luna4Repository.readLedNirHeatingSet(device)
    }

    private suspend fun queryMotorLevelTimeAndHeatSwitchState(): Pair<Boolean, CleansingTreatment> {
        return luna3Repository.queryMotorLevelTimeAndHeatSwitchState(device)
    }

    /**
     * modeType 1, 2 and 3 select the three Luna4 cleansing modes; callers compare the second
     * element with CleansingTreatment.ERROR.
     */
    private suspend fun queryMotorLevelTime(modeType:Int): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(device,modeType)
    }

    private suspend fun saveLuna4MotorLevelTime(data: Pair<Boolean, List<Pair<Int, Int>>>,modeType: Int): Boolean {
        return luna4Repository.saveMotorLevelTime(device, data, modeType)
    }

    /**
     * The first pair is the motor range and the second the time range, as fixWrongData reads them.
     */
    fun getLuna4MotorLevelAndTimeRange(modeType:Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device, modeType)
    }

    private suspend fun saveMotorLevelTimeAndHeatSwitchState(data: Pair<Boolean, List<Pair<Int, Int>>>): Boolean {
        return luna3Repository.saveMotorLevelTimeAndHeatSwitchState(device, data)
    }

    /**
     * fixWrongData reads only the first pair, as the motor range.
     */
    fun getMotorLevelAndTimeRange(): List<Pair<Int, Int>> {
        return luna3Repository.getMotorLevelAndTimeRange(device)
    }

    /**
     * The pair is (intensity, duration), the order in which initDevice builds GlowTreatment from
     * it.
     */
    private suspend fun queryBoostMotorSpeedAndTime(): Pair<Int, Int> {
        return luna3Repository.queryBoostMotorSpeedAndTime(device)
    }

    private suspend fun saveBoostMotorSpeedAndTime(speedLevel: Int, duration: Int): Boolean {
        return luna3Repository.saveBoostMotorSpeedAndTime(device, speedLevel, duration)
    }

    private fun startOrStopDeviceMotor(speedLevel: Int) {
        luna3Repository.startOrStopDeviceMotor(device, speedLevel)
    }

    private fun startLuna4OrStopDeviceMotor(speedLevel: Int) {
        luna4Repository.startOrStopDeviceMotor(device, speedLevel)
    }

    /**
     * Writes the edited settings for the current device type, then calls saveCompleteBlock for
     * every type, including the Luna3Plus error path and types with no branch. Null gentle or deep
     * treatments are skipped by saveLuna4AndLuna3PlusType2SettingsData but still copied into the
     * view state.
     */
    fun saveDataToDevice(
        cleansingTreatment: CleansingTreatment,
        gentleCleansingTreatment: CleansingTreatment? = null,
        deepCleansingTreatment: CleansingTreatment? = null,
        glowTreatment:GlowTreatment?,
        ledNirPair: Pair<Int, Int>? = null,
        temperature: String? = null,
        saveCompleteBlock:()->Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men||device.deviceType == DeviceType.LunaMini3) {
                // The Luna3 family sets the field on the current state value without posting, so
                // observers are not told. The write sends false first, followed by the four
                // (intensity, seconds) pairs.
                cleansingViewStateEvent.value!!.cleansingTreatment=cleansingTreatment
                saveMotorLevelTimeAndHeatSwitchState(Pair(false, listOf(
                    Pair(cleansingTreatment.segment1Intensity,cleansingTreatment.segment1Duration.toInt()),
                    Pair(cleansingTreatment.segment2Intensity,cleansingTreatment.segment2Duration.toInt()),
                    Pair(cleansingTreatment.segment3Intensity,cleansingTreatment.segment3Duration.toInt()),
                    Pair(cleansingTreatment.segment4Intensity,cleansingTreatment.segment4Duration.toInt())
                )))
                // Only LunaMini3 also writes its glow values, as boost intensity and duration.
                if (device.deviceType == DeviceType.LunaMini3 && glowTreatment != null) {
                    cleansingViewStateEvent.value!!.glowTreatment=glowTreatment
                    saveBoostMotorSpeedAndTime(
                        glowTreatment.intensity, glowTreatment.duration.toInt()
                    )
                }
            } else if (device.deviceType == DeviceType.Luna4 ||device.deviceType == DeviceType.Luna4Men) {
                // Modes go out in the order 1, 2, 3, each write finishing before the next.
                saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
                saveLuna4AndLuna3PlusType2SettingsData(gentleCleansingTreatment,2)
                saveLuna4AndLuna3PlusType2SettingsData(deepCleansingTreatment,3)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingTreatment = cleansingTreatment,
                        gentleCleansingTreatment = gentleCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment
                    )
                }

            }else if(device.deviceType == DeviceType.LunaMini4){
                saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(cleansingTreatment = cleansingTreatment)
                }
            }else if(device.deviceType == DeviceType.Luna4Plus) {
                saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
                saveLuna4AndLuna3PlusType2SettingsData(gentleCleansingTreatment,2)
                saveLuna4AndLuna3PlusType2SettingsData(deepCleansingTreatment,3)
                // With no pair given, the default gear is both written and posted.
                val ledNirPairData = ledNirPair ?:Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
                saveLedNirHeatingData(ledNirPairData)
                cleansingViewStateEvent.mutatePost { view ->
                    view.copy(
                        cleansingTreatment = cleansingTreatment,
                        gentleCleansingTreatment = gentleCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment,
                        ledNirHeatingSet = ledNirPairData,
                    )
                }
            } else if (device.deviceType == DeviceType.Luna3Plus) {
                // Only soft version type 2 accepts these settings, and they are written as mode 1.
                // The LED/NIR use case receives only the second gear of the given pair. Other soft
                // version types post the generic error.
                if ((getLuna3PlusSoftVersionTypeUseCase.invoke(GetLuna3PlusSoftVersionTypeUseCase.Params(device)).toInt() == 2)){
                    saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment,1)
                    val ledNirPairData = ledNirPair ?:Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
                    saveLuna3PlusLedNirHeatingSetUseCase.invoke(SaveLuna3PlusLedNirHeatingSetUseCase.Params(device,ledNirPair?.second,luna4MassageBean))
                    cleansingViewStateEvent.mutatePost { view ->
                        view.copy(
                            cleansingTreatment = cleansingTreatment,
                            gentleCleansingTreatment = gentleCleansingTreatment,
                            deepCleansingTreatment = deepCleansingTreatment,
                            ledNirHeatingSet = ledNirPairData,
                        )
                    }
                }else{
                    errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                }

            }
            // Runs on the IO dispatcher after the writes return, so a callback that touches views
            // has to switch to the main thread itself.
            saveCompleteBlock.invoke()
        }

    }

    /**
     * Writes the LED levels before the temperature, then posts both in one update.
     */
    fun saveLedNirHeatingAndTemperatureData(
        ledNirPair: Pair<Int, Int>,
        temperature: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            saveLedNirHeatingData(ledNirPair)
            saveTemperatureData(temperature)
            cleansingViewStateEvent.mutatePost { view ->
                view.copy(
                    ledNirHeatingSet = ledNirPair,
                    temperatureData = temperature
                )
            }
        }
    }

    /**
     * Inverse of fixTemperatureData: each label picks index 0, 1 or 2 of MaxTemperature, and a
     * missing or too-short list, or an unknown label, writes 0. Example: with a two-entry list,
     * TEMPERATURE_HIGH meets size <= 2 and writes 0.
     */
    private suspend fun saveTemperatureData(temperature: String) {
        when (temperature) {
            "TEMPERATURE_LOW" -> {
                // The elvis operator binds tighter than <=, so a null size compares as 0.
                val temperatureData = if (luna4MassageBean?.MaxTemperature == null || luna4MassageBean?.MaxTemperature?.size ?: 0 <= 0) {
                    0
                } else {
                    luna4MassageBean?.MaxTemperature?.get(0) ?: 0
                }
                luna4Repository.saveTemperature(device, temperatureData)
            }
            "TEMPERATURE_MEDIUM" -> {
                val temperatureData = if (luna4MassageBean?.MaxTemperature == null || luna4MassageBean?.MaxTemperature?.size ?: 0 <= 1) {
                    0
                } else {
                    luna4MassageBean?.MaxTemperature?.get(1) ?: 0
                }
                luna4Repository.saveTemperature(device, temperatureData)
            }
            "TEMPERATURE_HIGH" -> {
                val temperatureData = if (luna4MassageBean?.MaxTemperature == null || luna4MassageBean?.MaxTemperature?.size ?: 0 <= 2) {
                    0
                } else {
                    luna4MassageBean?.MaxTemperature?.get(2) ?: 0
                }

                luna4Repository.saveTemperature(device, temperatureData)
            }
            else -> {
                luna4Repository.saveTemperature(device, 0)
            }
        }
    }

    /**
     * Nothing is written when the bean or its ledLevel is null. Gear 0 writes zero lists, a gear
     * within ledLevel writes that entry as both halves, and a gear past the end returns without
     * writing. Because let is inline, the returns inside it leave the whole function.
     */
    private suspend fun saveLedNirHeatingData(ledNirPair: Pair<Int, Int>) {
        var ledNirHeatingList = Pair(listOf(0, 0, 0, 0), listOf(0, 0, 0, 0))
        luna4MassageBean?.ledLevel?.let { ledLevelList ->
            if (ledNirPair.first == 0) {
                luna4Repository.saveLedNirHeatingData(device, ledNirHeatingList)
                return
            } else if (ledLevelList.size > ledNirPair.first - 1) {
                ledNirHeatingList = Pair(ledLevelList[ledNirPair.first - 1], ledLevelList[ledNirPair.first - 1])
            } else {
                return
            }
            luna4Repository.saveLedNirHeatingData(device, ledNirHeatingList)
        }
    }

    /**
     * A null treatment is skipped. The four segments become (intensity, seconds) pairs after a
     * Long-to-Int conversion, behind a false first element. Luna3Plus writes only with soft
     * version type 2, through its own use case, which takes no modeType. Other types pass modeType
     * to the Luna4 repository.
     */
    private suspend fun saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment: CleansingTreatment?,modeType: Int){
        cleansingTreatment?.let {
            val cleansingSettingsData=Pair(false, listOf(
                Pair(it.segment1Intensity,it.segment1Duration.toInt()),
                Pair(it.segment2Intensity,it.segment2Duration.toInt()),
                Pair(it.segment3Intensity,it.segment3Duration.toInt()),
                Pair(it.segment4Intensity,it.segment4Duration.toInt())
            ))
            if (device.isLuna3plus()){
                if ((getLuna3PlusSoftVersionTypeUseCase.invoke(GetLuna3PlusSoftVersionTypeUseCase.Params(device)).toInt() == 2)){
                    saveLuna3PlusMotorLevelTimeUseCase.invoke(SaveLuna3PlusMotorLevelTimeUseCase.Params(device,cleansingSettingsData))
                }else{
                    errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                }
            }else{
                saveLuna4MotorLevelTime(cleansingSettingsData,modeType)
            }
        }
    }
}
