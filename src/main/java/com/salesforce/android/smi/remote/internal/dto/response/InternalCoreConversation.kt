/*
 * Holds one conversation as read from a conversations query and maps it to the domain
 * CoreConversation. The JSON keys conversationId and conversationModes fill identifier and
 * activeModalities. Without a start time, the Kotlin default is the current time in milliseconds;
 * without an end time, it is null.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class InternalCoreConversation(
    @Json(name = "conversationId")
    val identifier: UUID,
    val participants: List<CoreParticipant>,
    val startTimestamp: Long? = Date().time,
    val endTimestamp: Long? = null,
    @Json(name = "conversationModes")
    val activeModalities: List<Modality> = emptyList()
) {
    /**
     * Non-positive timestamps become null, so 0 maps to null while 1700 stays 1700.
     */
    private fun Long?.greaterThanZeroOrNull(): Long? = this?.takeIf { it > 0L }

    /**
     * Uses this conversation's modalities when present, otherwise the given ones.
     */
    internal fun toCoreConversation(
        developerName: String,
        activeModalities: List<Modality> = emptyList()
    ) = CoreConversation(
        identifier,
        developerName,
        participants,
        startTimestamp.greaterThanZeroOrNull(),
        endTimestamp.greaterThanZeroOrNull(),
        availableModalities = this.activeModalities.takeIf { it.isNotEmpty() } ?: activeModalities
    )
}
