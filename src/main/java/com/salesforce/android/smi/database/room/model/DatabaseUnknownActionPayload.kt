/*
 * Room table holding the raw payload of a conversation action whose type the app does not
 * recognise, one row per action.
 */
package com.salesforce.android.smi.database.room.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The cascading foreign key deletes this payload when its parent action row is deleted. The unique
 * index on actionId allows at most one payload per action.
 */
@Entity(
    tableName = "unknown_action_payloads",
    primaryKeys = ["actionId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationAction::class,
            parentColumns = ["id"],
            childColumns = ["actionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(
            value = ["actionId"],
            unique = true,
        ),
    ],
)
data class DatabaseUnknownActionPayload(
    val actionId: String,
    val rawPayload: String? = null,
)
