package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AgentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ChatFeedEntry.ConversationEntryModel
import com.salesforce.android.smi.ui.ChatFeedEntry.DateBreakModel
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asInternalModel
import com.salesforce.android.smi.ui.internal.common.domain.extensions.firstFullyVisibleItemIndex
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isScrolledBack
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToEntryId
import com.salesforce.android.smi.ui.internal.common.domain.extensions.peekUnreadOrNull
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.EntryFocusState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.LocalEntryFocusState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ProgressIndicatorEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.ComposedEntryPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.PreChatMode

import java.util.Date

import kotlinx.coroutines.launch

private const val TRAVERSAL_INDEX_PER_SECOND = 1F
/**
 * Scales the position term; loaded entries are ordered by their position in the feed alone.
 */
private const val TRAVERSAL_INDEX_PER_POSITION = 0.0001F
/**
 * Loaded entries all get negative indices, so the indicator at 0 is read after them and before
 * unloaded placeholders.
 */
private const val TYPING_INDICATOR_TRAVERSAL_INDEX = 0F

@Composable
public fun ColumnScope.ChatFeed(
    openedTimestamp: Long,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    progressIndicator: ChatFeedEntry.ProgressIndicatorModel?,
    queuePosition: ChatFeedEntry.ProgressIndicatorModel?,
    unreadMessageCount: Int,
    networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    businessHours: Boolean,
    openToEntryId: String?,
    lastOutboundEntry: ChatFeedEntry?,
    agentConfiguration: AgentConfiguration,
    attachmentConfiguration: AttachmentConfiguration,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (attachmentId: String) -> Unit,
    navigateToForm: (formId: String) -> Unit,
    onRead: (entry: ConversationEntryModel) -> Unit,
    onRetry: (entry: ConversationEntryModel) -> Unit,
    onSelection: (selectedOption: OptionItem) -> Unit,
    onCancel: (entry: ConversationEntryModel) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val entriesState = rememberLazyListState()
    // derivedStateOf limits recomposition to changes in the derived value rather than every scroll
    // frame.
    val isScrolledBack by remember { derivedStateOf { entriesState.isScrolledBack() } }
    val isScrollInProgress by remember { derivedStateOf { entriesState.isScrollInProgress } }
    val firstFullyVisibleItemIndex by remember { derivedStateOf { entriesState.firstFullyVisibleItemIndex } }

    // Conditional trigger point for acknowledging an entry has been read.
    if (!isScrollInProgress) {
        // Runs on every recomposition while scrolling is stopped, so an entry is only acknowledged
        // once it sits fully visible in a settled list.
        pagingItems.peekUnreadOrNull(firstFullyVisibleItemIndex)?.let { onRead(it) }
    }

    // Scroll on new (outbound) chat messages when the user sends it
    var scrolledToOutbound by remember { mutableStateOf<String?>(null) }
    // Keyed on keyId so the same outbound entry re-emitted does not retrigger the scroll.
    LaunchedEffect(lastOutboundEntry?.keyId) {
        // Only scroll to an entry if it's new.
        if (scrolledToOutbound == null || lastOutboundEntry?.keyId != scrolledToOutbound) {
            // With both values null on first launch, the condition is true and the feed scrolls to
            // the bottom once.
            scrolledToOutbound = lastOutboundEntry?.keyId
            entriesState.scrollToBottom()
        }
    }

    // The same state is also provided to each conversation entry through localEntryFocusState.
    var entryFocusState by remember { mutableStateOf(EntryFocusState(openToEntryId)) }
    // With reverseLayout the last snapshot item is the oldest loaded entry, so the date break
    // shows above it. On an empty feed it falls back to the time the feed was opened.
    val dateBreakModel = pagingItems.itemSnapshotList.items.lastOrNull()?.timestamp
        ?.let { timestamp -> DateBreakModel(timestamp) }
        ?: DateBreakModel(openedTimestamp)

    // Conditional trigger point for scrolling to the most recent entry upon opening the chat feed
    LaunchedEffect(pagingItems.loadState.source.refresh, progressIndicator?.isActive, isScrolledBack) {
        // Refresh reaching NotLoading marks the first page as loaded.
        val isOpening = pagingItems.loadState.source.refresh is LoadState.NotLoading

        // Scroll to latest only if we aren't scrolled back and either we're opening or the progress indicator is active
        entriesState.scrollToBottom(pagingItems) {
            // Evaluated by scrollToBottom, so a user who has scrolled back is never pulled down by
            // loading or the progress indicator.
            !isScrolledBack &&
                (progressIndicator?.isActive == true || isOpening)
        }
    }

    // Conditional trigger point for scrolling to a specific entry upon opening the chat feed
    LaunchedEffect(pagingItems.loadState.source.refresh) {
        val isOpening = pagingItems.loadState.source.refresh is LoadState.NotLoading

        // Runs at most once: isScrolled is set after the jump and entryFocusState is remembered
        // across recompositions.
        if (!isOpening || entryFocusState.isScrolled) {
            return@LaunchedEffect
        }

        val entryId = entryFocusState.entryId
        entriesState.scrollToEntryId(entryId, pagingItems)

        entryFocusState.isScrolled = true
    }

    val feedTitle = stringResource(R.string.smi_chat_feed_accessibility)
    // Here we define the overall behavior of the conversation screen
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The conversation entries content of the screen
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            ServiceUnavailableBanner(
                networkIndicatorState = networkIndicatorState,
                businessHours = businessHours,
            )

            // reverseLayout puts index 0 at the bottom: the typing indicator first, then the
            // newest entry, then the date break at the top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SMIDimens.Padding.dp12)
                    .semantics {
                        paneTitle = feedTitle
                        isTraversalGroup = true
                    },
                state = entriesState,
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.zero)
            ) {
                // Always emitted, even when progressIndicator is null, so the bottom slot and its
                // key stay stable.
                item(
                    key = "typingIndicator"
                ) {
                    OverridableEntryContainer(
                        entry = progressIndicator,
                        traversalIndex = TYPING_INDICATOR_TRAVERSAL_INDEX,
                    ) {
                        // Draws the progress (typing, queue) indicator at the bottom when enabled
                        ProgressIndicatorEntry(
                            progressIndicatorModel = progressIndicator,
                            queuePosition = queuePosition,
                            useProgressIndicatorForAgent = agentConfiguration.useProgressIndicators
                        )
                    }
                }

                // Draws the unread + all remaining entries as pagination is performed
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.keyId },
                    contentType = pagingItems.itemContentType { it.contentType },
                ) { index ->
                    val item = pagingItems[index]
                    OverridableEntryContainer(
                        entry = item,
                        traversalIndex = accessibilityTraversalIndex(index, item),
                    ) {
                        EntryContainer(
                            entry = item,
                            configuration = attachmentConfiguration,
                            useHumanAgentAvatar = agentConfiguration.useHumanAgentAvatar,
                            state = entryFocusState,
                            navigateToPreChat = navigateToPreChat,
                            navigateToAttachmentViewer = navigateToAttachmentViewer,
                            navigateToForm = navigateToForm,
                            onRetry = onRetry,
                            onSelection = onSelection,
                            onCancel = onCancel,
                        )
                    }
                }

                // Draws the date break after the loaded entries
                item(key = dateBreakModel.keyId) {
                    OverridableEntryContainer(
                        entry = dateBreakModel,
                        traversalIndex = accessibilityTraversalIndex(pagingItems.itemCount, dateBreakModel),
                    ) {
                        SyntheticEntryContainer(
                            entry = dateBreakModel,
                            navigateToPreChat = navigateToPreChat
                        )
                    }
                }
            }
        }

        // Draws the notification badge for unread message count
        NotificationBadge(isScrolledBack, unreadMessageCount) {
            // The click callback runs outside composition, so the scroll is launched in the
            // remembered scope.
            coroutineScope.launch {
                entriesState.scrollToBottom()
            }
        }
    }
}

