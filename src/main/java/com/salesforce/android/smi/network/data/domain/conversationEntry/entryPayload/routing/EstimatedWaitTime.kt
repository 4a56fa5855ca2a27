/*
 * Carries a routing payload's wait-time request flag and its estimate in seconds, for Moshi JSON
 * conversion.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = false,
    val estimatedWaitTimeInSeconds: Int? = 0,
)
