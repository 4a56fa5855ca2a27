/*
 * States used for SessionStatusChangedPayload's current and previous session status.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class SessionStatus {
    New,
    Active,
    Connected,
    Inactive,
    Paused,
    Waiting,
    Consent,
    Ended,
    Error
}
