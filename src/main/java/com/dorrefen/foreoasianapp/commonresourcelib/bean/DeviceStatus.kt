/*
 * Groups three string constants that name a device's charging state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

/**
 * With SOURCE retention, the annotation is left out of compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceStatus {
    companion object {
        const val CHARGING = "CHARGING"
        const val NOT_CHARGING = "NOT_CHARGING"
        const val NO_BATTERY_INFO = "NO_BATTERY_INFO"
    }
}
