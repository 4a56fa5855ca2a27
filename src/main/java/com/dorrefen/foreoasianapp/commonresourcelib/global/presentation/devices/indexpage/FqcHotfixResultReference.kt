/*
 * Exposes the view model's fqcHotfixResult as a (Device?) -> Unit function object, so it can be
 * passed as a callback, and passes a null device on unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.model.Device

class FqcHotfixResultReference(private val receiver: GlobalAllDevicesViewModel) : Function1<Device?, Unit> {
    override fun invoke(device: Device?) = receiver.fqcHotfixResult(device)
}
