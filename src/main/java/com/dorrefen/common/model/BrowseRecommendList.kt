/*
 * Named group of product IDs with type, integer enable flag and creation time, all nullable.
 */
package com.dorrefen.common.model

data class BrowseRecommendList(
    val createTime: Long?,
    val groupVersionId: String?,
    val id: String?,
    val isEnable: Int?,
    val name: String?,
    val productIdList: List<String>?,
    val productType: String?
)
