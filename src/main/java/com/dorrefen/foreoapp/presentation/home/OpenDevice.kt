/*
 * Wraps the fragment's openDevice as a callback that takes the selected Device.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.model.Device

fun HomeFragment.openDeviceAction(): (Device) -> Unit {
    val functionReference: (Device) -> Unit = this::openDevice
    val lambda: (Device) -> Unit = { device -> functionReference(device) }
    return lambda
}
