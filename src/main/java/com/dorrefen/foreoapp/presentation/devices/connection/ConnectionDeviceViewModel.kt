/*
 * Backs the device connection screen and exposes its results as LiveData state and one-shot
 * events. Creating it runs the clear use case once. connectDevices maps the screen's action type
 * to a ConnectFunction and starts the connect use case, whose state callback writes each
 * ConnectionState into viewState. readUsageLog is gated by the isReadUsageLog flag and reports
 * completion through readUsageLogEvent on the main thread. activateDevice and unregisterMonitor
 * pass straight through to the repository and the connect use case.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ConnectFunction
import com.dorrefen.foreoapp.domain.usecases.ConnectPage
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConnectionDeviceViewModel @Inject constructor(
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val devicesRepository: DevicesRepository,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
) : ViewModel() {

    /**
     * Starts as Connecting with both prompts off; later updates go through mutatePost from the
     * connect callback.
     */
    val viewState = MyMutableLiveData(createInitialViewState())
    val navigateConnectDevicesEvent = MySingleLiveEvent<Unit>()
    val errorMessageEvent = MySingleLiveEvent<String>()
    val readUsageLogEvent = SingleLiveEvent<Boolean>()
    /**
     * Public and mutable; readUsageLog clears it, so later calls do nothing until some caller sets
     * it back to true.
     */
    var isReadUsageLog = true

    init {
        // Runs once for each view model instance, before any connect call can be made.
        clearScannedDevicesUseCase()
    }

    /**
     * Returns the launched Job so callers can cancel or join the connect; a null or unmatched
     * actionType falls through to UNKNOWNFunctionNameFiled.
     */
    fun connectDevices(actionType: String?, device: Device): Job = viewModelScope.launch {
        val connectFunction = when (actionType) {
            DeviceNavigateUtils.PAGE_SETTINGS -> {
                ConnectFunction.SettingsFunctionNameFiled
            }

            // All three treatment page kinds share one connect function.
            DeviceNavigateUtils.PAGE_TREATMENTS, DeviceNavigateUtils.PAGE_LUNA_TREATMENTS, DeviceNavigateUtils.PAGE_BEAR_TREATMENTS -> {
                ConnectFunction.TreatmentsFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_SHEET_TREATMENTS -> {
                ConnectFunction.SheetTreatmentsFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_FIND_MY_DEVICE -> {
                ConnectFunction.FindDeviceFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_SMART_CONTROL -> {
                ConnectFunction.SmartControlFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_LUNA3MEN_MESSAGE -> {
                ConnectFunction.MassageFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_START_CLEANSING -> {
                ConnectFunction.StartCleansingFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_FOFO_MEASURE_YOUR_SKIN -> {
                ConnectFunction.FoFoMeasureSkinFunctionNameFiled
            }

            DeviceNavigateUtils.PAGE_ADVANCED_MEASUREMENT -> {
                ConnectFunction.FoFoAdvancedMeasurementFunctionNameFiled
            }

            else -> {
                ConnectFunction.UNKNOWNFunctionNameFiled
            }
        }
        // The page is always DevicesIndexSearchPage here; each state the use case hands to the
        // callback replaces only connectionState and keeps the other view state fields.
        connectDevicesUseCase(
            ConnectDevicesUseCase.Params(
                connectPage = ConnectPage.DevicesIndexSearchPage, functionName = connectFunction, device = device
            ) { state ->
                viewState.mutatePost { it.copy(connectionState = state) }
            }
        )
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    fun activateDevice(device: Device) {
        viewModelScope.launch {
            // A device without a serial number is skipped, and no activation request is made.
            device.serialNumber?.let {
                devicesRepository.activateDevice(device, it)
            }
        }
    }

    private fun createInitialViewState() = ConnectionViewState(
        connectionState = ConnectionState.Connecting, showBluetoothRequired = false, showRetryOption = false
    )

    fun readUsageLog(device: Device) {
        if (isReadUsageLog) {
            // Cleared before launching, so a second call made while the first read is still
            // running starts no new read.
            isReadUsageLog = false
            viewModelScope.launch {
                readUsageLogUseCase(
                    ReadUsageLogUseCase.Params(
                        device = device,
                        isPostUsageLog = true

                    ) {
                        // Switches to the main dispatcher because the event is set through value,
                        // which expects the main thread.
                        viewModelScope.launch(Dispatchers.Main) {
                            readUsageLogEvent.value = true
                        }
                    }
                )
            }
        }
    }
}
