/*
 * Response that pairs a list of tab entries with a nullable success flag.
 */
package com.dorrefen.common.model

data class GetAllGlobalAppTableListResult(
    val data: List<TabInfo>?,
    val success: Boolean?
)
