/*
 * Defines suspending writes for one or many conversation actions and lookups by entry identifier,
 * either as a one-shot list over several identifiers or as an observable Flow for one identifier.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import kotlinx.coroutines.flow.Flow

internal interface ConversationActionStore {
    suspend fun save(actions: List<ConversationAction>)

    suspend fun save(action: ConversationAction)

    suspend fun readByEntryIdentifiers(entryIdentifiers: List<String>): List<ConversationAction>

    fun readByEntryIdentifierFlow(
        entryIdentifier: String
    ): Flow<List<ConversationAction>>
}
