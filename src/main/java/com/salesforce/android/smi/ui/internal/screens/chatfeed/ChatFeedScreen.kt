/*
 * Renders the chat feed screen in Compose and connects it to a shared ChatFeedViewModel.
 * ChatFeedRoute starts the view model on resume and stops it on pause, collects its flows into
 * state and bundles them into a ChatFeedState. That state goes through ChatFeedContainer, which
 * supplies the scaffold, top bar and snackbar, and then through ChatFeedAnimatedContent, which
 * fades between the loading, fallback and feed views. ChatFeedScreen stacks the message list above
 * the input bar and passes user actions back to the view model as callbacks. The input bar's text
 * and attachments come from the view model's draft state and are reported back to it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AgentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage.FallbackMessageDialog
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.util.logging.Logger

/**
 * Shared by the composables below to log each resume and the chat state being rendered.
 */
internal val logger = Logger.getLogger("ChatFeedScreen")

/**
 * Entry point for the chat feed destination. openToEntryId defaults to the "entryId" argument of
 * the back stack entry, and is null when that argument is absent.
 */
@Composable
internal fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    sharedViewModel: ChatFeedViewModel,
    openToEntryId: String? = backStackEntry.arguments?.getString("entryId"),
) {
    // Sends system back through the same navigateBack callback that the top bar's back action
    // uses.
    BackHandler {
        navigateBack()
    }

    // Keyed on Unit, so the same effect pairs every resume with start() and every pause or
    // disposal with stop(). The view model is therefore only active while this destination is
    // resumed.
    LifecycleResumeEffect(Unit) {
        logger.info("Lifecycle: Resumed")
        sharedViewModel.start()
        onPauseOrDispose {
            sharedViewModel.stop()
        }
    }

    val context = LocalContext.current
    // The view model supplies both the paging flow and the updatePagingItems callback that this
    // helper is given.
    val pagingItems = collectAsLazyPagingItems(
        flow = sharedViewModel.conversationEntriesPagingData,
        updateState = sharedViewModel::updatePagingItems,
    )

    // Each flow is collected with lifecycle awareness. Any new value recomposes the route and
    // rebuilds chatFeedState below.
    val progressIndicator by sharedViewModel.progressIndicator.collectAsStateWithLifecycle()
    val queuePosition by sharedViewModel.queuePosition.collectAsStateWithLifecycle()
    val fallbackMessage by sharedViewModel.fallbackMessage.collectAsStateWithLifecycle()
    val unreadMessageCount by sharedViewModel.unreadMessageCount.collectAsStateWithLifecycle()
    val networkIndicatorState by sharedViewModel.networkIndicatorState.collectAsStateWithLifecycle()
    val isWithinBusinessHours by sharedViewModel.isWithinBusinessHours.collectAsStateWithLifecycle()
    val lastOutboundEntry by sharedViewModel.lastOutboundEntry.collectAsStateWithLifecycle()
    val loadingStateResult by sharedViewModel.loadingStateResult.collectAsStateWithLifecycle()
    val openedTimestamp = sharedViewModel.openedTimestamp
    val draftMessage by sharedViewModel.draftMessage.collectAsStateWithLifecycle()
    val draftAttachments by sharedViewModel.draftAttachments.collectAsStateWithLifecycle()

    // Combine into UI state object
    val chatFeedState = ChatFeedState(
        chatState = loadingStateResult,
        openedTimestamp = openedTimestamp,
        attachmentConfiguration = globalState.uiConfiguration.attachmentConfiguration,
        progressIndicator = progressIndicator,
        queuePosition = queuePosition,
        unreadMessageCount = unreadMessageCount,
        networkIndicatorState = networkIndicatorState,
        isWithinBusinessHours = isWithinBusinessHours,
        openToEntryId = openToEntryId,
        lastOutboundEntry = lastOutboundEntry,
    )

    // The container receives loadingStateResult, but the lambda's currentState comes from
    // AnimatedContent. During a fade, the outgoing content is drawn with its old state, so a
    // branch may briefly render while the live state is already different.
    ChatFeedContainer(
        state = loadingStateResult,
        navigateBack = navigateBack,
        navigateToOptions = navigateToOptions,
    ) { showSnackBar, currentState ->
        logger.info("Current chat state: $currentState")

        when (currentState) {
            // Both of these states show only a placeholder feed, with no input bar and no view
            // model callbacks.
            ChatState.Loading, ChatState.PreChat -> {
                LoadingFeedPlaceholder(chatFeedState.attachmentConfiguration)
            }
            // The fallback dialog shows fallbackMessage, and dismissing it is handed to the view
            // model.
            ChatState.FallbackMessage -> {
                FallbackMessageDialog(
                    content = fallbackMessage,
                    onDismiss = sharedViewModel::dismissFallbackMessage,
                )
            }
            // These five states all render the same feed. The input bar tells them apart through
            // chatFeedState.chatState, which holds the live loadingStateResult rather than the
            // animated currentState.
            ChatState.Closed,
            ChatState.PreChatSubmitted,
            ChatState.MidSessionPreChatRequired,
            ChatState.MidSessionPreChatSubmitted,
            ChatState.ChatFeed -> {
                val agentConfiguration = globalState.uiConfiguration.agentConfiguration
                // Adapts the callbacks to the view model's signatures. onSend puts the context
                // first and swaps the order to attachments then message. Retries from the feed
                // always pass isFallbackEnabled = false.
                ChatFeedScreen(
                    state = chatFeedState,
                    pagingItems = pagingItems,
                    agentConfiguration = agentConfiguration,
                    navigateToPreChat = navigateToPreChat,
                    navigateToAttachmentViewer = navigateToAttachmentViewer,
                    navigateToForm = navigateToForm,
                    onSend = { message, attachments ->
                        sharedViewModel.sendAttachments(context, attachments, message)
                    },
                    onRead = sharedViewModel::markEntryAsRead,
                    onRetry = { sharedViewModel.retryEntry(it, isFallbackEnabled = false) },
                    onMidSessionStart = sharedViewModel::startMidSessionPreChat,
                    onSelection = sharedViewModel::sendSelection,
                    onCancel = sharedViewModel::cancelEntry,
                    sendTypingEvent = { sharedViewModel.sendTypingEvent() },
                    showSnackBar = showSnackBar,
                    draftMessage = draftMessage,
                    draftAttachments = draftAttachments,
                    onDraftMessageChanged = sharedViewModel::updateDraftMessage,
                    onDraftAttachmentsChanged = sharedViewModel::updateDraftAttachments,
                )
            }
        }
    }
}

