/*
 * The default Conversation.status getter returns only Open or Closed, never Unknown.
 */
package com.salesforce.android.smi.network.data.domain.conversation

enum class ConversationStatus {
    Open,
    Closed,
    Unknown
}
