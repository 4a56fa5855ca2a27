package com.salesforce.android.smi.network.data.domain.conversation

/**
 * Context values of a conversation's session: its id and status, when known.
 */
interface ConversationContextParamMap {
    val sessionId: String?
    val sessionStatus: String?
}
