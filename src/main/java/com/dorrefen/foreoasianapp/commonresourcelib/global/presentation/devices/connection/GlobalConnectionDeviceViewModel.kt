/*
 * Drives a device connection screen: creating it clears scanned devices, and connectDevices starts
 * a connection whose every state change is posted into viewState. readUsageLog uses a flag and
 * lock shared through GlobalAllDevicesFragment, so only one caller runs the usage-log read, yet
 * every caller gets readUsageLogEvent set to true. checkDeviceFirmwareVersionAndBatteryLevel reads
 * the firmware version first and then, when a battery characteristic is found, subscribes to
 * battery notifications. It also stores the level in the shared GlobalOtaViewModel.BATTERY.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection

import com.dorrefen.bluetooth.BaseDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice.Companion.getServiceUUID
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalConnectionDeviceViewModel @Inject constructor(
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    internal val devicesRepository: DevicesRepository,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val otaRepository: OtaRepository
) : ViewModel() {

    /**
     * Starts with connectionState Connecting, both booleans false and the first field null.
     */
    val viewState: MyMutableLiveData<ConnectionViewState> =  MyMutableLiveData(createInitialViewState())

    val navigateConnectDevicesEvent: MySingleLiveEvent<Unit> = MySingleLiveEvent()
    val errorMessageEvent: MySingleLiveEvent<String> = MySingleLiveEvent()
    val readUsageLogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        // Runs on every creation of this ViewModel, so each connection screen starts with an empty
        // scanned list.
        clearScannedDevicesUseCase.invoke()
    }

    fun connectDevices(functionNameKey: String?, device: Device): Job = viewModelScope.launch {
        // The lambda runs for each state reported by the use case, and mutatePost copies the
        // current view state with only connectionState changed.
        connectDevicesUseCase(ConnectDevicesUseCase.Params(
            connectPage = ConnectPage.DevicesIndexSearchPage, functionNameKey, device,
        ) { connectionState ->
            viewState.mutatePost { copy(connectionState = connectionState) }
        })
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    private fun createInitialViewState() =
        ConnectionViewState(null, ConnectionState.Connecting, false, false)

    fun readUsageLog(device: Device): Job =
        // the flag is shared between callers, so check and reset it under the lock
        synchronized(GlobalAllDevicesFragment.usageLogLock) {
            // The else branch still emits true, so the screen goes on the same way whether or not
            // this call did the read. Either branch returns the Job of its own launch.
            if (GlobalAllDevicesFragment.isReadUsageLog) {

                // only the first caller reads the usage log
                GlobalAllDevicesFragment.isReadUsageLog = false

                viewModelScope.launch {
                    readUsageLogUseCase.invoke(
                        ReadUsageLogUseCase.Params(device, true) {
                            // The read callback is not tied to the main thread, and LiveData.value
                            // may only be set there, so the update is relaunched on
                            // Dispatchers.Main.
                            this@GlobalConnectionDeviceViewModel.viewModelScope.launch(
                                Dispatchers.Main
                            ) {
                                this@GlobalConnectionDeviceViewModel.readUsageLogEvent.value =
                                    true
                            }
                        })
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    readUsageLogEvent.value = true
                }
            }
        }

    /**
     * A null device gives null without calling the use case.
     */
    suspend fun inOTAStatus(device: Device?) = device?.let { connectDevicesUseCase.inOTAStatus(it) }

    fun disConnectAllDevices() {
        // Disconnects every device known to BleManager, not only the one on this screen.
        BleManager.getInstance().disconnectAllDevice()
    }

    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device,
        block: (Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            devicesRepository.readSoftVersion(
                device,
                object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray) {
                        // The bytes are decoded with the platform default charset.
                        val versionString = String(data)
                        val batterUUID = if (device.isUFO()) {
                            "0a00"
                        } else {
                            "2a19"
                        }
                        // Finds the service of the connected BLE device that holds the chosen
                        // battery characteristic. A null or blank result means it is absent, and
                        // only the version is reported.
                        val serviceUUID = BaseDevice.getServiceUUID(
                            devicesRepository.getBleDevice(device)?.bleDevice,
                            UUIDUtils.characteristicUuid(batterUUID).toString()
                        )
                        if (!serviceUUID.isNullOrBlank()) {
                            // Reset before subscribing, so a level from an earlier device is not
                            // kept if no notification arrives.
                            GlobalOtaViewModel.BATTERY = 0
                            // Captured by the notification lambda, it marks whether a value has
                            // already been handled.
                            var batterLevel: String? = null
                            devicesRepository.notifyBatteryInfo(
                                device,
                                batterUUID
                            ) {
                                //only handle first value
                                if (batterLevel.isNullOrEmpty()) {
                                    // The first value is stored as decimal, passed to block with
                                    // the version, and the notification is then stopped. Any later
                                    // value that arrives is ignored because batterLevel is now
                                    // set.
                                    GlobalOtaViewModel.BATTERY =
                                        Utils.hex2Decimal(it)
                                    batterLevel = it
                                    block.invoke(Pair(versionString, batterLevel))
                                    devicesRepository.stopNotifyBatteryInfo(device, batterUUID)
                                }
                            }
                            // Skips the fallback call below, so on this path block runs only from
                            // the notification, and not at all if none arrives.
                            return
                        }
                        block.invoke(Pair(versionString, null))
                    }

                    override fun onReadFailure(exception: BleException?) {
                        // A failed version read reports null instead of a pair.
                        block.invoke(null)
                    }
                }
            )

        }
    }

    /**
     * A null mac gives null without querying the repository.
     */
    suspend fun getDeviceFirmwareUpgradeLog(mac: String?): FirmwareUpgradeLog? = mac?.let { otaRepository.queryFirmwareUpgradeLog(it) }

    /**
     * Gives null when the common device or its softwareRevision is missing.
     */
    fun readSoftwareVersion(device: Device) = devicesRepository.getCommonDevice(device)?.softwareRevision?.value
}
