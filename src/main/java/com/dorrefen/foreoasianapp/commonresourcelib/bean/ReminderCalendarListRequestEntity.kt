/*
 * Carries one reminder's fields as a data class, and every field is nullable, so absent values
 * stay null rather than being defaulted.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

/**
 * productTypeImage is the only var, so it alone can be reassigned after construction.
 */
data class ReminderCalendarListRequestEntity(
    val createTime: Long?, val duration: Int?,
    val hour: Int?, val id: String?, val isDeleted: Int?, val isEffect: Int?, val minutes: Int?, val productTypeId: String?, var productTypeImage: String?,
    val productTypeName: String?, val timeDto: TimeDto?, val treatmentId: String?, val treatmentTitle: String?, val userId: String?, val weekList: List<String>?,
    val titleKey: String?,val showTitle: String?,
    val isLog: Int?
)
