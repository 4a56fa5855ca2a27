/*
 * Turns a choices experience type format into a DatabaseExperienceTypeChoices row, copying each
 * field across.
 */
@file:JvmName("DatabaseExperienceTypeChoicesKt")

package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

fun ChoicesFormat.ExperienceTypeFormat.toEntity(entryId: String): DatabaseExperienceTypeChoices {
    // The entry id is used as both id and parent id, so this mapping produces at most one row per
    // entry under the composite key.
    return DatabaseExperienceTypeChoices(
        id = entryId,
        parentEntryId = entryId,
        message = this.message,
        targetType = this.targetType,
        targetProperty = this.targetProperty,
        sourceType = this.sourceType,
        sourceProperty = this.sourceProperty,
        optionType = this.optionType,

        )
}
