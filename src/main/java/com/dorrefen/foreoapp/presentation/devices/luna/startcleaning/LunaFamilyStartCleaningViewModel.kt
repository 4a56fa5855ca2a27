/*
 * Runs the start-cleaning screen for several Luna models and publishes all of its results through
 * LiveData. initDevice stores the device, starts the connection monitor, subscribes to battery
 * notifications and reads the model's cleansing settings. The device type then decides which use
 * case runs for the data read, the start and the stop of a treatment; a type matched by no branch
 * gets nothing. Because device is lateinit, initDevice must run before any other method that reads
 * it. The cleansing state keeps two slots, a heat treatment filled only for Luna3Plus and a plain
 * treatment filled for the other models.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StartFoFoCleansingUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopFoFoCleansingUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3UseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.StartLuna3CleansingUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.StartLuna3PlusCleansingUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.StartSmartCleansingUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.StopSmart2CleansingUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class LunaFamilyStartCleaningViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,

    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val getLuna3FamilyCleansingDataUseCase: GetLuna3CleansingDataUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,

    private val startLuna3PlusCleansingUseCase: StartLuna3PlusCleansingUseCase,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val startLuna3CleansingUseCase: StartLuna3CleansingUseCase,
    private val resetDefaultBleStateLuna3UseCase: ResetDefaultBleStateLuna3UseCase,

    private val startFoFoCleansingUseCase: StartFoFoCleansingUseCase,
    private val startSmartCleansingUseCase: StartSmartCleansingUseCase,
    private val stopFoFoCleansingUseCase: StopFoFoCleansingUseCase,
    private val stopSmart2CleansingUseCase: StopSmart2CleansingUseCase,

    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val changeLuna3PlusTemperatureUseCase: ChangeLuna3PlusTemperatureUseCase,
    private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase
) : ViewModel() {

    // Posts the result of checkPermissions; as a SingleLiveEvent it carries a one-off result
    // rather than a lasting state.
    val checkPermissionsEvent = SingleLiveEvent<Boolean>()
    val errorMessageEvent = SingleLiveEvent<String>()
    // Set only by initDevice; any method that reads it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var device: Device
    val startTreatMentEvent = MutableLiveData<Boolean>(false)

    // Holds the connection state plus the Bluetooth prompt flag; registerMonitor replaces only the
    // connection part.
    val connectionStateEvent =
        MutableLiveData(
            createInitialViewState()
        )
    // Both slots start at NO_DATA, so observers can tell "not read yet" apart from real data, and
    // a failed read leaves NO_DATA in place.
    val cleansingViewStateEvent = MutableLiveData(
        LunaFamilyStartCleaningViewState(
            cleansingHeatTreatment = CleansingHeatTreatment.NO_DATA,
            cleansingTreatment = CleansingTreatment.NO_DATA
        )
    )
    // Starts at Unknown until a battery notification carries a level that BatteryLevel.from can
    // parse.
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    // Assumes the device is ready and hides the Bluetooth prompt until the monitor posts the real
    // connection state.
    private fun createInitialViewState() =
        ConnectionViewState(
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false
        )

    // Each call overwrites device and starts another monitor and battery subscription, so calling
    // it once per screen keeps one of each.
    fun initDevice(device: Device) {
        this.device = device
        registerMonitor()
        readBatteryLevel()

        // Luna3, Luna3Men and LunaMini3 share one set of use cases here, in
        // startCleansingTreatment and in stopLuna3CleansingTreatment.
        when {
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3 -> {
                getLuna3CleansingData()
            }
            device.deviceType == DeviceType.Luna3Plus -> {
                getLuna3PlusCleansingData()
            }
            device.deviceType == DeviceType.LunaFofo -> {
                getLunaFofoCleansingData()
            }
            device.deviceType == DeviceType.LunaSmart2 -> {
                // Turning on remote control runs in its own coroutine, so nothing orders it
                // against the cleansing-data read launched next.
                viewModelScope.launch {
                    lunaSmart2RemoteControlUseCase(LunaSmart2RemoteControlUseCase.Params(device))
                }
                getLunaSmart2CleansingData()
            }
        }
    }

    // The use case works out whether every listed permission is granted, and the Boolean it
    // returns goes out through checkPermissionsEvent.
    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            checkPermissionsEvent.postValue(
                checkPermissionsGrantedUseCase(
                    CheckPermissionsGrantedUseCase.Params(neededPermissions)
                )
            )
        }
    }

    // Gives false when the LiveData holds no value or no state; until the monitor posts, it checks
    // the initial DeviceReady state.
    fun isReadyOrGettingReady(): Boolean {
        return when {
            connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true -> true
            else -> false
        }
    }

    // The callback can fire many times while the coroutine lives, and each time it posts a copy of
    // the current view state.
    private fun registerMonitor() =
        viewModelScope.launch {
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device,
                connectionStateblock = { connectionState ->
                    connectionStateEvent.mutatePost {
                        // Only connectionState is replaced; showBluetoothRequired carries over from the
                        // current state.
                        copy(connectionState = connectionState)
                    }
                }
            ))
        }

    // Runs on the IO dispatcher and posts its result, so it may be called from any thread; the
    // returned Job lets a caller wait for it or cancel it.
    fun getLuna3PlusCleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null result ends the coroutine and leaves the heat slot at its prior value.
        val data = getLuna3PlusCleansingDataUseCase(GetLuna3PlusCleansingDataUseCase.Params(device)) ?: return@launch
        // A temperature saved on the phone for this MAC address takes priority over the one read
        // from the device; the device value is passed as the fallback.
        data.heat =
            PreferencesUtil.getInt("luna3plus.temperature.settings.localData" + device.mac, data.heat)
        // Only cleansingHeatTreatment is filled for Luna3Plus; cleansingTreatment stays NO_DATA. The other models
        // fill cleansingTreatment and leave cleansingHeatTreatment at NO_DATA.
        cleansingViewStateEvent.mutatePost {
            copy(cleansingHeatTreatment = data)
        }
    }

    // Used for Luna3, Luna3Men and LunaMini3; a null result leaves the treatment slot unchanged.
    fun getLuna3CleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val data = getLuna3FamilyCleansingDataUseCase(GetLuna3CleansingDataUseCase.Params(device)) ?: return@launch
        cleansingViewStateEvent.mutatePost {
            copy(cleansingTreatment = data)
        }
    }

    fun getLunaFofoCleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val data = getLunaFofoCleansingDataUseCase(GetLunaFofoCleansingDataUseCase.Params(device)) ?: return@launch
        cleansingViewStateEvent.mutatePost {
            copy(cleansingTreatment = data)
        }
    }

    // Unlike the other readers this one has no null check, so whatever the use case returns is
    // posted as it is.
    fun getLunaSmart2CleansingData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val data = getLunaSmart2CleansingDataUseCase(GetLunaSmart2CleansingDataUseCase.Params(device))
        cleansingViewStateEvent.mutatePost {
            copy(cleansingTreatment = data)
        }
    }

    // Subscribes through a BLE notify callback; the result arrives later in
    // onCharacteristicChanged, not as a return value.
    fun readBatteryLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            getLuna3FamilyBatteryLevelNotification(
                GetLuna3FamilyBatteryLevelNotification.Params(
                    device, object : BleNotifyCallback() {
                        override fun onNotifySuccess() {

                        }

                        override fun onNotifyFailure(exception: BleException?) {
                        }

                        // The raw characteristic bytes go to refreshBatteryLevel, which parses
                        // them and may end the subscription.
                        override fun onCharacteristicChanged(data: ByteArray?) {
                            refreshBatteryLevel(data)
                        }
                    }
                )
            )
        }
    }

    // BatteryLevel.from parses the raw bytes. A known level is published and the subscription
    // stops, so only the first valid reading is shown. Unknown is posted and the subscription
    // stays open. For example, an unreadable packet followed by a valid one shows Unknown first,
    // then the level, and after that no more updates arrive.
    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        if (batteryLevel != BatteryLevel.Unknown) {
            batteryViewState.mutatePost {
                copy(batteryLevel = batteryLevel)
            }
            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    // Runs in GlobalScope rather than viewModelScope, so clearing the ViewModel does not cancel
    // the stop command. The Luna3 models stop by resetting their default BLE state instead of
    // calling a stop use case.
    fun stopLuna3CleansingTreatment() = GlobalScope.launch(Dispatchers.IO) {
        when {
            device.deviceType == DeviceType.Luna3Plus -> {
                resetDefaultBleStateLuna3PlusUseCase(ResetDefaultBleStateLuna3PlusUseCase.Params(device))
            }
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3 -> {
                resetDefaultBleStateLuna3UseCase(ResetDefaultBleStateLuna3UseCase.Params(device))
            }
            device.deviceType == DeviceType.LunaFofo -> {
                stopFoFoCleansingUseCase(StopFoFoCleansingUseCase.Params(device))
            }
            device.deviceType == DeviceType.LunaSmart2 -> {
                stopSmart2CleansingUseCase(StopSmart2CleansingUseCase.Params(device))
            }
        }
    }

    // Sends the start command only; nothing here waits for the device to answer or updates
    // startTreatMentEvent.
    fun startCleansingTreatment() {
        when {
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men|| device.deviceType == DeviceType.LunaMini3 -> {
                startLuna3CleansingTreatment()
            }
            device.deviceType == DeviceType.Luna3Plus -> {
                startLuna3PlusCleansingTreatment()
            }
            device.deviceType == DeviceType.LunaFofo -> {
                startFoFoCleansingTreatment()
            }
            device.deviceType == DeviceType.LunaSmart2 -> {
                startSmartCleansingTreatment()
            }
        }
    }

    // Each start helper runs its use case on the IO dispatcher and returns the Job without posting
    // any state.
    fun startLuna3CleansingTreatment(): Job = viewModelScope.launch(Dispatchers.IO) {
        startLuna3CleansingUseCase(StartLuna3CleansingUseCase.Params(device))
    }

    fun startLuna3PlusCleansingTreatment(): Job = viewModelScope.launch(Dispatchers.IO) {
        startLuna3PlusCleansingUseCase(StartLuna3PlusCleansingUseCase.Params(device))
    }

    fun startFoFoCleansingTreatment() = viewModelScope.launch(Dispatchers.IO) {
        startFoFoCleansingUseCase(StartFoFoCleansingUseCase.Params(device))
    }

    fun startSmartCleansingTreatment() = viewModelScope.launch(Dispatchers.IO) {
        startSmartCleansingUseCase(StartSmartCleansingUseCase.Params(device))
    }

    // Called by refreshBatteryLevel once a known level arrives; it can also be called directly to
    // end the subscription early.
    fun stopBatteryLevelNotifications(): Job = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(StopLuna3FamilyBatteryLevelNotification.Params(device))
    }

    // Also runs in GlobalScope, so closing remote control is not cancelled when the ViewModel is
    // cleared.
    fun lunaSmart2closeRemoteControl() {
        GlobalScope.launch {
            lunaSmart2RemoteControlUseCase.closeRemoteControl()
        }
    }

    // Calls straight into the monitor use case without a coroutine and does not change
    // connectionStateEvent itself; any new state arrives through the monitor callback.
    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    // Ends the connection updates started by registerMonitor; the coroutine launched there keeps
    // running until viewModelScope is cancelled.
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    // Sends the temperature to the device only; it does not write the local preference that
    // getLuna3PlusCleansingData reads.
    fun changeTemperature(temperature: Int) = viewModelScope.launch(Dispatchers.IO) {
        changeLuna3PlusTemperatureUseCase(ChangeLuna3PlusTemperatureUseCase.Params(device, temperature))
    }
}
