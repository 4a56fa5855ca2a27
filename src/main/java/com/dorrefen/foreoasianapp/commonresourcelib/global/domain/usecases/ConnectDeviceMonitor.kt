/*
 * Implements DeviceMonitor for one connection request and ignores every callback except connection
 * state changes. Any state other than DeviceReady goes straight to params.connectionStateblock. On
 * DeviceReady, Peach2 series devices first get balanced connection priority. The work then moves
 * to an IO coroutine in the use case's scope, which chooses a follow-up path. When isChangeA2B is
 * true, the state is reported and a firmware upgrade log is saved. The register search page either
 * reads the firmware revision or activates the device and reads its serial. Every other page
 * activates the device, reads the firmware revision, reports the state, then writes a UTC
 * timestamp.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.bluetooth.BluetoothGatt
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectDeviceMonitor(
    private val params: ConnectDevicesUseCase.Params,
    private val useCase: ConnectDevicesUseCase
) : DeviceMonitor {

    override val servicesUpdated: (List<DeviceService>) -> Unit = { }

    override val notifyFailed: (Int) -> Unit = { }

    override val writeFailed: (Int) -> Unit = { }

    override val readFailed: (Int) -> Unit = { }

    override val connectionStateChanged: (ConnectionState) -> Unit =
        {
            if (it == ConnectionState.DeviceReady) {
                //如果是Peach2系列
                val isPeach2 = params.device.isPeach2Series(useCase.context.getGroupSubTitle(params.device.osProductId))
                // Peach2 series devices get BALANCED priority before any follow-up traffic; the
                // request is skipped if baseDevice is null.
                if (isPeach2) {
                    useCase.baseDevice?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
                }

                //                 真正连接成功
                useCase.scope.launch(Dispatchers.IO) {
                    // With no baseDevice the coroutine does nothing, so connectionStateblock never
                    // receives DeviceReady on this path.
                    useCase.baseDevice?.let { baseDevice ->
                        if (useCase.isChangeA2B(baseDevice.bleDevice)) {
                            params.connectionStateblock.invoke(it)
                            //连接成功就把记录存了
                            useCase.saveLocalFirmwareUpgradeLog(params.device, baseDevice.bleDevice)
                        } else {
                            if (params.connectPage == ConnectPage.RegisterSearchPage) {
                                // On the register search page, models other than Peach2, Peach2Go
                                // and Peach2ProMAX report their state through the firmware
                                // revision read. Those three models activate and then read the
                                // serial, and connectionStateblock is not called here.
                                if (!params.device.isPeach2() && !params.device.isPeach2Go() && !params.device.isPeach2ProMAX()) {
                                    useCase.readFirmwareRevision(
                                        params,
                                        baseDevice.bleDevice,
                                        callback = { connectionState, _ ->
                                            params.connectionStateblock.invoke(connectionState)
                                        }
                                    )
                                } else {
                                    useCase.activateDevice(params.device) {
                                        useCase.readDeviceSerial(params.device)
                                    }
                                }
                            } else {
                                // Other pages activate first and then read the firmware revision
                                // on a new IO coroutine; the UTC timestamp is written only after
                                // the state has been reported.
                                useCase.activateDevice(params.device) {
                                    useCase.scope.launch(Dispatchers.IO) {
                                        useCase.readFirmwareRevision(
                                            params,
                                            baseDevice.bleDevice,
                                            callback = { connectionState, _ ->
                                                params.connectionStateblock.invoke(connectionState)
                                                useCase.writeUtcTimestamp(params.device)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                params.connectionStateblock.invoke(it)
            }
        }

    override val characteristicUpdated: (DeviceCharacteristic) -> Unit = { }

    override val notifyChanged: (DeviceCharacteristic) -> Unit = { }

}
