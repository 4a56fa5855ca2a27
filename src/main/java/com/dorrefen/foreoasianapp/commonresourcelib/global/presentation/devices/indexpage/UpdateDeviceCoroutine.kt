/*
 * Starts a device update. It registers an UpdateDeviceSubscriber under the view model's hash code,
 * then sends the request event carrying the device over CommonRxBus, so the subscriber is
 * listening before any reply event comes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

class UpdateDeviceCoroutine(private val device: Device, private val viewModel: GlobalAllDevicesViewModel) {
    suspend fun  run() {
        val purchaseSource = device.purchaseSource
        val purchaseDate = device.purchaseDate
        val photo = device.photo

        //订阅刷新数据消息
        CommonRxBus.addCallback(viewModel.hashCode(), UpdateDeviceSubscriber(device, viewModel))
        //处理业务
        CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
    }
}
