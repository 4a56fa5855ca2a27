package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

import androidx.lifecycle.LiveData

interface BatteryStatusProvider {
    /**
     * Both keys and values are nullable, so each entry must be checked.
     */
    val batteryStatus: LiveData<Map<String?, BatteryStatus?>>
}
