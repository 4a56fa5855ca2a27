/*
 * Maps participant client menus between their database form and the domain model. Saving records
 * only the owning entry id. Loading rebuilds each stored option under the given parent message
 * identifier, and the list form applies one identifier to every menu.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * Only the entry id is stored here; the menu's option items are not copied by this function.
 */
fun ParticipantClientMenu.toEntity(entryId: String) = DatabaseParticipantMenu(
    entryId = entryId
)

/**
 * Every rebuilt option gets the caller's parent message identifier as its parentId, whatever id
 * the stored row had.
 */
internal fun DatabaseParticipantMenuWithRelated.toModel(
    parentMessageIdentifier: String
) = ParticipantClientMenu(
    optionItems = optionItems.map { item ->
        // Menu items are always built as participant client menu options
        when (OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class) {
            // The when subject is a fixed class literal, so this branch, the experience-type
            // branch and the else branch never match.
            OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                optionId = item.optionId,
                parentId = parentMessageIdentifier,
                title = item.optionValue ?: item.title
            )
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> {
                OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                    optionId = item.optionId,
                    parentId = parentMessageIdentifier,
                    values = item.experienceTypeValue?.firstOrNull() ?: mapOf()
                )
            }
            // This is the branch taken for every item, so the cast below always succeeds; a null
            // stored title becomes an empty string.
            OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> {
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                    optionId = item.optionId,
                    parentId = parentMessageIdentifier,
                    title = item.title ?: ""
                )
            }
            else -> OptionItem.TypedOptionItem.TitleOptionItem(
                optionId = item.optionId,
                parentId = parentMessageIdentifier,
                titleItem = TitleItem.DefaultTitleItem(item.title ?: ""),
                optionValue = TitleItem.DefaultTitleItem(item.optionValue ?: item.title ?: "")
            )
        } as OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
    }
)

internal fun List<DatabaseParticipantMenuWithRelated>.toModel(
    parentMessageIdentifier: String
) = map { it.toModel(parentMessageIdentifier) }
