/*
 * Drives one device screen for a UFO-series device and exposes connection, battery, permission and
 * error state to the UI through LiveData fields. initDevice stores the device, stops any running
 * treatment, starts connection monitoring and subscribes to battery notifications. Starting or
 * stopping the cleansing treatment is a two-write chain: an LED-control write whose success
 * triggers a PTC-control write, and only the second write's success reports true to the caller on
 * the main dispatcher. Every method reads the shared device field, so initDevice must run first.
 * onDestroy tears down monitoring, battery notifications and the treatment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.photorejuvenation

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalUfoLedPhotorejuvenationViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val ufo3Repository: UFO3Repository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,

    ) : ViewModel() {

    /**
     * Set only by initDevice; reading it before then throws UninitializedPropertyAccessException,
     * since it is lateinit.
     */
    lateinit var device: Device

    val checkPermissionsEvent = SingleLiveEvent<Boolean>()
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val startTreatmentEvent = MutableLiveData<Boolean>(false)
    /**
     * Starts as DeviceReady with a null first field and both flags false; registerMonitor later
     * replaces only connectionState through copy, so the other fields keep these initial values.
     */
    val connectionStateEvent = MutableLiveData<ConnectionViewState>(createInitialViewState())
    /**
     * Stays Unknown until refreshBatteryLevel posts a parsed level.
     */
    val batteryViewState = MutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    private fun createInitialViewState() =
        ConnectionViewState(null, ConnectionState.DeviceReady, false, false)

    /**
     * Each of the three calls launches its own coroutine and returns at once, so they start in
     * this order but may complete in any order.
     */
    fun initDevice(device: Device) {
        this.device = device

        stopTreatment()
        registerMonitor()
        readBatteryLevel()
    }

    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                // UFO1 and UFO2 branches do nothing, so only UFO3 devices receive a stop command;
                // a device matching none of the three also does nothing, as the when has no else.
                device.isUFO1Series() -> {}
                device.isUFO2Series() -> {}
                device.isUFO3Series() -> ufo3Repository.stopTreatment(device)
            }
        }
    }

    /**
     * Runs the use case in viewModelScope and posts its boolean result once as a single event.
     */
    fun checkPermissions(neededPermissions: List<String>) {
        viewModelScope.launch {
            val isGranted = checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(neededPermissions)
            )
            checkPermissionsEvent.postValue(isGranted)
        }
    }

    fun isReadyOrGettingReady(): Boolean {
        // Returns false when the LiveData value or its connectionState is null, because the
        // safe-call chain then yields null, which is not equal to true.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true
    }

    /**
     * The listener in the params receives each state change and posts a copy of the current view
     * state with only connectionState replaced.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                device,
                { state ->
                    connectionStateEvent.mutatePost {
                        it.copy(connectionState = state)
                    }
                }
            )
        )
    }

    fun readBatteryLevel() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only UFO3 devices subscribe; subscription success and failure are ignored, and every
            // characteristic change is passed to refreshBatteryLevel.
            if (device.isUFO3Series()) {
                ufo3Repository.batteryLevelNotifications(
                    device,
                    object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException) {
                        }

                        override fun onCharacteristicChanged(data: ByteArray) {
                            refreshBatteryLevel(data)
                        }
                    })
            }
        }
    }

    /**
     * If BatteryLevel.from returns Unknown, Unknown is posted and notifications stay on so a later
     * packet can supply a level; the first recognized level is posted and then notifications stop,
     * so each readBatteryLevel call yields at most one known level.
     */
    fun refreshBatteryLevel(data: ByteArray) {

        val battery = BatteryLevel.from(data)
        if (battery == BatteryLevel.Unknown) {
            batteryViewState.mutatePost { BatteryLevel.Unknown }
            return
        }
        batteryViewState.mutatePost { battery }

        stopBatteryLevelNotifications()
    }

    /**
     * onDestroy passes GlobalScope here, so this stop request is not cancelled along with
     * viewModelScope.
     */
    private fun stopBatteryLevelNotifications(scope: CoroutineScope = viewModelScope) {
        scope.launch(Dispatchers.IO) {
            if (device.isUFO3Series()) {
                ufo3Repository.stopBatteryLevelNotifications(device)
            }
        }
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun onDestroy() {
        unregisterMonitor()
        // Launched in GlobalScope, which cancelling viewModelScope does not cancel.
        stopBatteryLevelNotifications(GlobalScope)
        stopCleansingTreatment { }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun firebaseLog(functionName: String, action: String, mirror: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The event name is functionName with the fixed suffix appended, so "Foo" gives
            // "Foo66detail".
            val fbName = "${functionName}66detail"
            val bundle = bundleOf(
                "ProductID" to device.osProductId,
                "SN" to device.serialNumber,
                "Action" to action
            )
            // Stored as the string "true" or "false", not as a boolean extra.
            bundle.putString("Mirror", mirror.toString())
            FbAnalyzeUtils.logEvent(fbName, bundle)
        }
    }

    /**
     * Makes no device-series check before writing through ufo3Repository. A successful LED write
     * hands the same callback to startPtcControl, so the caller gets true only after both writes
     * succeed and false if either fails, always delivered on Dispatchers.Main.
     */
    fun startCleansingTreatment(successCallback: ((success: Boolean) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            ufo3Repository.writeLedControl(
                device, "01FF0000".hexStringToByteArray(), object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        startPtcControl(successCallback)
                    }

                    override fun onWriteFailure(exception: BleException) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(false) }
                    }
                }
            )
        }
    }

    /**
     * Second step of the start chain; its write result decides the value finally passed to the
     * caller.
     */
    fun startPtcControl(successCallback: ((success: Boolean) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            ufo3Repository.writePtcControl(
                device, "010201".hexStringToByteArray(), object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(true) }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(false) }
                    }
                }
            )
        }
    }

    /**
     * Same two-step shape as startCleansingTreatment with different byte sequences, but launched
     * in GlobalScope so the write still starts when onDestroy calls it; a successful LED write
     * continues to stopPtcControl.
     */
    fun stopCleansingTreatment(successCallback: ((success: Boolean) -> Unit)) {
        GlobalScope.launch(Dispatchers.IO) {
            ufo3Repository.writeLedControl(
                device, "01FFFFFF".hexStringToByteArray(), object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        stopPtcControl(successCallback)
                    }

                    override fun onWriteFailure(exception: BleException) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(false) }
                    }
                }
            )
        }
    }

    /**
     * Last step of the stop chain, also launched in GlobalScope; its result is reported to the
     * caller through viewModelScope on the main dispatcher.
     */
    fun stopPtcControl(successCallback: ((success: Boolean) -> Unit)) {
        GlobalScope.launch(Dispatchers.IO) {
            ufo3Repository.writePtcControl(
                device, "010203".hexStringToByteArray(), object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(true) }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        viewModelScope.launch(Dispatchers.Main) { successCallback.invoke(false) }
                    }
                }
            )
        }
    }
}
