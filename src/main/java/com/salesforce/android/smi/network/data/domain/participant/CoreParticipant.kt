/*
 * A participant of a conversation, with a Moshi-generated JSON adapter.
 */
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.squareup.moshi.JsonClass

/**
 * isLocal defaults to whether subject equals localSubject, so a participant whose subject is
 * "local" is local unless told otherwise; displayName defaults to "User".
 */
@JsonClass(generateAdapter = true)
data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean = subject == localSubject,
    override val app: String? = null,
    override val roleType: ParticipantRoleType,
    override val context: String? = null,
    override val displayName: String = "User",
    override val clientMenu: ParticipantClientMenu? = null
) : Participant {

    companion object {
        /** The subject under which the end user on this device is stored. */
        const val localSubject: String = "local"
    }
}
