package com.salesforce.android.smi.network.data.domain.conversationAction

import com.squareup.moshi.JsonClass

/** The various type of feedbacks available. */
@JsonClass(generateAdapter = false)
enum class FeedbackType {
    /** Positive feedback status. */
    GOOD,
    /** Negative feedback status. */
    BAD
}
