package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

/**
 * Pairs a [DatabasePreChatField] with its related [DatabaseChoiceListValue] entities.
 *
 * @property databasePreChatField the [DatabasePreChatField] entity
 * @property choiceListValues a list of any related [DatabaseChoiceListValue] entities
 */
internal data class DatabasePreChatFieldWithRelated(
    val databasePreChatField: DatabasePreChatField,

    val choiceListValues: List<DatabaseChoiceListValue> = listOf()
)
