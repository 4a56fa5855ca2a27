package com.salesforce.android.smi.ui.internal.screens.prechat

/**
 * Whether the pre-chat form is filled in to start the conversation or shown as the receipt of a
 * submitted form.
 */
internal enum class PreChatViewMode {
    ConversationStart,
    SubmissionReceipt
}
