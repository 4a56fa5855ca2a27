/*
 * Pairs a required operate time string with a required user UUID string.
 */
package com.dorrefen.common.model

data class MangoUser(
    val userOperateTime: String,
    val userUuid: String
)
