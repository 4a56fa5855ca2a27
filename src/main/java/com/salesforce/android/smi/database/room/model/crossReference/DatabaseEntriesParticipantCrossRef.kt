package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

/**
 * Links one participant-changed unit to the participant it names.
 */
@Entity(primaryKeys = ["unitId", "subject"])
internal data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String,
)
