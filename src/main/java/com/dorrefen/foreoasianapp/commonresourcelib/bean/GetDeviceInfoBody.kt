/*
 * Request body carrying optional sn and mac values, both null by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class GetDeviceInfoBody(
    val sn: String? = null,
    val mac: String? = null
)
