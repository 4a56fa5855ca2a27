/*
 * Builds the conversation, conversation entry and conversation action stores for one organization,
 * developer name and channel, and exposes them through ConversationStorage.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.ConversationActionStore
import com.salesforce.android.smi.database.ConversationEntryStore
import com.salesforce.android.smi.database.ConversationStorage
import com.salesforce.android.smi.database.ConversationStore

/**
 * On-device storage made of the conversation, conversation entry and conversation action stores.
 */
internal class InternalConversationStorage(
    appContext: Context,
    organizationId: String,
    developerName: String,
    channelIdentifier: String
) : ConversationStorage {
    override val conversationStore: ConversationStore
    override val conversationEntryStore: ConversationEntryStore
    override val conversationActionStore: ConversationActionStore

    init {
        conversationStore = InternalConversationStore.create(appContext, organizationId, developerName, channelIdentifier)
        // The entry store is created from the conversation store, so this must run after the
        // conversation store is assigned.
        conversationEntryStore = InternalConversationEntryStore.create(appContext, conversationStore)
        // Only the context is passed here, so this store is not scoped to the organization or
        // channel.
        conversationActionStore = InternalConversationActionStore.create(appContext)
    }
}
