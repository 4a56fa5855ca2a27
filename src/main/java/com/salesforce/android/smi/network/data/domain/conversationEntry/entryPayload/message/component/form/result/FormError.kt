package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/**
 * An error the server gives for a submitted form.
 */
data class FormError(
    val errorType: ErrorType,
    val errorMessage: String,
    val errorCode: String? = null
) {
    enum class ErrorType {
        ApiResultErrorCode,
        FormRequestExpired,
        InternalServerError,
        InvalidFormResponse
    }
}
