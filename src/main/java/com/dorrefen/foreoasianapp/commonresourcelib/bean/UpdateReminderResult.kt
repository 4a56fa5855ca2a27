/*
 * Pairs a success flag with an optional Boolean payload that may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class UpdateReminderResult(
    val data: Boolean?,
    val success: Boolean,
)
