package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links an input value to one option the user selected.
 */
@Entity(primaryKeys = ["id", "optionId"])
internal data class DatabaseFormOptionItemSelectionCrossRef(
    @ColumnInfo(name = "id") val inputValueId: Long,
    val optionId: String,
)
