/*
 * Persists a static experience type payload as one row per conversation entry and maps it to and
 * from ExperienceTypeFormat. The message and values are copied unchanged in both directions. Room
 * cannot store the List<Map<String, Any>> column directly, so the database needs a type converter
 * for it. The row is removed when its conversation entry is deleted.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entry_id"],
            childColumns = ["parent_entry_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("parent_entry_id")]
)
/**
 * The key is the parent entry id, so each entry holds at most one experience type row.
 */
data class DatabaseExperienceType(
    @PrimaryKey
    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String,

    @ColumnInfo(name = "message")
    val message: String,

    @ColumnInfo(name = "values")
    val values: List<Map<String, Any>>
)

fun StaticContentFormat.ExperienceTypeFormat.toEntity(entryId: String) : DatabaseExperienceType {
    return DatabaseExperienceType(entryId, this.message, this.values)
}

fun DatabaseExperienceType.toModel() : StaticContentFormat.ExperienceTypeFormat {
    return StaticContentFormat.ExperienceTypeFormat(this.message, this.values)
}
