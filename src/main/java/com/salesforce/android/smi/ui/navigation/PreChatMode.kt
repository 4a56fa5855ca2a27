package com.salesforce.android.smi.ui.navigation

/**
 * The pre-chat screen a chat feed entry opens.
 */
enum class PreChatMode {
    ConversationStart,
    SubmissionReceipt
}
