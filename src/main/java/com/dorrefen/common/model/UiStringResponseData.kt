/*
 * Wraps a success flag and the non-null list of UI string items.
 */
package com.dorrefen.common.model

data class UiStringResponseData(
    val success: Boolean,
    val data: List<UiStringItem>
)
