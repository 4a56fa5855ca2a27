package com.salesforce.android.smi.database.room.model.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import java.util.UUID

/**
 * Adds the conversation and parent choice list keys, which the domain value does not carry.
 */
internal fun ChoiceListValue.toEntity(
    conversationId: UUID,
    parentChoiceListId: String
): DatabaseChoiceListValue {
    return DatabaseChoiceListValue(
        order = order,
        choiceListValueName = choiceListValueName,
        choiceListValueId = choiceListValueId,
        isDefaultValue = isDefaultValue,
        label = label,
        parentChoiceListId = parentChoiceListId,
        conversationId = conversationId
    )
}

/**
 * Keeps list order and gives every value the same parent and conversation.
 */
internal fun List<ChoiceListValue>.toEntity(
    conversationId: UUID,
    parentChoiceListId: String
): List<DatabaseChoiceListValue> = map {
    it.toEntity(conversationId, parentChoiceListId)
}

/**
 * Drops the conversation and parent keys, so mapping back and forth loses them.
 */
internal fun DatabaseChoiceListValue.toModel(): ChoiceListValue {
    return ChoiceListValue(
        order = order,
        choiceListValueName = choiceListValueName,
        choiceListValueId = choiceListValueId,
        isDefaultValue = isDefaultValue,
        label = label
    )
}

internal fun List<DatabaseChoiceListValue>.toModel(): List<ChoiceListValue> = map {
    it.toModel()
}
