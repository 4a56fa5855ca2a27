package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

/**
 * Links a carousel item to the entry id its interaction options are stored under.
 */
@Entity(primaryKeys = ["itemId", "parentId"])
internal data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long = 0,
    val parentId: String,
)
