/*
 * Loads a settings resource for one device, then uses Bluetooth to read the device's battery level
 * and last mode, write a new mode, watch its connection and refresh its subscription data. setup
 * must run first. It stores the device that every other method reads, decodes the resource that
 * supplies the UUIDs and command bytes, and starts connection monitoring. After 300 ms it runs
 * afterSetup and passes the resource and the mode flag to the caller. Battery and connection
 * results reach observers through the two live-data fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.Faq300SettingsResource
import com.dorrefen.common.model.faq300.getUuidReadChangeModeCmd
import com.dorrefen.common.model.faq300.getUuidWriteChangeModeCmd
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.safeSlice
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ReadBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTargetResourceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalFaqSettingsViewModel @Inject constructor(
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val readBatteryLevelUseCase: ReadBatteryLevelUseCase,
    private val writeReadBluetoothCommandUseCase: WriteReadBluetoothCommandUseCase,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase
) : BaseViewModel() {

    /**
     * Only setup assigns this; as with any lateinit property, reading it before setup throws.
     */
    private lateinit var device: Device
    private var targetIndex: String? = null
    var targetResource: Faq300SettingsResource? = null

    /**
     * Starts as DeviceReady and then takes each state from the monitor callback through postValue,
     * so updates may arrive from any thread.
     */
    val devicesMonitorState = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)

    // 電池電量
    var batteryLevelValue = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)

    fun setup(
        device: Device,
        targetIndex: String? = null,
        onSetupResult: ((Faq300SettingsResource?, Int) -> Unit)? = null
    ) {
        this.device = device
        this.targetIndex = targetIndex
        val resourceJSON = findTargetResourceUseCase(
            FindTargetResourceUseCase.Params(device, targetIndex)
        )
        this.targetResource = GsonUtil.jsonToBean(
            resourceJSON,
            Faq300SettingsResource::class.java
        )
        monitorDevicesState()
        // Runs inside viewModelScope after a 300 ms pause; the callback gets the resource together
        // with the flag returned by afterSetup.
        viewModelScope.launch {
            delay(300)
            onSetupResult?.invoke(targetResource, afterSetup())
        }
    }

    suspend fun afterSetup(): Int {
        readBatteryLevel()
        val lastStatus = readChangeModeCmd()
        return lastStatus
    }

    /**
     * Returns the Boolean from the write use case; isRegular chooses which command the resource
     * supplies.
     */
    suspend fun writeChangeModeCmd(isRegular: Boolean): Boolean {
        val (serviceUuid, characteristicUuid, commandArray) =
            targetResource.getUuidWriteChangeModeCmd(isRegular)
        return writeBluetoothCommandUseCase(
            WriteBluetoothCommandUseCase.Params(
                device,
                serviceUuid,
                characteristicUuid,
                commandArray
            )
        )
    }

    // 讀取電池電量
    private suspend fun readBatteryLevel() {
        val batteryLevel = readBatteryLevelUseCase(
            ReadBatteryLevelUseCase.Params(device)
        )
        batteryLevelValue.setValue(batteryLevel)
    }

    // 讀取上次模式，首位元組為 "00" 時回傳 1，否則回傳 0
    private suspend fun readChangeModeCmd(): Int {
        val (serviceUuid, characteristicUuid, commandArray) = targetResource.getUuidReadChangeModeCmd()
        val byteArray = writeReadBluetoothCommandUseCase(
            WriteReadBluetoothCommandUseCase.Params(
                device,
                serviceUuid,
                characteristicUuid,
                commandArray
            )
        )?.run {
            if (isEmpty()) null else this
        }?.run {
            safeSlice(0..0)?.joinToHexadecimalString()
        }.equals(
            "00",
            ignoreCase = true
        )

        // A reply whose first byte is 0x00 gives "00" and returns 1. A reply starting 0x01, an
        // empty or null reply, or a null slice returns 0, because equals on a null String? is
        // false against "00".
        return if (byteArray) 1 else 0
    }

    // 監聽裝置連接狀態
    private fun monitorDevicesState() {
        // Each state the use case reports is posted to devicesMonitorState for as long as the call
        // stays suspended in viewModelScope.
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) {
                    devicesMonitorState.postValue(it)
                }
            )
        }
    }

    fun getNorverexList(deviceList: MutableList<Device>?, showLoading: () -> Unit, hideLoading: () -> Unit) {
        // 如沒有序號，直接返回
        val deviceList = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        // A null input falls back to the held device alone. Entries with a null or empty serial
        // number are dropped, and if none remain, no loading UI is shown.
        if (deviceList.isNullOrEmpty()) return
        showLoading()
        // The request runs on the IO dispatcher, while hideLoading is launched back on Main so the
        // UI callback runs on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getNorverexListUseCase(
                GetNorverexListUseCase.Params(
                    userId = commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    deviceList = deviceList,
                    mustDo = true
                )
            )
            // After the request, the entry with the held device's serial number copies its
            // subscription flag, subscription and plans onto the held device; with no match, the
            // device stays unchanged.
            deviceList.find {
                it.serialNumber == device.serialNumber
            }?.run {
                device.apply {
                    isSubscription = this@run.isSubscription
                    subscription = this@run.subscription
                    plans = this@run.plans
                }
            }
            launch(Dispatchers.Main) {
                hideLoading()
            }
        }
    }
}
