/*
 * Request resource carrying a company id and a firmware version. create passes its
 * reqFirmwareVersion argument in as currentFirmwareVersion, and groupVersion repeats companyId.
 */
package com.dorrefen.common.model

data class GetFirmwareVersionResource(
    val companyId:String,
    val currentFirmwareVersion:String
) {
    val groupVersion = companyId

    companion object {
        fun create(companyId: String, reqFirmwareVersion: String):GetFirmwareVersionResource{
            return GetFirmwareVersionResource(companyId,reqFirmwareVersion)
        }
    }
}
