package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * The citations that come with a text message.
 */
public data class CitationContent(
    val citations: List<Citation>,
)
