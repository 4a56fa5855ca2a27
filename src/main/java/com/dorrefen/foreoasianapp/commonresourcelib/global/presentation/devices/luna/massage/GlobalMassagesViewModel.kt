/*
 * ViewModel that drives a connected massage device over Bluetooth. It watches the connection
 * state, reads battery notifications, and sends motor, EMS and remote-control commands to
 * repositories for each model. initDevice must run first: it sets the lateinit device that most
 * methods read and starts connection monitoring, and for the Luna3, Luna3Men and LunaMini3 types
 * it turns remote control on, which onCleared turns off again. Callers set the public fields
 * (luna4MassageBean, currentPatternString, emsLevel, emsNewLevelList, motorState, motorLevel), and
 * they are read at the moment a command is built. Results reach the UI through LiveData and
 * SingleLiveEvent values posted from coroutines.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna3.Luan3menMessageBean
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalMassagesViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val luna3Repository: Luna3Repository,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val bearRepository: BearRepository,
    private val luna4Repository: Luna4Repository,
) : ViewModel() {

    /**
     * Assigned only by initDevice. Reading it earlier throws UninitializedPropertyAccessException,
     * and that includes onCleared.
     */
    lateinit var device: Device
    var emsLevel: Int = 0
    /**
     * While this is null, the three Luna4 coroutine commands send nothing, but startOrStopDevice
     * still sends a motor command using default timings.
     */
    var luna4MassageBean: Luna4MassageBean? = null
    var motorState: Boolean = true //是否开启按摩电机
    /**
     * Passed unchanged to the bear repository as emsNewBearData; the default is four zeros.
     */
    var emsNewLevelList: List<Int> = listOf(0, 0, 0, 0)
    var motorLevel: Int = 1  //按摩电机级别
    /**
     * Pattern name passed with every Luna4 motor command built in this class.
     */
    var currentPatternString: String = "DEEP_TISSUE"

    // event from this viewModel
    val checkPermissionsEvent = SingleLiveEvent<Boolean>()

    val isStartMotor = MutableLiveData(false)//是否开启摩马达

    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
        // The same three-type check appears in onCleared, so remote control is switched on here
        // and off on clearing for exactly these types.
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            luna3Repository.startOrStopRemoteControl(device, true)
        }
    }

    /**
     * Stays Unknown until the first battery notification is parsed.
     */
    val batteryViewState: MutableLiveData<BatteryViewState> =
        MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    /**
     * Starts as DeviceReady before monitoring reports anything; connectDevice later replaces only
     * connectionState and keeps the other field through copy.
     */
    val connectionViewState: MutableLiveData<ConnectionViewState> =
        MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))

    val errorMessageEvent = SingleLiveEvent<String>()

    /* ---------------- Bluetooth permissions ---------------- */
    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            // The event carries the Boolean returned by the permission use case for the whole
            // list.
            checkPermissionsEvent.postValue(checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(
                    permissions = neededPermissions
                )
            ))
        }
    }

    /* ---------------- Luna Device Control ---------------- */

    fun startMotorControlLuna3Plus(
        device: Device,
        ems: Int,
        speed: Int,
        massageLunaBean: Luan3menMessageBean?,
    ) {
        // GlobalScope is not tied to viewModelScope, so this command still runs if the ViewModel
        // is cleared during the 50 ms delay.
        GlobalScope.launch(Dispatchers.IO) {
            delay(50)
            luna3PlusRepository.startMotorControlVersion(
                device = device,
                ems = ems,
                speed = speed,
                massageLunaBean = massageLunaBean
            )
        }
    }

    fun startMotorControlLuna4Plus(device: Device, speedLevel: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            luna4MassageBean?.let {
                // A missing T1 or T2 falls back to MassageTreatment.DEFAULT_TIME, and a missing
                // interval falls back to 20.
                val t1 = it.T1 ?: MassageTreatment.DEFAULT_TIME
                val t2 = it.T2 ?: MassageTreatment.DEFAULT_TIME
                luna4Repository.startOrStopDeviceMotorWithPattern(
                    device,
                    t1,
                    t2,
                    speedLevel,
                    it.interval ?: 20,
                    currentPatternString
                )
            }
        }
    }

    fun startEmsControlLuna4Plus(device: Device, ems: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            luna4MassageBean?.let {
                // An ems of 0 sends an empty level list instead of indexing into emsLevel.
                if (ems == 0) {
                    luna4Repository.startEmsControl(device, listOf())
                } else {
                    // ems is a 1-based index into emsLevel. With three entries, ems 3 passes (3 >
                    // 2) and sends entry 2, while ems 4 fails (3 > 3) and nothing is sent.
                    if ((it.emsLevel?.size ?: 0) > ems - 1) {
                        luna4Repository.startEmsControl(device, it.emsLevel!![ems - 1])
                    }
                }
            }
        }
    }

    fun startOrStopEmsAndMotorControlLuna4Plus(
        device: Device,
        ems: Int,
        speedLevel: Int,
        needControlEms: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            luna4MassageBean?.let {
                val t1 = it.T1 ?: MassageTreatment.DEFAULT_TIME
                val t2 = it.T2 ?: MassageTreatment.DEFAULT_TIME
                // The motor command is always sent here, before any EMS command.
                luna4Repository.startOrStopDeviceMotorWithPattern(
                    device,
                    t1,
                    t2,
                    speedLevel,
                    it.interval ?: 20,
                    currentPatternString
                )
                // Unlike startEmsControlLuna4Plus, any ems at or below 0 sends the empty list, and
                // nothing about EMS is sent when needControlEms is false.
                if (needControlEms) {
                    if (ems > 0) {
                        if ((it.emsLevel?.size ?: 0) > ems - 1) {
                            luna4Repository.startEmsControl(device, it.emsLevel!![ems - 1])
                        }
                    } else {
                        luna4Repository.startEmsControl(device, listOf())
                    }
                }
            }
        }
    }

    /**
     * Runs in GlobalScope so the reset can finish after the ViewModel is cleared.
     */
    fun stopMotorControlLuna3(device: Device) {
        GlobalScope.launch(Dispatchers.IO) {
            resetDefaultBleStateLuna3PlusUseCase(ResetDefaultBleStateLuna3PlusUseCase.Params(device))
        }
    }

    fun isReadyOrGettingReady(): Boolean {
        // Returns false when there is no view state or no connection state.
        return connectionViewState.value?.connectionState?.isReadyOrGettingReady() == true
    }

    /* ---------------- Bluetooth -------------------- */

    private fun connectDevice(device: Device) = viewModelScope.launch {
        // Each state the monitor reports is copied into connectionViewState through mutatePost, so
        // updates can arrive from any thread.
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { deviceState ->
            connectionViewState.mutatePost {
                copy(connectionState = deviceState)
            }
        })
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /* --------------- Main screen functionality ----*/

    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        // Waits 1500 ms before subscribing to battery notifications.
        delay(1500)
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(
                device = device, object : BleNotifyCallback() {

                    override fun onNotifySuccess() {

                    }

                    // A null exception posts the text "null", because toString on a null String?
                    // yields that.
                    override fun onNotifyFailure(exception: BleException?) {
                        //通知失败
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        // Each notification payload is parsed and posted through
                        // refreshBatteryLevel.
                        refreshBatteryLevel(data)
                    }
                }
            )
        )
    }

    fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)
        // A known level is posted whenever it differs from the current state; an Unknown reading
        // resets the state.
        if (batteryLevel != BatteryLevel.Unknown) {
            // A known level equal to the current one is not posted again. An Unknown reading is
            // posted every time, even when the state is already Unknown.
            if (batteryViewState.value?.batteryLevel != batteryLevel) {
                batteryViewState.mutatePost { copy(batteryLevel = batteryLevel) }
            }
        } else {
            batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        // Uses the same device that readBatteryLevel subscribed with.
        stopLuna3FamilyBatteryLevelNotification(
            StopLuna3FamilyBatteryLevelNotification.Params(device)
        )
    }

    fun startBearMotorAndEms(buttonIndex: Int) {
        viewModelScope.launch {
            // Sends a snapshot of emsLevel, emsNewLevelList, motorState and motorLevel as they are
            // at launch time, so callers must set them before calling.
            bearRepository.startBearMotorAndEms(
                device = device,
                emsBearData = emsLevel,
                emsNewBearData = emsNewLevelList,
                motorState = motorState,
                motorLevel = motorLevel,
                buttonIndex = buttonIndex
            )
        }
    }

    /**
     * Suspends, so it can only be called from a coroutine.
     */
    suspend fun getBearMotorLevel(): Int = bearRepository.getCustomMotorLevel(device)

    fun stopBearMotorAndEms() {
        viewModelScope.launch {
            bearRepository.stopBearMotorAndEms(device)
        }
    }

    /**
     * Answered by the repository for the current device, on the caller's thread.
     */
    fun isFirstVersion(): Boolean = bearRepository.isFirstVersion(device)

    /**
     * Range supplied by the repository for the current device.
     */
    fun getCustomMotorLevelRange(): List<Int> =
        bearRepository.getCustomMotorLevelRange(device)

    fun openOrCloseRemoteControl(isOpen: Boolean) {
        viewModelScope.launch {
            bearRepository.openOrCloseRemoteControl(device, isOpen)
        }
    }

    /**
     * Passing -1 for motor or ems leaves that key out. The event name is functionName followed by
     * "66detail", so "Massage" logs "Massage66detail".
     */
    fun firebaseLog(functionName: String, action: String, motor: Int, ems: Int, mirror: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val bundle = bundleOf(
                "ProductID" to device.osProductId,
                "SN" to device.serialNumber,
                "Action" to action
            )
            // -1 means the value is not logged
            if (motor != -1) {
                bundle.putString("Motor", "$motor")
            }
            if (ems != -1) {
                bundle.putString("EMS", "$ems")
            }
            // Mirror is always logged, as "true" or "false".
            bundle.putString("Mirror", mirror.toString())
            FbAnalyzeUtils.logEvent("${functionName}66detail", bundle)
        }
    }

    fun setRemoteControl(isOpen: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        // There is no else branch, so device types matching neither condition send nothing; the
        // Luna3 family's remote control is handled by luna3Repository in initDevice and onCleared
        // instead.
        when {
            device.isLuna3plus() -> {
                luna3PlusRemoteControlUseCase(
                    Luna3PlusRemoteControlUseCase.Params(
                        device = device,
                        isOpen = isOpen
                    )
                )
            }
            // LunaMini4 is included here, although startOrStopDevice does not handle it.
            device.isLuna4() || device.isLunaMini4() || device.isLuna4plus() -> {
                luna4Repository.setRemoteControl(device, isOpen)
            }
        }
    }

    /**
     * Reverses the remote-control switch made in initDevice for the same three types, before the
     * base cleanup runs.
     */
    override fun onCleared() {
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            luna3Repository.startOrStopRemoteControl(device, false)
        }
        super.onCleared()
    }

    /**
     * Runs synchronously on the caller's thread with no delay, unlike the coroutine commands
     * above. Types that are neither Luna3-family nor Luna4/Luna4plus, LunaMini4 included, do
     * nothing.
     */
    fun startOrStopDevice(speedLevel: Int){
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            luna3Repository.startOrStopDeviceMotor(device,speedLevel)
        } else if(device.isLuna4() || device.isLuna4plus()){
            // Even when luna4MassageBean is null, a command is still sent, using DEFAULT_TIME for
            // both timings and an interval of 20.
            val t1 = luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME
            val t2 = luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME
            luna4Repository.startOrStopDeviceMotorWithPattern(
                device,
                t1,
                t2,
                speedLevel,
                luna4MassageBean?.interval ?: 20,
                currentPatternString
            )
        }
    }
}
