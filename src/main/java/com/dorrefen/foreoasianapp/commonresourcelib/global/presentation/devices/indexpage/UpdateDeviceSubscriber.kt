/*
 * Waits for the reply to the update request that UpdateDeviceCoroutine sends, and turns it into
 * view model events: the updated device on success, a localized message on failure. Each reply
 * removes the registration kept under the view model's hash code, so one request is answered once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber

class UpdateDeviceSubscriber(
    private val device: Device,
    private val viewModel: GlobalAllDevicesViewModel
) :
    MySubscriber() {

    override fun invoke(commonEvent: CommonEvent) {
        // Any other event type is ignored, and the subscriber stays registered.
        when (commonEvent.eventType) {
            // device data updated
            EventType.UPDATE_DEVICE_VERSION_BY_SN_SUCCESS -> {
                device.isFQCProblemDevice = false
                viewModel.updateDeviceInfoSuccessEvent.postValue(device)
                unsubscribe(viewModel.hashCode())
            }

            // device data update failed
            EventType.UPDATE_DEVICE_VERSION_BY_SN_FAIL -> {
                // The message is null when the view model has no resources.
                viewModel.updateDeviceInfoerrorEvent.value =
                    viewModel.resources?.getString(R.string.remove_device_update_data_filed)
                unsubscribe(viewModel.hashCode())
            }
        }
    }
}
