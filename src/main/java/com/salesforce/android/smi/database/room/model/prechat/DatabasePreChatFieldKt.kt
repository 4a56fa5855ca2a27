/*
 * Converts pre-chat fields between the network domain model and the Room entity, linking each
 * stored field to a conversation by its UUID. Saving flattens a choice-list field down to its
 * choiceListId. Loading goes through toRelated, which returns a plain InternalPreChatField, or an
 * InternalChoiceListField when a choiceListId is stored, with its ChoiceList built from the
 * related choice values.
 */
package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.database.room.model.prechat.choicelist.toModel
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import java.util.UUID

/**
 * The conversationId comes from the caller, not the field; a field that is not a ChoiceListField
 * gets a null choiceListId, and toRelated later reads that null as a plain field.
 */
internal fun PreChatField.toEntity(conversationId: UUID) = DatabasePreChatField(
    name = name,
    order = order,
    labels = labels,
    type = type,
    required = required,
    maxLength = maxLength,
    userInput = userInput,
    errorType = errorType,
    isHidden = isHidden,
    conversationId = conversationId,
    choiceListId = (this as? ChoiceListField)?.choiceListId
)

internal fun List<PreChatField>.toEntity(conversationId: UUID) = map { it.toEntity(conversationId) }

/**
 * The entity is wrapped with the default empty choiceListValues, so a stored choiceListId still
 * gives a choice-list field, but its ChoiceList is built from no related values.
 */
internal fun DatabasePreChatField.toModel(): PreChatField =
    DatabasePreChatFieldWithRelated(this).toRelated()

internal fun List<DatabasePreChatFieldWithRelated>.toModel() = map { it.toRelated() }

/**
 * Recreates a PreChatField from its database model, including its relation to a ChoiceList
 * if there is one.
 */
internal fun DatabasePreChatFieldWithRelated.toRelated(): PreChatField {
    val field = InternalPreChatField(
        name = databasePreChatField.name,
        order = databasePreChatField.order,
        labels = databasePreChatField.labels,
        type = databasePreChatField.type,
        required = databasePreChatField.required,
        maxLength = databasePreChatField.maxLength,
        userInput = databasePreChatField.userInput,
        errorType = databasePreChatField.errorType,
        isHidden = databasePreChatField.isHidden
    )

    // For example, choiceListId "a" gives a choice-list field whose ChoiceList id is also "a",
    // while null returns the plain field unchanged.
    return when (val listId = databasePreChatField.choiceListId) {
        null -> field
        else -> InternalChoiceListField(
            preChatField = field,
            choiceListId = listId,
            choiceList = ChoiceList(
                id = listId,
                choices = choiceListValues.toModel()
            )
        )
    }
}
