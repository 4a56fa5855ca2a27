package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An object that holds the [DatabaseCarousel]'s [DatabaseCarouselWithRelated.carouselItems] and [DatabaseCarouselWithRelated.attachments].
 *
 * @property carousel a [DatabaseCarousel] instance
 * @property carouselItems related List of [DatabaseItemWithInteractionsWithRelated]
 * @property attachments related List of [DatabaseAttachment]
 */
internal data class DatabaseCarouselWithRelated(
    @Embedded
    val carousel: DatabaseCarousel,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId", entity = DatabaseItemWithInteractions::class)
    val carouselItems: List<DatabaseItemWithInteractionsWithRelated> = emptyList(),
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId", entity = DatabaseAttachment::class)
    val attachments: List<DatabaseAttachment> = emptyList(),
)
