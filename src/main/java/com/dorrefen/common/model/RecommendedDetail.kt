/*
 * Holds one recommendation entry as an immutable data class; productJson is the only field here
 * that may be null.
 */
package com.dorrefen.common.model

data class RecommendedDetail(
    val createTime: Long,
    val id: String,
    val isEnable: Int,
    val productId: String,
    val productJson: String?,
    val recommendId: String,
    val rank: Int
)
