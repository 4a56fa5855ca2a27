/*
 * Picks the device with a matching serial number from each emitted list and writes it into a
 * shared reference, which the caller can read after collection.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.Device

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class DeviceRefreshCollector(private val device: Device, private val result: Ref.ObjectRef<Device>) : FlowCollector<List<Device>> {

    override suspend fun emit(value: List<Device>) {
        // With several matches the last one wins. With none, the reference keeps its earlier
        // value.
        value.forEach {
            if (it.serialNumber == device.serialNumber) {
                result.element = it
            }
        }
    }
}
