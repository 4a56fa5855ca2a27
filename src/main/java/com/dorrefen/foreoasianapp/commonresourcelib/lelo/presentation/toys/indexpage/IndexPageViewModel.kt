/*
 * ViewModel for the toy index page: it holds the selected device, exposes connection state and
 * battery level as observable live data, and passes disconnect, forget, refresh and analytics
 * actions to injected use cases and repositories. Setting a connected device starts a monitor in
 * viewModelScope. The monitor's callback writes each new connection state into
 * connectionStateEvent. Battery level is read from a companion value shared by all instances,
 * which nothing in this class assigns. Analytics looks up an event name for a product function,
 * then logs it on the IO dispatcher with a bundle of device and user parameters.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceInfoUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.DisconnectDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RemoveDeviceFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection.LeloConnectionViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IndexPageViewModel @Inject constructor(
    private val disconnectDeviceUseCase: DisconnectDeviceUseCase,
    private val removeDeviceFromSharedPreferencesUseCase: RemoveDeviceFromSharedPreferencesUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val devicesRepository: DevicesRepository,
    private val monitorDeviceUseCase: MonitorDeviceUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * Assigned only through setConnectedDevice with a non-null argument, so a null call keeps the
     * previous device.
     */
    var device: Device? = null

    //----------------------------------------------------------------------------------------------
    val connectionStateEvent = MyMutableLiveData(
        LeloConnectionViewState(
            scanState = ScanState.NotScanning,
            connectionState = ConnectionState.DeviceReady
        )
    )

    //----------------------------------------------------------------------------------------------
    val batteryLevelDataEvent = MyMutableLiveData<BatteryLevel>(value = BatteryLevel.Unknown)

    fun getSnAndFirmwareData(macAddress: String): Pair<String, String> {
        return sharedPreferencesRepository.getSnAndFirmwareData(macAddress)
    }

    /**
     * A null argument does nothing. Each non-null call launches another monitor coroutine, and
     * this code does not cancel earlier ones.
     */
    fun setConnectedDevice(device: Device?) {
        device?.let {
            this.device = it
            registerMonitor(device)
        }

    }

    //----------------------------------------------------------------------------------------------
    // Disconnect Device
    fun disconnectTheDevice(device: Device) {
        val macAddress = device.mac
        if (macAddress != null) {
            // GlobalScope keeps the disconnect running after the ViewModel is cleared. When mac is
            // null no disconnect is attempted, even though the mac itself is not passed on.
            GlobalScope.launch {
                disconnectDeviceUseCase(DisconnectDeviceUseCase.Params(device = device))
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // Monitor Device
    private fun registerMonitor(connectedDevice: Device) = viewModelScope.launch {
        monitorDeviceUseCase.invoke(
            MonitorDeviceUseCase.Params(
                device = connectedDevice,
                connectionStateBlock = {
                    connectionStateEvent.mutatePost { _ -> copy(connectionState = it) }
                })
        )
    }

    //----------------------------------------------------------------------------------------------
    // Remove Device From Shared Preferences
    fun removeDeviceFromSharedPreferences(macAddress: String) {
        viewModelScope.launch {
            removeDeviceFromSharedPreferencesUseCase(
                RemoveDeviceFromSharedPreferencesUseCase.Params(
                    macAddress
                )
            )
            // Runs after the shared-preferences removal in the same coroutine, so the stored entry
            // is handled before the user device list is updated.
            refreshDevicesUseCase.removeUserDevice(mac = macAddress)
        }
    }

    /**
     * Launches a refresh with the given list in viewModelScope, so the call returns before the
     * refresh finishes.
     */
    private fun refreshDevicesUseCase(list: List<Device>) {
        viewModelScope.launch {
            refreshDevicesUseCase.invoke(RefreshDevicesUseCase.Params(list = list))
        }
    }

    //----------------------------------------------------------------------------------------------
    // Battery Level
    companion object {
        /**
         * Companion storage is one value for every instance of this ViewModel, not per device.
         */
        var batteryLevel: BatteryLevel? = null
    }


    fun refreshBatteryLevel() {
        // Null and Unknown both publish Unknown; any other stored level is published as it is.
        if (batteryLevel != null && batteryLevel != BatteryLevel.Unknown) {
            batteryLevelDataEvent.mutatePost { batteryLevel!! }
        } else {
            batteryLevelDataEvent.mutatePost { BatteryLevel.Unknown }
        }
    }

    fun logEvent(
        productTypeBean: ProductTypeBean?,
        productFunctions: NewProductFunctions,
        device: Device
    ) {
        // A null product type logs nothing. If no function id matches, eventName is null and
        // fbLogEvent ends without logging.
        if (productTypeBean != null) {
            val functionBeans = productTypeBean.productFunctions
            val findFirst =
                functionBeans?.firstOrNull { it.productFunctionId == productFunctions.id }
            fbLogEvent(
                device,
                findFirst?.eventName,
                productTypeBean.isBluetooth == "1"
            )
        }
    }

    private fun fbLogEvent(device: Device, eventName: String?, isBluetooth: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            eventName?.let {
                // The common bundle always goes out; Bluetooth devices also get DeviceSN and MAC,
                // sent as empty strings when null.
                val paramsBundle = generateNoBleDeviceParamsBundle(device)
                if (isBluetooth) {
                    paramsBundle.putString("DeviceSN", device.serialNumber ?: "")
                    paramsBundle.putString("MAC", device.mac ?: "")
                }
                FbAnalyzeUtils.logEvent(it, paramsBundle)
            }
        }
    }


    private fun generateNoBleDeviceParamsBundle(device: Device): Bundle {
        // The first two parameters are empty strings. Language falls back to "en" and userid to an
        // empty string when their interfaces are absent.
        return FbAnalyzeUtils.generateDeviceCommonParamsBundle(
            "",
            "",
            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en",
            DeviceInfoUtils.getNetIp(), // IP address
            device.osProductId.toString(),
            commonEventDisposeUtils.commonUserInterface?.userid ?: ""
        )
    }


    //----------------------------------------------------------------------------------------------
    // Device Function Interaction
    fun readSoftwareVersion(device: Device): String? {
        // Returns null if the repository has no common device for this device or if it has no
        // software revision.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }


}
