/*
 * Exposes the current battery statuses as observable LiveData, held in a map keyed by String.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import androidx.lifecycle.LiveData

interface BatteryStatusProvider {
    val batteryStatus: LiveData<Map<String, BatteryStatus>>
}
