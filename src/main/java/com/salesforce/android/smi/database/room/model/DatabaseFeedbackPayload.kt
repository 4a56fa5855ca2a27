/*
 * Stored form of a feedback payload: action id, feedback type, optional text and details.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.FeedbackType

data class DatabaseFeedbackPayload(
    val actionId: String,
    val feedback: FeedbackType,
    val text: String? = null,
    val details: Map<String, Any>? = null,
)
