/*
 * Channel settings decoded by a generated Moshi adapter; a missing key defaults to false, an empty
 * mode list or null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagingChannelConfiguration(
    val isVoiceModeEnabled: Boolean = false,
    val isVoiceRecordingEnabled: Boolean = false,
    val supportedModes: List<Modality> = emptyList(),
    val channelAddressIdentifier: String? = null,
)
