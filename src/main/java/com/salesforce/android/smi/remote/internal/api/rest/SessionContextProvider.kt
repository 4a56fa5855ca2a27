/*
 * Defines a lookup that returns the session context payloads for a given conversation.
 */
package com.salesforce.android.smi.remote.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import java.util.UUID

interface SessionContextProvider {
    fun getSessionContext(conversationId: UUID): List<EntryPayload.SessionContextPayload>
}
