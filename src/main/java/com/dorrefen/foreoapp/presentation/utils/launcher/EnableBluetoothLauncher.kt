package com.dorrefen.foreoapp.presentation.utils.launcher

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/** Asks the user to switch Bluetooth on; the result tells whether it was switched on. */
class EnableBluetoothLauncher(caller: ActivityResultCaller) {

    private var onResult: ((Boolean) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult?.invoke(it.resultCode == Activity.RESULT_OK)
    }

    fun launch(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
        launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
