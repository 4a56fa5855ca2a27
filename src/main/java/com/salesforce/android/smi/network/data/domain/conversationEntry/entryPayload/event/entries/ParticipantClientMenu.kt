/*
 * Moshi reads and writes the JSON key menuOptions into optionItems, so renaming the property
 * leaves the wire format unchanged.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantClientMenu(
    @Json(name = "menuOptions")
    val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>
)
