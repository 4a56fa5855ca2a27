/*
 * Maps form errors between the domain FormError and a Room row keyed by the parent form entry id,
 * in both directions.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

fun FormError.toEntity(parentEntryId: String) =
    DatabaseFormError(
        parentFormId = parentEntryId,
        errorType = errorType,
        errorMessage = errorMessage,
        errorCode = errorCode
    )

/**
 * A null list reads back as an empty list. Because parentEntryId is the primary key, an entry
 * holds at most one error row.
 */
fun List<DatabaseFormError>?.databaseFormErrorAsModel(): List<FormError> =
    this?.map { FormError(errorType = it.errorType, errorMessage = it.errorMessage, errorCode = it.errorCode) }
        ?: listOf()

/**
 * The error a submitted form got, under the entry of the form response.
 */
@Entity
data class DatabaseFormError(
    @PrimaryKey @ColumnInfo(name = "parentEntryId") val parentFormId: String,
    val errorType: FormError.ErrorType,
    val errorMessage: String,
    val errorCode: String?
)
