/*
 * Success-flagged wrapper for property type functions, plus helpers that accept a null
 * TargetPageSourcesItemV3; getDataSize gives 0 when the item or its data is null.
 */
package com.dorrefen.common.model

data class PropertyTypeFunctionsResult(
    val data: PropertyTypeFunctions,
    val success: Boolean
)

//是否有data
fun TargetPageSourcesItemV3?.getHasData() = this?.data!=null && this.data!!.isNotEmpty()

//是否有manualNew信息
fun TargetPageSourcesItemV3?.getHasManualNew() = this?.manualNew!=null && this.manualNew!!.hasValue

//获取data的大小
fun TargetPageSourcesItemV3?.getDataSize() = this?.data?.size ?: 0
