/*
 * Describes one entry of NodeDetailResponseData.sellingPoints: title, subtitle, icon, display name
 * and an integer sort field.
 */
package com.dorrefen.foreoapp.shop.api

data class NodeDetailResponseDataSellingPoint(
    val createTime: Long?,
    val icon: String?,
    val id: String?,
    val productBannerId: String?,
    val showName: String?,
    val sort: Int?,
    val subtitle: String?,
    val title: String?
)
