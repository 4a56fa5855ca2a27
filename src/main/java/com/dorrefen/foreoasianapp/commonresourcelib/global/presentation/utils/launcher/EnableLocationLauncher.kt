/*
 * Opens location settings and on return passes the live location switch from LocationManager to
 * the stored block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Opens the location settings; the block gets whether location is on when the user comes back. */
class EnableLocationLauncher(private val fragment: Fragment) {

    private var onResult: ((Boolean) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is ignored and the state read afresh, so leaving by Back still reports
        // it; requireContext throws if the fragment has detached.
        val manager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        onResult?.invoke(manager.isLocationEnabled)
    }

    fun launch(block: (Boolean) -> Unit) {
        onResult = block
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
