package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * The part of the message text that a citation backs, as character offsets.
 */
data class CitationClaim(
    val claimStartOffset: Int,
    val claimEndOffset: Int
)
