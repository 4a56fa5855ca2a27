/*
 * Wraps one non-null text value, which FeedbackQuestionRequest nests as its fields property.
 */
package com.dorrefen.common.model.request

data class Fields(
    val text_field_0: String
)
