/*
 * Keeps the title and code of an error attached to one conversation entry, and Room joins it with
 * its detail rows to rebuild an ErrorMessageFormat. Saving is split in two: toEntity writes only
 * the parent row, and the detail messages go through ErrorDetails.toEntity with the same entry id.
 * The detail table's foreign key points at this row, so the parent should be inserted before its
 * details. Deleting the conversation entry cascades to this row and then to its details.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entry_id"],
            childColumns = ["entry_id_fk"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["entry_id_fk"])]
)
/**
 * The entry id is both the primary key and the foreign key, so an entry has at most one error
 * message.
 */
data class DatabaseErrorMessage(
    @PrimaryKey @ColumnInfo(name = "entry_id_fk") val entryId: String,
    val title: String,
    @ColumnInfo(name = "error_code") val errorCode: String
)

/**
 * Room fills errorDetails with every detail row whose parent_entry_id equals this row's
 * entry_id_fk, or an empty list if there are none.
 */
data class DatabaseErrorMessageWithRelated(
    @Embedded val errorMessage: DatabaseErrorMessage,
    @Relation(
        parentColumn = "entry_id_fk",
        entityColumn = "parent_entry_id",
        entity = DatabaseErrorDetail::class
    ) val errorDetails: List<DatabaseErrorDetail>
)

fun DatabaseErrorMessageWithRelated.toModel(): StaticContentFormat.ErrorMessageFormat {
    return StaticContentFormat.ErrorMessageFormat(
        errorMessage.title,
        errorDetails.toModel(errorMessage.errorCode)
    )
}

/**
 * Detail messages are not part of the returned row, so they are lost unless they are stored
 * separately.
 */
fun StaticContentFormat.ErrorMessageFormat.toEntity(entryId: String): DatabaseErrorMessage {
    return DatabaseErrorMessage(entryId, title, errorDetails.errorCode)
}
