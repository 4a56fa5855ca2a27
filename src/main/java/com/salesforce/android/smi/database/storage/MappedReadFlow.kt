/*
 * Wraps a flow of nullable database entries so that collecting it yields domain models. Each
 * upstream value is converted through the store's toModelWithWatermarks and emitted in the same
 * order.
 */
package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedReadFlow(private val flow: Flow<DatabaseConversationEntryWithRelated?>, private val store: InternalConversationEntryStore) : Flow<ConversationEntry?> {

    override suspend fun collect(collector: FlowCollector<ConversationEntry?>) {
        flow.collect { entry ->
            val entryModel = entry?.let { with(store) { it.toModelWithWatermarks() } }
            collector.emit(entryModel)
        }
    }
}
