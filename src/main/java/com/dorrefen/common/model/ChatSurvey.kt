/*
 * Holds an optional rating, free-text feedback and email, all defaulting to null.
 */
package com.dorrefen.common.model

data class ChatSurvey(
    val rating: Int? = null,
    val feedback: String? = null,
    val email: String? = null
)
