/*
 * Holds the paging values, the user id and optional filters for fetching a reminder list, plus two
 * fixed strings for deviceType.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class ReminderListRequestEntity(
    val isEffect: Int?,
    val pageIndex: Int,
    val pageSize: Int,
    val productTypeId: String?,
    val treatmentId: String?,
    val userId: String,
    val deviceType:String?
){
    companion object{
        const val DEVICE_TYPE_GLOBAL="DORREFEN"
        const val DEVICE_TYPE_FAQ="FAQ"
    }
}
