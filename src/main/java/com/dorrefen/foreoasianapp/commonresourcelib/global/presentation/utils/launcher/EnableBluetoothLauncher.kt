package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asks the system to switch Bluetooth on; the block gets whether it was switched on. */
class EnableBluetoothLauncher(fragment: Fragment) {

    private var onResult: ((Boolean?) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult?.invoke(it.resultCode == Activity.RESULT_OK)
    }

    fun launch(block: (Boolean?) -> Unit) {
        onResult = block
        launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
