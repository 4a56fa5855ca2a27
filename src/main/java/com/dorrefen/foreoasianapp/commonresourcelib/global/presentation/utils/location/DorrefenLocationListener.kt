package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location

import android.location.Location
import android.location.LocationListener

/**
 * Listener for one location fix; callers override onLocationChanged.
 */
open class DorrefenLocationListener : LocationListener {
    override fun onLocationChanged(location: Location) {
    }
}
