/*
 * Stores a new easy-mode list in the view model and passes the stored value to the callback. For
 * devices other than Ufo3, it then refreshes the easy-mode JSON string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity

fun easyModeListUpdate(
    viewModel: GlobalUfoMaskSetViewModel,
    list: List<EasyModeEntity>,
    callback: (List<EasyModeEntity>) -> Unit
) {
    viewModel.currentEasyModeEntityDataValue.value = list
    // The callback gets the value that was just assigned, so it sees the same list as the view
    // model.
    callback(viewModel.currentEasyModeEntityDataValue.value!!)
    if (viewModel.device.deviceType != DeviceType.Ufo3) {
        viewModel.updateUfo3EasyModeJsonString()
    }
}
