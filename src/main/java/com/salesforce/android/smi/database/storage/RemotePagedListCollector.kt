/*
 * Streams paged domain conversation entries for one conversation into the caller's collector. A
 * Pager reads pages from the local entry DAO, with ConversationEntryRemoteMediator given
 * getConversationEntries and a ReadRemotePagedListMediatorFunction built on the store. The paged
 * data is combined with the watermark flows, and failures go through ReadRemotePagedListCatch.
 */
package com.salesforce.android.smi.database.storage

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.network.api.rest.QueryDirection
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import java.util.UUID

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

@ExperimentalPagingApi
private class RemotePagedListCollector(
    private val conversationId: UUID,
    private val getConversationEntries: suspend (UUID, Int, Long?, QueryDirection) -> Result<List<ConversationEntry>>,
    private val pageSize: Int,
    private val store: InternalConversationEntryStore,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<PagingData<ConversationEntry>>>) {
        // The scope shares the collecting coroutine's job, so the cachedIn cache is cancelled when
        // that collection ends.
        val scope = CoroutineScope(coroutineContext)
        val remoteMediator = ConversationEntryRemoteMediator(
            conversationId,
            getConversationEntries,
            ReadRemotePagedListMediatorFunction(store)
        )
        // For example, a pageSize of 20 gives a prefetch distance of 40 items and a first load of
        // 60 items.
        val pagingConfig = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize * 2,
            enablePlaceholders = true,
            initialLoadSize = pageSize * 3
        )
        val pager = Pager(pagingConfig, remoteMediator = remoteMediator) {
            store.coreDatabase.conversationEntryDao().readPagedList(conversationId)
        }
        // The combined flow first emits once all three flows have emitted. After that, a change to
        // either watermark re-maps the cached paging data without reloading pages.
        val combined = combine(
            pager.flow.cachedIn(scope),
            store.conversationStore.readOutboundWatermarkAsFlow(conversationId),
            store.conversationStore.readInboundWatermarkAsFlow(conversationId)
        ) { pagingData, outboundWaterMark, inboundWaterMark ->
            Result.Success(
                pagingData.map {
                    it.toModel(outboundWaterMark, inboundWaterMark)
                }
            )
        }.catch(ReadRemotePagedListCatch())
        collector.emitAll(combined)
    }
}
