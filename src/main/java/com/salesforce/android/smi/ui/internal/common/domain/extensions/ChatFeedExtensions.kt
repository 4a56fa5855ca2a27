package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The feed's list holds the typing indicator first, then the paged entries. */
private const val FIRST_ENTRY_INDEX = 1

internal val String.Companion.EMPTY_STRING: String get() = ""

/** How the feed shows the entry: in a bubble, as an automated line, or not at all. */
internal val ChatFeedEntry.ConversationEntryModel.asInternalModel: InternalChatFeedEntry
    get() = this as? InternalChatFeedEntry ?: asChatFeedEntry as InternalChatFeedEntry

/** Collects the paged entries and hands the collected items to [updateState] on each composition. */
@Composable
internal fun <T : Any> collectAsLazyPagingItems(
    flow: Flow<PagingData<T>>,
    updateState: (LazyPagingItems<T>) -> Unit,
): LazyPagingItems<T> {
    val items = flow.collectAsLazyPagingItems()
    SideEffect { updateState(items) }
    return items
}

/** The unread entry at the feed list's [index], without making the pager load. */
internal fun LazyPagingItems<ChatFeedEntry>.peekUnreadOrNull(index: Int): ChatFeedEntry.ConversationEntryModel? =
    (index - FIRST_ENTRY_INDEX).takeIf { it in 0 until itemCount }
        ?.let { peek(it) as? ChatFeedEntry.ConversationEntryModel }
        ?.takeIf { it.isUnread }

/** The feed is laid out from the bottom, so anything past the first item is scrolled back. */
internal fun LazyListState.isScrolledBack(): Boolean = firstVisibleItemIndex > 0

internal val LazyListState.firstFullyVisibleItemIndex: Int
    get() = layoutInfo.visibleItemsInfo.firstOrNull {
        it.offset >= layoutInfo.viewportStartOffset && it.offset + it.size <= layoutInfo.viewportEndOffset
    }?.index ?: firstVisibleItemIndex

internal suspend fun LazyListState.scrollToBottom() = scrollToItem(0)

/** Scrolls to the newest entry when there are entries and [condition] holds. */
internal suspend fun LazyListState.scrollToBottom(pagingItems: LazyPagingItems<ChatFeedEntry>, condition: () -> Boolean) {
    if (pagingItems.itemCount > 0 && condition()) scrollToItem(0)
}

/** Scrolls to the loaded entry with the identifier [entryId], if any. */
internal suspend fun LazyListState.scrollToEntryId(entryId: String?, pagingItems: LazyPagingItems<ChatFeedEntry>) {
    if (entryId == null) return
    val index = pagingItems.itemSnapshotList.items.indexOfFirst { (it as? ConversationEntry)?.identifier == entryId }
    if (index >= 0) scrollToItem(index + FIRST_ENTRY_INDEX)
}

internal fun getMessageContent(entry: ConversationEntry): MessageFormat? = entry.messageContent

@Composable
internal fun getText(entry: ConversationEntry): SMIStringResource? = entry.text

internal val ChatFeedEntry.TypingIndicatorModel.containsAgent: Boolean
    get() = participants.any { it.roleType == ParticipantRoleType.Agent }

/** What the progress indicator says: who is typing, or that the conversation waits in a queue. */
internal val ChatFeedEntry.ProgressIndicatorModel.progressIndicatorText: String
    @Composable get() = if (isTypingIndicatorEntry) {
        typingIndicatorAccessibilityText
    } else {
        stringResource(R.string.smi_progress_indicator_waiting)
    }

internal val ChatFeedEntry.ProgressIndicatorModel.accessibilityText: String?
    @Composable get() = progressIndicatorText.takeIf { isActive }

internal val ChatFeedEntry.ProgressIndicatorModel.typingIndicatorAccessibilityText: String
    @Composable get() = stringResource(R.string.smi_typing_indicator_accessibility, participants.joinToString { it.displayName })

/** A content URI for a new picture file in the app's cache, or null if none can be made. */
internal fun Context.createFileUri(): Uri? = try {
    val file = File.createTempFile("smi_photo_", ".jpg", cacheDir)
    FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
} catch (e: IllegalArgumentException) {
    null
} catch (e: java.io.IOException) {
    null
}

/** The URI an attachment is shown from: its local copy's, or none while it has no local copy. */
internal fun getContentUri(context: Context, file: File?): Uri = file?.let {
    runCatching { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", it) }.getOrElse { _ -> Uri.fromFile(it) }
} ?: Uri.EMPTY
