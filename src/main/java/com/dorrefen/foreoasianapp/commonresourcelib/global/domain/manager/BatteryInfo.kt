package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

/**
 * One battery reading, tagged with where it came from and when it arrived.
 */
internal data class BatteryInfo(
    val status: BatteryStatus,
    val source: BatteryInfoSource,
    /**
     * Epoch millis of the last battery update. Used by ScanRecord-derived entries to expire stale
     * data.
     */
    val lastSeenMs: Long,
    /**
     * Original ScanRecord-derived status kept separately from [status]. `null` when no
     * ScanRecord value is present.
     */
    val scanRecordBackup: BatteryStatus? = null,
)
