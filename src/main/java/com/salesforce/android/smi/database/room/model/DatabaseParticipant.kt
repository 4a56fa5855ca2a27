package com.salesforce.android.smi.database.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A participant as stored; role holds the name of its ParticipantRoleType.
 */
@Entity
data class DatabaseParticipant(
    @PrimaryKey val subject: String,
    val isLocal: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    @ColumnInfo(defaultValue = "User") val displayName: String
)
