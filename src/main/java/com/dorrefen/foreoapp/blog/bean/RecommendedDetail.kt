/*
 * Links one product to a recommendation by id, keeping productJson as a nullable string rather
 * than a list of items.
 */
package com.dorrefen.foreoapp.blog.bean

data class RecommendedDetail(
    val createTime: Long,
    val id: String,
    val isEnable: Int,
    val productId: String,
    val productJson: String?,
    val recommendId: String
)
