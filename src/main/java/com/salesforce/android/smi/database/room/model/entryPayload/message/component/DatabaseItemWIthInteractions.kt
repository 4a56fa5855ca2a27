package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * Extension function for transforming a [TitleItem.TitleItemWithInteractions] to a [DatabaseItemWithInteractions]
 * * Used to prepare domain models for storage in the database
 *
 * @param entryId Input Entry id to link components
 *
 * @return the created [DatabaseItemWithInteractions] mapped from the given input
 */
internal fun TitleItem.TitleItemWithInteractions.toEntity(
    entryId: String,
): DatabaseItemWithInteractions = DatabaseItemWithInteractions(
    parentEntryId = entryId,
    title = titleItem.title,
    subTitle = titleItem.subTitle,
    imageId = titleItem.imageId,
)

/**
 * Extension function for transforming a [DatabaseItemWithInteractionsWithRelated] to a [TitleItem.TitleItemWithInteractions]
 * * Used to prepare database models for consumption in the application
 *
 * @return the created [TitleItem.TitleItemWithInteractions] mapped from the given input
 */
internal fun DatabaseItemWithInteractionsWithRelated.toModel(
    parentEntryId: String,
): TitleItem.TitleItemWithInteractions = TitleItem.TitleItemWithInteractions(
    titleItem = TitleItem.TitleImageItem(
        imageId = itemWithInteractions.imageId,
        title = itemWithInteractions.title,
        subTitle = itemWithInteractions.subTitle,
    ),
    interactionItems = interactionItems.map {
        // The trailing cast requires every branch to produce a TitleOptionItem, or it throws
        // ClassCastException. The when subject is the fixed class TitleOptionItem::class, so the
        // result comes from the final branch.
        when (OptionItem.TypedOptionItem.TitleOptionItem::class) {
            // The typed ExperienceTypeOptionItem
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> {
                // Only the first map in experienceTypeValue is kept. An empty map is used when the
                // list is null or empty.
                OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                    optionId = it.optionId,
                    parentId = parentEntryId,
                    values = it.experienceTypeValue?.firstOrNull() ?: mapOf(),
                )
            }
            // The typed SelectionsOptionItem
            OptionItem.SelectionsOptionItem::class -> {
                // A missing optionValue falls back to the title.
                OptionItem.SelectionsOptionItem(
                    optionId = it.optionId,
                    parentId = parentEntryId,
                    title = it.optionValue ?: it.title,
                )
            }
            OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> {
                // participantId is read from the title column, and is "" when the title is null.
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                    optionId = it.optionId,
                    parentId = parentEntryId,
                    title = it.title ?: ""
                )
            }
            else -> {
                // A null title becomes "". optionValue falls back to the title, then to "". For
                // example, optionValue null with title "Yes" gives the value "Yes".
                OptionItem.TypedOptionItem.TitleOptionItem(
                    optionId = it.optionId,
                    parentId = parentEntryId,
                    titleItem = TitleItem.DefaultTitleItem(it.title ?: ""),
                    optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: ""),
                )
            }
        } as OptionItem.TypedOptionItem.TitleOptionItem
    },
)

/**
 * Extension function for transforming a List of [DatabaseItemWithInteractionsWithRelated] to a List of [TitleItem.TitleItemWithInteractions]
 * * Used to prepare database models for consumption in the application
 *
 * @return the created List of [TitleItem.TitleItemWithInteractions] mapped from the given input
 */
internal fun List<DatabaseItemWithInteractionsWithRelated>.toModel(
    parentEntryId: String,
): List<TitleItem.TitleItemWithInteractions> = map {
    // The given parentEntryId is passed to every option of every item, not each row's stored
    // value.
    it.toModel(parentEntryId)
}

/**
 * One item of a carousel: its title and image; its options are stored under [itemId].
 */
@Entity
internal data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    @PrimaryKey(autoGenerate = true) val itemId: Long = 0,
)

internal data class DatabaseItemWithInteractionsWithRelated(
    @Embedded
    val itemWithInteractions: DatabaseItemWithInteractions,
    @Relation(parentColumn = "itemId", entityColumn = "parentId")
    val interactionItems: List<DatabaseOptionItem>,
)
