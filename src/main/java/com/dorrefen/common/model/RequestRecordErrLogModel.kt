/*
 * Plain record for an error log entry carrying device, firmware and paired ntc readings with their
 * broken flags.
 */
package com.dorrefen.common.model

/**
 * Only appSource is non-null; the rest accept null but have no defaults, so each must be passed.
 */
data class RequestRecordErrLogModel(
    val appSource: String,
    val deviceName: String?,
    val firmwareVersion: String?,
    val mac: String?,
    val ntc1: String?,
    val ntc1Broken: String?,
    val ntc2: String?,
    val ntc2Broken: String?,
    val productId: String?,
    val sn: String?,
    val userUuid: String?


)
