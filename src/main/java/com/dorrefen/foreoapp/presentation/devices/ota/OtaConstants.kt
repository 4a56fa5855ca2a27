/*
 * Shared OTA values: the battery value reported on read failure, a minimum battery level, progress
 * steps and a failure tag.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

class OtaConstants {
    companion object {
        const val READ_BATTERY_ERROR_VALUE = 0
        const val MIN_BATTERY_LEVEL = 30
        const val OTA_PLAN1_PROGRESS = 20
        const val OTA_PLAN2_PROGRESS = 30
        const val OTA_MAX_PROGRESS = 100
        const val CHANGE_A_B = 1
        const val OTA_FAILED_TAG = "ota_failed_tag"
    }
}
