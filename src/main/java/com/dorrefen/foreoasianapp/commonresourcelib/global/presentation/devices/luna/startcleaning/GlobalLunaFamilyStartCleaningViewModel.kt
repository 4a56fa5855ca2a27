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
    private val startLuna4CleansingUseCase: StartLuna4CleansingUseCase,
    private val startLuna4PlusCleansingUseCase: StartLuna4PlusCleansingUseCase,
    private val startLunaMini4CleansingUseCase: StartLunaMini4CleansingUseCase,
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
    private var needInitDeviceData = false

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


}
