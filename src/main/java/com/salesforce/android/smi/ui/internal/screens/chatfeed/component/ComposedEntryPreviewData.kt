package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry.ComposedEntryModel
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/** Entries for the composed entry previews: a sent and a received message, and a group of each. */
internal val outboundTextMessage = ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
internal val inboundTextMessage = ComposedEntryModel(PreviewTestData.messageEntry(isLocal = false))
internal val outboundMessageGroup = List(2) { ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true)) }
    .onEachIndexed { index, entry -> entry.isLastInGroup = index == 0 }
internal val inboundMessageGroup = List(2) { ComposedEntryModel(PreviewTestData.messageEntry(isLocal = false)) }
    .onEachIndexed { index, entry -> entry.isLastInGroup = index == 0 }
