package com.salesforce.android.smi.database.room.model.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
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

/**
 * The stored values of a choice list, in their order; the value stored as default comes back
 * selected.
 */
internal fun List<DatabaseChoiceListValue>.toModel(): List<ChoiceListValue> = sortedBy { it.order }.map {
    ChoiceListValue(
        id = it.order.toLong(),
        choiceId = it.choiceListValueId,
        value = it.choiceListValueName,
        isSelected = it.isDefaultValue,
        choiceName = it.label
    )
}
