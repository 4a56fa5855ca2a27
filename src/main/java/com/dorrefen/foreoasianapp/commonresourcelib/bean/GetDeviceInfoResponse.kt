/*
 * Serializable response with a result flag, a code, a message and a nullable DeviceInfoEntity
 * payload.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import java.io.Serializable

data class GetDeviceInfoResponse(
    val result: Boolean,
    val code: String,
    val returnMsg: String,
    val returnData: DeviceInfoEntity?
) : Serializable
