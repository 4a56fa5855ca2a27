package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

/**
 * Lets BLE notify updates be told apart from advertisement-derived ones, which can expire.
 */
internal enum class BatteryInfoSource {
    /** Update from BLE notify characteristic. */
    BLE,
    /** Update from BLE scan advertisement (manufacturer data). */
    SCAN_RECORD,
}
