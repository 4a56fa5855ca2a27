package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState

/** What the chat feed screen shows, gathered from the view model in one value. */
data class ChatFeedState(
    val chatState: ChatState,
    val openedTimestamp: Long,
    val attachmentConfiguration: AttachmentConfiguration,
    val progressIndicator: ChatFeedEntry.ProgressIndicatorModel?,
    val queuePosition: ChatFeedEntry.ProgressIndicatorModel?,
    val unreadMessageCount: Int,
    val networkIndicatorState: NetworkIndicatorManager.NetworkIndicatorState,
    val isWithinBusinessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatFeedEntry?,
)
