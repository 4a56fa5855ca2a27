/*
 * Receives the result of the security-access write. Success continues the connect flow through
 * connectedSuccess, and failure marks the connection as failed.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.util.Log
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.state.ConnectionState

class OtaSecurityAccessWriteCallback(
    private val viewModel: OtaViewModel,
    private val bleDevice: BleDevice
): BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        Log.d("OtaViewModel", "onWriteSuccess: getSecurityAccessSuspend")
        viewModel.connectedSuccess(bleDevice)
    }

    override fun onWriteFailure(exception: BleException) {
        Log.d("OtaViewModel", "onWriteFailure: getSecurityAccessSuspend")
        // Assigned through value, not postValue, so this runs on the main thread.
        viewModel.deviceConnectStatus.value = ConnectionState.ConnectFail
    }
}
