/*
 * Bundles the action, entry and conversation stores that Storage.conversationStorage hands out
 * together.
 */
package com.salesforce.android.smi.database

internal interface ConversationStorage {
    val conversationActionStore: ConversationActionStore

    val conversationEntryStore: ConversationEntryStore

    val conversationStore: ConversationStore
}