/**
 * Wraps the state-specific content in the screen scaffold and decides whether the options action
 * is shown. The snackbar function provided by the scaffold is passed down to the content.
 */
@Composable
private fun ChatFeedContainer(
    state: ChatState,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    content: @Composable (showSnackBar: (String) -> Unit, currentState: ChatState) -> Unit,
) {
    // Hide options button when loading, in PreChat, or showing fallback message
    val isLoadingOrPreChat = when (state) {
        // The options button is hidden in these three states and shown in all others. It fades in
        // when it appears but vanishes at once, because the exit transition is None.
        ChatState.Loading, ChatState.PreChat, ChatState.FallbackMessage -> true
        else -> false
    }

    // The title and back action stay the same in every state. Only the actions and the animated
    // body vary.
    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = { navigateBack() },
        topAppBarActions = {
            AnimatedVisibility(
                visible = !isLoadingOrPreChat,
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) {
                ChatFeedTopBarActions(
                    navigateToOptions = navigateToOptions,
                )
            }
        },
        content = { showSnackBar ->
            ChatFeedAnimatedContent(
                state = state,
                showSnackBar = showSnackBar,
                content = content,
            )
        },
    )
}

/**
 * Animates only between groups of states, so that moving between sub-states of the live feed does
 * not rebuild it.
 */