@Composable
private fun EntryContainer(
    entry: ChatFeedEntry?,
    configuration: AttachmentConfiguration,
    useHumanAgentAvatar: Boolean,
    state: EntryFocusState,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (attachmentId: String) -> Unit,
    navigateToForm: (formId: String) -> Unit,
    onRetry: (entry: ConversationEntryModel) -> Unit,
    onSelection: (selectedOption: OptionItem) -> Unit,
    onCancel: (entry: ConversationEntryModel) -> Unit,
) {
    when (entry) {
        // Paging returns null for positions not yet loaded, which are shown as placeholders.
        null -> ComposedEntryPlaceholder()
        else -> Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            when (entry) {
                is ChatFeedEntry.ConversationEntryModel -> {
                    CompositionLocalProvider(LocalEntryFocusState provides state) {
                        when (val internalEntryModel = entry.asInternalModel) {
                            is InternalChatFeedEntry.AutomatedEntryModel -> {
                                AutomatedEntryContainer(
                                    entry = internalEntryModel,
                                    useHumanAgentAvatar = useHumanAgentAvatar,
                                )
                            }

                            is InternalChatFeedEntry.ComposedEntryModel -> {
                                ComposedEntryContainer(
                                    entry = internalEntryModel,
                                    attachmentConfiguration = configuration,
                                    useHumanAgentAvatar = useHumanAgentAvatar,
                                    navigateToAttachmentViewer = navigateToAttachmentViewer,
                                    navigateToForm = navigateToForm,
                                    onRetry = onRetry,
                                    onSelection = onSelection,
                                    onCancel = onCancel,
                                )
                            }

                            is InternalChatFeedEntry.IgnoredEntryModel -> Unit
                        }
                    }
                }

                is ChatFeedEntry.DateBreakModel -> {
                    SyntheticEntryContainer(
                        entry = entry,
                        navigateToPreChat = navigateToPreChat,
                    )
                }

                is ChatFeedEntry.PreChatReceiptModel -> {
                    SyntheticEntryContainer(
                        entry = entry,
                        navigateToPreChat = navigateToPreChat,
                    )
                }

                is ChatFeedEntry.ProgressIndicatorModel, is ChatFeedEntry.TypingIndicatorModel -> Unit
            }
        }
    }
}

