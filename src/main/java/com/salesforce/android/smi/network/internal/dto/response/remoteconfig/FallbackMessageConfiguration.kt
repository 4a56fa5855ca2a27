/*
 * Fallback message settings read from JSON; absent keys leave it disabled with no content.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackMessageConfiguration(
    @Json(name = "isFallbackMessageEnabled")
    val isEnabled: Boolean = false,
    @Json(name = "fallbackMessageContent")
    val content: String? = null,
)
