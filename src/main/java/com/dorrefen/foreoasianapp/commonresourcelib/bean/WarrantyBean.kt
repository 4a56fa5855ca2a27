/*
 * Holds warranty fields, any of which may be null when absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class WarrantyBean(
    val fullName: String?,
    val warrantyPeriod: String?,
    val warrantyId: String?,
    val sn: String?,
)
