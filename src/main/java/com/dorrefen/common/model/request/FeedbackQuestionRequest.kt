/*
 * Groups contact details, product, category and subject IDs and a message as non-null strings,
 * plus one Fields value.
 */
package com.dorrefen.common.model.request

data class FeedbackQuestionRequest(
    val categoryID: String,
    val country: String,
    val email: String,
    val fields: Fields,
    val name: String,
    val productID: String,
    val subjectID: String,
    val tel: String,
    val user_message: String
)
