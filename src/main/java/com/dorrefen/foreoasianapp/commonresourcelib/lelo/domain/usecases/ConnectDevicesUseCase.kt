/*
 * Connects a BLE device described by `Params` and reports its connection state through the
 * caller's `connectionStateBlock`. `doWork` resolves a `BaseDevice` from the repository and wraps
 * the params in a `ParamsDeviceMonitor`. If the device is not already connected, it drops any
 * earlier connection and then takes one of two paths. When no `bleDevice` is known, it scans and
 * lets `DeviceScanCallback` pick the device and call `connectDevice`. Otherwise it connects
 * directly through `ConnectGattCallback`. The mutable `baseDevice` is shared with both callbacks,
 * and `recordLogUseFun` is the logging entry point they all use.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import android.content.Context
import android.os.Build
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getInterceptedProductType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectDevicesUseCase @Inject constructor(
    internal val repository: DevicesRepository,
    private val context: Context,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val recordLogMangoUseCase: RecordLogMangoUseCase
) : SuspendUseCase<ConnectDevicesUseCase.Params, Unit>() {

    /**
     * Replaced on every `doWork`; `DeviceScanCallback` writes the scanned `bleDevice` into it, and
     * `recordLogUseFun` falls back to its address when the params carry no MAC.
     */
    var baseDevice: BaseDevice? = null
    /**
     * Replaced on every `doWork`, so `unregisterMonitor` only removes the monitor from the latest
     * call.
     */
    var deviceMonitor: DeviceMonitor? = null

    /**
     * Returns as soon as the scan or connect is started; results arrive later through the
     * callbacks and the registered monitor.
     */
    override suspend fun doWork(params: Params) {
        // device can be initialized with or without address
        baseDevice = repository.getBleDevice(params.device)

        deviceMonitor = ParamsDeviceMonitor(params)

        // An already connected address skips scanning and connecting, and the caller gets
        // `DeviceReady` at once.
        if (!BleManager.getInstance().isConnected(baseDevice?.address)) {
            // Disconnect from previous device
            baseDevice?.clearMonitor()
            // Drops every current connection before a new device is sought, so at most the new
            // device ends up connected.
            BleManager.getInstance().disconnectAllDevice()

            // No address, need to scan device
            if (baseDevice?.bleDevice == null) {
                // The scan stops after 30000 ms (30 seconds) if no callback has stopped it
                // earlier.
                val scanRuleConfig =
                    BleScanRuleConfig.Builder().setScanTimeOut(30000).build()
                // Gives the scan callback the expected Bluetooth names, so unpaired devices can be
                // matched when the params hold no MAC.
                val productType = context.getInterceptedProductType(params.device)

                BleManager.getInstance().initScanRule(scanRuleConfig)
                BleManager.getInstance().scan(DeviceScanCallback(params, this, productType)) // connectDevice is called from the scan result
            } else {
                // Launched rather than awaited, so `doWork` does not wait for `connectSuspend` to
                // finish.
                GlobalScope.launch(Dispatchers.Main) {
                    connectDevice(params)
                }
            }
        } else {
            params.connectionStateBlock.invoke(ConnectionState.DeviceReady)
        }

        // Runs on every path, including the already-connected one, so later state changes still
        // reach `connectionStateBlock`.
        registerMonitor()
    }

    /**
     * Does nothing if `baseDevice` is null; both the scan callback and `doWork` end up here.
     */
    internal suspend fun connectDevice(params: Params) {
        baseDevice?.connectSuspend(ConnectGattCallback(params, this))
    }

    private fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun stopScanning() {
        repository.cancelScan()
    }

    fun disconnect() {
        baseDevice?.disconnect()
    }

    /**
     * 记录log
     */
    internal fun recordLogUseFun(
        deviceName: String?,
        deviceMac: String?,
        params: Params,
        recordType: String,
        connectStatus: String?,
        errorValue: String?
    ) {
        // One timestamp serves as both `userOperateTime` and `createTime`, so the two fields
        // always match.
        val timestamp = System.currentTimeMillis().toString()
        val device = MangoDevice(
            deviceName = params.device.name,
            firmwareVersion = params.device.firmware,
            macAddress = params.device.mac ?: baseDevice?.address,
            serialNumber = params.device.serialNumber,
        )
        // An empty user id is sent when no common user interface is set.
        val userId = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
        val user = MangoUser(
            userOperateTime = timestamp,
            userUuid = userId
        )
        val connect = MangoConnect(
            connectPage = params.connectPage?.value,
            connectStatus = connectStatus
        )
        val actionType =
            params.functionName?.value
        val operate = MangoOperate(
            functionName = actionType,
            recordType = recordType
        )
        val app = MangoApp(
            appSource = CommonLibConfig.groupVersion.value ?: "",
            appVersion = ApiConstans.VERSION_NAME
        )
        // Brand and model are joined with no separator, for example "google" and "Pixel 7" give
        // "googlePixel 7".
        val deviceBrandName =
            Build.BRAND + Build.MODEL
        val systemVersion = Build.VERSION.RELEASE
        val mobile = MangoMobile(
            mobileType = deviceBrandName,
            systemVersion = systemVersion,
            platform = "android"
        )
        // `responseError` is set only when `errorValue` is non-null, so search and success records
        // carry no error.
        val mangoModel = RequestRecordLogMangoModel.deviceCreate(
            user = user,
            createTime = timestamp,
            device = device,
            responseError = errorValue?.let { MangoApiResponseError(null, null, it) },
            connect = connect,
            operate = operate,
            app = app,
            mobile = mobile
        )
        // Sends the record without waiting for it; `recordLogUseFun` returns before the upload
        // finishes.
        GlobalScope.launch {
            recordLogMangoUseCase.invoke(RecordLogMangoUseCase.Params(mangoModel))
        }
    }

    //构建-型号
    fun getSystemModel(): String {
        return Build.MODEL
    }

    //构建-品牌
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    //构建-android版本号
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Only `device` and `connectionStateBlock` are required; the other fields just go into log
     * records.
     */
    data class Params(
        var connectPage: ConnectPage? = null,
        var functionName: ConnectFunction? = null,//链接使用的功能
        var actionData: String? = null,//操作的数值
        val device: Device,
        val connectionStateBlock: (ConnectionState) -> Unit,
    )
}
