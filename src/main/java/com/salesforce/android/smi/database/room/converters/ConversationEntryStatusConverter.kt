/*
 * Stores an entry status as its ordinal; any ordinal outside the enum reads back as Error.
 */
package com.salesforce.android.smi.database.room.converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Converter for [ConversationEntryStatus] enum, stored as its ordinal
 */
object ConversationEntryStatusConverter {

    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.ordinal

    /**
     * getOrElse catches negative ordinals too, not only ones past the last constant.
     */
    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus =
        ConversationEntryStatus.entries.getOrElse(value) { ConversationEntryStatus.Error }
}