/**
 * Derives Talkback pane traversal order for chat entries
 * from their sequential index, putting
 * the most recent messages at the start.
 *
 * The feed is ordered newest first, so the sequential index alone gives the reading
 * order. It is mapped to a negative value that grows toward zero, which keeps the
 * magnitude small enough for Float to tell adjacent entries apart.
 */
private fun accessibilityTraversalIndex(
    index: Int,
    entry: ChatFeedEntry?,
): Float {
    val orderTimestamp = entry?.timestamp ?: Long.MIN_VALUE
    // A null (unloaded) entry falls back to Long.MIN_VALUE, which negates to a very large index, so
    // placeholders are read after every loaded entry.
    if (entry == null) return -(orderTimestamp / 1000L) * TRAVERSAL_INDEX_PER_SECOND
    // Newer entries get smaller indices and are read first. For example, index 2 gives
    // -1 / (3 * 0.0001) = -3333.33.
    return -1F / ((index + 1) * TRAVERSAL_INDEX_PER_POSITION)
}

@Composable
private fun OverridableEntryContainer(
    entry: ChatFeedEntry?,
    traversalIndex: Float,
    content: @Composable () -> Unit
) {
    val components = LocalViewComponents.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(
                mergeDescendants = true
            ) {
                isTraversalGroup = true
                this.traversalIndex = traversalIndex
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Without an entry there is nothing to pass to an override, so the default content is
        // drawn directly.
        if (entry == null) {
            content()
        } else {
            // Lets a supplied view component wrap or replace the default content for this entry.
            components.ChatFeedEntry(entry) {
                content()
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Suppress("UnusedPrivateMember")
@Composable
private fun ChatFeedPreview() {
    val entriesPagingData = PreviewTestData
        .entriesPagingDataFlow
        .collectAsLazyPagingItems()

    SMITheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChatFeed(
                openedTimestamp = Date().time,
                pagingItems = entriesPagingData,
                progressIndicator = null,
                queuePosition = null,
                unreadMessageCount = 0,
                networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
                businessHours = true,
                openToEntryId = null,
                lastOutboundEntry = null,
                agentConfiguration = AgentConfiguration(),
                attachmentConfiguration = AttachmentConfiguration(),
                navigateToPreChat = {},
                navigateToAttachmentViewer = {},
                navigateToForm = {},
                onRead = {},
                onRetry = {},
                onSelection = {},
                onCancel = {},
            )
        }
    }
}
