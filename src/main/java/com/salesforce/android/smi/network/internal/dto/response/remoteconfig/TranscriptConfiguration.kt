/*
 * Remote transcript setting, where allowTranscriptDownload defaults to true when the JSON omits
 * it.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = true,
)
