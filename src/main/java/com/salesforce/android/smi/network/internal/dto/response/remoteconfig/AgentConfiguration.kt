/*
 * Holds two boolean agent settings; progress indicators default on, the human agent avatar off.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentConfiguration(
    val useProgressIndicators: Boolean = true,
    val useHumanAgentAvatar: Boolean = false,
)
