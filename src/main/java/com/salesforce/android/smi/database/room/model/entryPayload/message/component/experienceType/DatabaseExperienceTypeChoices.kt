/*
 * Defines the table for experience type choice settings that belong to a conversation entry. It
 * records target, source and option details, and most of these fields may be null. The rows are
 * deleted along with their entry.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry

/**
 * Because the key combines parent_entry_id and id, one entry can have several rows as long as
 * their ids differ.
 */
@Entity(
    primaryKeys = ["parent_entry_id", "id"],
    foreignKeys = [ForeignKey(
        entity = DatabaseConversationEntry::class,
        parentColumns = ["entry_id"],
        childColumns = ["parent_entry_id"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index(value = ["parent_entry_id"])],
)
data class DatabaseExperienceTypeChoices(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "parent_entry_id") val parentEntryId: String,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "target_type") val targetType: String,
    @ColumnInfo(name = "target_property") val targetProperty: String?,
    @ColumnInfo(name = "source_type") val sourceType: String,
    @ColumnInfo(name = "source_property") val sourceProperty: String?,
    @ColumnInfo(name = "option_type") val optionType: String?,
)
