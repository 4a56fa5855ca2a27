/*
 * Connect action that ignores its Boolean argument and always calls viewModel.connect.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.clj.fastble.data.BleDevice

internal class OtaStartUpdateConnect(
    private val bleDevice: BleDevice,
    private val viewModel: OtaViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.connect(bleDevice)
    }
}
