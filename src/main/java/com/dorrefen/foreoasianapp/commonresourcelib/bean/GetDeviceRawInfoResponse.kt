/*
 * Serializable response whose only field is a nullable DeviceRawInfoEntity payload.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import java.io.Serializable

data class GetDeviceRawInfoResponse(
    val returnData: DeviceRawInfoEntity?
) : Serializable
