/*
 * Converts database conversation entries, with their related rows, into domain ConversationEntry
 * models, giving every entry the same outbound and inbound watermarks.
 */
package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

private class ConversationEntryListMapper {
    suspend operator fun invoke(
        list: List<DatabaseConversationEntryWithRelated>,
        outboundWaterMark: Long?,
        inboundWaterMark: Long?
    ): Result.Success<List<ConversationEntry>> {
        // An empty list still returns a Success holding an empty list, since this path never
        // produces a failure.
        val models = list.map {
            it.toModel(outboundWaterMark, inboundWaterMark)
        }
        return Result.Success(models)
    }

}