@Composable
private fun ChatFeedAnimatedContent(
    state: ChatState,
    showSnackBar: (String) -> Unit,
    content: @Composable (showSnackBar: (String) -> Unit, currentState: ChatState) -> Unit,
) {
    // The transition runs only when contentKey changes. For example, ChatFeed to Closed maps 2 to
    // 2, so nothing fades and the feed recomposes in place with its remembered state. Loading to
    // ChatFeed maps 0 to 2 and triggers the crossfade.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            Animations.fadeIn() togetherWith Animations.fadeOut()
        },
        label = "ChatStateAnimation",
        contentKey = { targetState ->
            // Only key on major state transitions, not on substate changes
            when (targetState) {
                // Loading and PreChat share a key, so switching between them does not animate.
                ChatState.Loading, ChatState.PreChat -> 0
                ChatState.FallbackMessage -> 1
                else -> 2
            }
        },
    ) { currentState ->
        content(showSnackBar, currentState)
    }
}

/**
 * Chat feed with the message list above the input bar.
 */
@Composable
fun ChatFeedScreen(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    agentConfiguration: AgentConfiguration,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onSend: (String, List<Uri>) -> Unit,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    onCancel: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit,
    draftMessage: String = "",
    draftAttachments: List<Attachment> = emptyList(),
    onDraftMessageChanged: (String) -> Unit = {},
    onDraftAttachmentsChanged: (List<Attachment>) -> Unit = {},
) {
    // Captured here so that a tap anywhere in the column can clear focus from the input field.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .background(MaterialTheme.branding.chatFeed.chatBackground)
            .pointerInput(Unit) {
                // The pointerInput key is Unit, so this tap detector is installed once and not
                // restarted on recomposition.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    },
                )
            },
    ) {
        // Receives everything the message list needs from ChatFeedState, plus the navigation and
        // per-entry callbacks for read, retry, selection and cancel.
        ChatFeed(
            openedTimestamp = state.openedTimestamp,
            pagingItems = pagingItems,
            progressIndicator = state.progressIndicator,
            queuePosition = state.queuePosition,
            unreadMessageCount = state.unreadMessageCount,
            networkIndicatorState = state.networkIndicatorState,
            businessHours = state.isWithinBusinessHours,
            openToEntryId = state.openToEntryId,
            lastOutboundEntry = state.lastOutboundEntry,
            agentConfiguration = agentConfiguration,
            attachmentConfiguration = state.attachmentConfiguration,
            navigateToPreChat = navigateToPreChat,
            navigateToAttachmentViewer = navigateToAttachmentViewer,
            navigateToForm = navigateToForm,
            onRead = onRead,
            onRetry = onRetry,
            onSelection = onSelection,
            onCancel = onCancel,
        )
        // The input text and attachments are passed in from the draft parameters, and edits are
        // reported back through the change callbacks. With the default empty callbacks, edits
        // reach no caller.
        ChatFeedInputBar(
            chatState = state.chatState,
            attachmentConfiguration = state.attachmentConfiguration,
            onSend = onSend,
            onMidSessionStart = onMidSessionStart,
            sendTypingEvent = sendTypingEvent,
            showSnackBar = showSnackBar,
            inputText = draftMessage,
            onTextChanged = onDraftMessageChanged,
            inputAttachments = draftAttachments,
            onAttachmentsChanged = onDraftAttachmentsChanged,
        )
    }
}

/**
 * The single top bar action, shown by ChatFeedContainer only outside the loading, pre-chat and
 * fallback states.
 */
@Composable
private fun ChatFeedTopBarActions(
    navigateToOptions: () -> Unit,
) {
    // A click calls navigateToOptions directly, with no state check of its own.
    IconButton(
        onClick = navigateToOptions,
    ) {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
        )
    }
}
