/*
 * Carries one tab's data, with its time window, sort order, type, and images for the selected and
 * unselected states.
 */
package com.dorrefen.common.model

/**
 * When omitted, endTime and startTime default to 0 and tableName to an empty string, while the
 * nullable fields must be passed explicitly.
 */
data class TabInfo (
    val createTime: Long?,
    val endTime: Long = 0,
    val groupVersionId: String?,
    val groupVersionName:String?,
    val id: String?,
    val isDeleted:Int?,
    val selectedImage:String?,
    val sort:Int?,
    val startTime:Long = 0,
    val tableName: String = "",
    val tableType:String?,
    val unselectedImage:String?,
)
