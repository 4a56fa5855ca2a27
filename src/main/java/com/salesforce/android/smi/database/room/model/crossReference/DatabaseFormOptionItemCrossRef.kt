package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity

/**
 * Links a select input section to the entry id its option items are stored under.
 */
@Entity(primaryKeys = ["parentSectionId", "parentId"])
internal data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long = 0,
    val parentId: String,
)
