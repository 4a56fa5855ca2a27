/*
 * Reports true if either the GPS or the network location provider is enabled; the fragment must be
 * attached, since a null context fails the cast.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.location.LocationManager

import androidx.fragment.app.Fragment

fun Fragment.isLocServiceEnable(): Boolean {
    val lm: LocationManager = (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
}
