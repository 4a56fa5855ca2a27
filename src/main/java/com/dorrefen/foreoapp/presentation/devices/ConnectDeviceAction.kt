/*
 * Starts a connection for a device chosen on the devices page. A device without a MAC for which
 * isLunaSmart2 or isLunamini3 holds goes to scanAndConnect. Any other device goes to the
 * connect-devices use case with a function code picked from the page, and its connection states
 * feed back into the view state through ConnectDeviceResultHandler.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ConnectFunction
import com.dorrefen.foreoapp.domain.usecases.ConnectPage
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils

internal suspend fun AllDevicesViewModel.connectDeviceAction(device: Device, actionType: String?) {
    // A blank MAC on other models does not take this path; those devices still reach the use case
    // below.
    if (device.mac.isNullOrBlank() && (device.isLunaSmart2() || device.isLunamini3())) {
        scanAndConnect(actionType, device)
        return
    }
    
    // Three treatment pages share one code; a null or unmatched actionType falls back to
    // UNKNOWNFunctionNameFiled.
    val function = when (actionType) {
        DeviceNavigateUtils.PAGE_SETTINGS -> ConnectFunction.SettingsFunctionNameFiled
        DeviceNavigateUtils.PAGE_TREATMENTS,
        DeviceNavigateUtils.PAGE_LUNA_TREATMENTS,
        DeviceNavigateUtils.PAGE_BEAR_TREATMENTS -> ConnectFunction.TreatmentsFunctionNameFiled
        DeviceNavigateUtils.PAGE_SHEET_TREATMENTS -> ConnectFunction.SheetTreatmentsFunctionNameFiled
        DeviceNavigateUtils.PAGE_FIND_MY_DEVICE -> ConnectFunction.FindDeviceFunctionNameFiled
        DeviceNavigateUtils.PAGE_SMART_CONTROL -> ConnectFunction.SmartControlFunctionNameFiled
        DeviceNavigateUtils.PAGE_LUNA3MEN_MESSAGE -> ConnectFunction.MassageFunctionNameFiled
        DeviceNavigateUtils.PAGE_START_CLEANSING -> ConnectFunction.StartCleansingFunctionNameFiled
        DeviceNavigateUtils.PAGE_FOFO_MEASURE_YOUR_SKIN -> ConnectFunction.FoFoMeasureSkinFunctionNameFiled
        DeviceNavigateUtils.PAGE_ADVANCED_MEASUREMENT -> ConnectFunction.FoFoAdvancedMeasurementFunctionNameFiled
        else -> ConnectFunction.UNKNOWNFunctionNameFiled
    }
    connectDevicesUseCase(
        ConnectDevicesUseCase.Params(
            ConnectPage.DevicesIndexSearchPage,
            function,
            device,
            ConnectDeviceResultHandler(this)
        )
    )
}
