package com.salesforce.android.smi.database.room.model.prechat.choicelist

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

/**
 * One value of a pre-chat choice list.
 */
@Entity(primaryKeys = ["conversationId", "choiceListValueId"])
internal data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    @ColumnInfo(name = "choiceListId") val parentChoiceListId: String,
    val conversationId: UUID
)
