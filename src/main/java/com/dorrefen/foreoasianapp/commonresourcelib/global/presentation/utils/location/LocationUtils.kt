package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

object LocationUtils {

    /**
     * Asks for a single fix, delivered on the main thread. Without a location permission or an
     * enabled provider nothing is requested and the listener is never called.
     */
    @SuppressLint("MissingPermission")
    fun requestSingleLocationListen(context: Context, listener: DorrefenLocationListener) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).firstOrNull {
            locationManager.isProviderEnabled(it)
        } ?: return
        locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
    }
}
