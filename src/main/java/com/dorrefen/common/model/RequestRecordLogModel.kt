/*
 * Holds one log record of an app request or device connection as an immutable value, whose
 * equality, hashing and copy come from the data class.
 */
package com.dorrefen.common.model

/**
 * Only isSelf and userUuid have defaults, so callers must pass every other field, even if only as
 * null.
 */
data class RequestRecordLogModel(
    val activeStatus: String?,
    val apiName: String?,
    val appSource: String?,
    val appVersion: String?,
    val connectPage: String?,
    val connectStatus: String?,
    val createTime: String?,
    val deviceName: String?,
    val errorType: String?,
    val errorValue: String?,
    val firmwareVersion: String?,
    val functionName: String?,
    val isSelf: Int? = null,
    val mac: String?,
    val mobilePort: String?,
    val mobileSysVersion: String?,
    val mobileType: String?,
    val recordType: String?,
    val sn: String?,
    val userOperateTime: String?,
    val userUuid: String? = "",
)
