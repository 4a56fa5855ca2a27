/*
 * Asks to switch a conversation to one or more modalities, sending developerName under the JSON
 * name esDeveloperName.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ChangeModeRequest(
    val requestedConversationModes: List<Modality>,
    @Json(name = "esDeveloperName") val developerName: String
) {
    /**
     * Covers the single-modality case by wrapping it in a one-element list.
     */
    constructor(requestedConversationMode: Modality, developerName: String)
            : this(listOf(requestedConversationMode), developerName)
}
