package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

/**
 * Links a message entry to one of its option items.
 */
@Entity(primaryKeys = ["entryId", "optionId"])
internal data class DatabaseOptionItemCrossRef(
    val entryId: String,
    val optionId: String,
)
