/*
 * Maps the record results of a form response between the domain RecordResult and Room rows stored
 * under the response's entry id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult

fun RecordResult.toEntity(parentEntryId: String) =
    DatabaseRecordResult(
        parentFormId = parentEntryId,
        recordReferenceId = recordReferenceId,
        isCreated = isCreated,
        resultMessage = resultMessage
    )

/**
 * A null list reads back as an empty list. The composite key lets one response hold many records
 * but each recordReferenceId only once.
 */
fun List<DatabaseRecordResult>?.databaseRecordResultAsModel(): List<RecordResult> =
    this?.map {
        RecordResult(
            recordReferenceId = it.recordReferenceId,
            isCreated = it.isCreated,
            resultMessage = it.resultMessage
        )
    } ?: listOf()

/**
 * A record the server made from a submitted form, under the entry of the form response.
 */
@Entity(primaryKeys = ["parentEntryId", "recordReferenceId"])
data class DatabaseRecordResult(
    @ColumnInfo(name = "parentEntryId") val parentFormId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?
)
