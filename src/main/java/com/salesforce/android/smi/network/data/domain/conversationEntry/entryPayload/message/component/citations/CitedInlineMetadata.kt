package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * Where in the message text a citation is shown, and the claim it backs.
 */
data class CitedInlineMetadata(
    val claim: CitationClaim?,
    val citedLocationOffset: Int
)
