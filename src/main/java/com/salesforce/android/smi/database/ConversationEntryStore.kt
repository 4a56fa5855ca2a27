/*
 * Defines how conversation entries are saved, read singly or as limited lists by timestamp and
 * direction, paged, and updated in status or error, with Flow variants for observers. save and one
 * updateStatus overload accept a caller-supplied suspending transactionBlock, and
 * readRemotePagedList takes the fetch function it pages through instead of owning a network
 * client.
 */
package com.salesforce.android.smi.database

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import java.util.UUID
import kotlinx.coroutines.flow.Flow

internal interface ConversationEntryStore {
    /**
     * isDirty defaults to true and transactionBlock to an empty block, so a plain save(entry)
     * needs neither.
     */
    suspend fun save(
        entry: ConversationEntry,
        isDirty: Boolean = true,
        transactionBlock: suspend () -> Unit = {},
    ): String

    suspend fun read(
        entryId: String,
    ): ConversationEntry?

    fun readFlow(
        entryId: String,
    ): Flow<ConversationEntry?>

    suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): List<ConversationEntry>

    fun readListFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long?,
        direction: QueryDirection,
    ): Flow<Result<List<ConversationEntry>>>

    /**
     * getConversationEntries receives the conversation UUID, an optional Int, an optional Long and
     * an optional QueryDirection, and returns a Result of entry lists.
     */
    fun readRemotePagedList(
        pageSize: Int,
        conversationId: UUID,
        getConversationEntries: suspend (UUID, Int?, Long?, QueryDirection?) -> Result<List<ConversationEntry>>,
    ): Flow<Result<PagingData<ConversationEntry>>>

    suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
    ): Int

    suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit,
    ): Int

    suspend fun updateError(
        id: String,
        message: String,
        code: Int?,
    ): Int

    /**
     * Being a var, this suspending TemplatedWebView mapping can be replaced by callers after the
     * store exists.
     */
    var onSaveTemplatedWebView: suspend (TemplatedWebView) -> TemplatedWebView
}
