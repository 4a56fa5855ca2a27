package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/**
 * The error row is linked to its form through parentFormId.
 */
fun FormError.toEntity(parentEntryId: String) =
    DatabaseFormError(
        parentFormId = parentEntryId,
        errorType = errorType,
        errorMessage = errorMessage,
        errorCode = errorCode
    )

/**
 * A null list maps to an empty list, so callers never get null.
 */
fun List<DatabaseFormError>?.databaseFormErrorAsModel(): List<FormError> =
    this?.map { FormError(errorType = it.errorType, errorMessage = it.errorMessage, errorCode = it.errorCode) }
        ?: listOf()
