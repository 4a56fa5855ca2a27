/*
 * Response wrapper that pairs a success flag with a list of FAQ UI strings.
 */
package com.dorrefen.common.model

data class FaqUiStringResponseData(
    val success: Boolean,
    val data: List<FaqUiString>
)
