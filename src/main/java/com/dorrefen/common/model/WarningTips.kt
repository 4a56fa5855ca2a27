/*
 * Carries one warning tip's text, title, id and creation time.
 */
package com.dorrefen.common.model

/**
 * Every field is nullable, so any value may be absent.
 */
data class WarningTips(
    val content: String?,
    val createTime: Long?,
    val id: String?,
    val showName: String?,
    val title: String?
)
