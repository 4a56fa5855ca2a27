/*
 * Stores each message of an error's details as its own row tied to a parent error message, and
 * converts between those rows and the domain ErrorDetails. The error code is kept only on the
 * parent row, so toModel must be given it.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails

/**
 * Deleting the parent error message deletes all of its detail rows, and the index on
 * parent_entry_id speeds up loading details by parent.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseErrorMessage::class,
            parentColumns = ["entry_id_fk"],
            childColumns = ["parent_entry_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["parent_entry_id"]),
    ]
)
/**
 * The default id of 0 lets Room assign a key on insert, so two identical message texts under one
 * parent are kept as separate rows.
 */
data class DatabaseErrorDetail(
    @ColumnInfo(name = "parent_entry_id") val parentEntryId: String,
    @ColumnInfo(name = "error_message") val errorMessage: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0L
)

fun List<DatabaseErrorDetail>.toModel(errorCode: String): ErrorDetails {
    val mainMessages = map { it.errorMessage }
    return ErrorDetails(errorCode, mainMessages)
}

fun ErrorDetails.toEntity(entryId: String): List<DatabaseErrorDetail> {
    // For example, messages ["a", "b"] with entryId "e1" give two rows, both with parent "e1" and
    // id 0 until Room assigns keys on insert.
    return errorMessages.map { DatabaseErrorDetail(entryId, it) }
}
