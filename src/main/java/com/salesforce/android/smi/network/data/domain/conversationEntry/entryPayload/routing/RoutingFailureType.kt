/*
 * Ways routing can fail; None and Unknown are also entries.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType {
    None,
    Cancelled,
    SubmissionError,
    RoutingError,
    Unknown
}
