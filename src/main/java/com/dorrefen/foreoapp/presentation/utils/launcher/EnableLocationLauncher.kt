/*
 * Registers a launcher for the location settings screen on construction, so it must be made before
 * the caller starts. Each launch stores its callback. The result code is ignored: location state
 * is read from LocationManager once the user returns.
 */
package com.dorrefen.foreoapp.presentation.utils.launcher

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat

/** Opens the location settings; the result tells whether location is on when the user returns. */
class EnableLocationLauncher(private val caller: ActivityResultCaller) {

    private var onResult: ((Boolean) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val locationManager = caller.getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // A missing LocationManager counts as location off.
        onResult?.invoke(locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager))
    }

    fun launch(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
