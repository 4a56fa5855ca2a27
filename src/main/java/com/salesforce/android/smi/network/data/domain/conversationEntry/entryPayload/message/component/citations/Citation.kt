package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/**
 * One citation of a message: where it points and, when given, the claims in the text it backs.
 */
public data class Citation(
    val citedReference: CitedReference,
    val citedDetails: CitedDetails? = null,
)
