package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Extension function for transforming a [ChoicesFormat.CarouselFormat] to a [DatabaseCarousel]
 * * Used to prepare domain models for storage in the database
 *
 * @param entryId Input Entry id to link components
 *
 * @return the created [DatabaseCarousel] mapped from the given input
 */
internal fun ChoicesFormat.CarouselFormat.toEntity(
    entryId: String,
): DatabaseCarousel = DatabaseCarousel(
    parentEntryId = entryId,
)

/**
 * Extension function for transforming a List of [ChoicesFormat.CarouselFormat]s to a List of [DatabaseCarousel]s
 * * Used to prepare domain models for storage in the database
 *
 * @param entryId Input Entry id to link components
 *
 * @return the created List of [DatabaseCarousel]s mapped from the given input
 */
internal fun List<ChoicesFormat.CarouselFormat>.toEntity(
    entryId: String,
): List<DatabaseCarousel> = map {
    it.toEntity(entryId)
}

/**
 * Extension function for transforming a [DatabaseCarousel] to a [ChoicesFormat.CarouselFormat]
 * * Used to prepare database models for consumption in the application
 *
 * @return the created [ChoicesFormat.CarouselFormat] mapped from the given input
 */
internal fun DatabaseCarousel.toModel(parentEntryId: String): ChoicesFormat.CarouselFormat {
    // A bare DatabaseCarouselWithRelated keeps its empty default lists, so the result always has
    // no title items and no images. Load the carousel as DatabaseCarouselWithRelated to get its
    // related rows.
    return DatabaseCarouselWithRelated(this).toModel(parentEntryId)
}

/**
 * Extension function for transforming a List of [DatabaseCarousel]s to a List of [ChoicesFormat.CarouselFormat]s
 * * Used to prepare database models for consumption in the application
 *
 * @return the created List of [ChoicesFormat.CarouselFormat]s mapped from the given input
 */
internal fun List<DatabaseCarousel>.toModel(parentEntryId: String): List<ChoicesFormat.CarouselFormat> {
    return map {
        it.toModel(parentEntryId)
    }
}

/**
 * Extension function for transforming a [DatabaseCarouselWithRelated] to a [ChoicesFormat.CarouselFormat]
 * * Used to prepare database models for consumption in the application
 *
 * @return the created [ChoicesFormat.CarouselFormat] mapped from the given input
 */
internal fun DatabaseCarouselWithRelated.toModel(parentEntryId: String): ChoicesFormat.CarouselFormat {
    // Attachments are always read as CarouselImage, whatever their mime type. parentEntryId is
    // passed only to the title items, while images keep the parentEntryId stored on each row.
    return ChoicesFormat.CarouselFormat(
        items = carouselItems.toModel(parentEntryId),
        images = attachments.toModel<FileAsset.ImageAsset.CarouselImage>(),
    )
}

/**
 * Extension function for transforming a List of [DatabaseCarouselWithRelated]s to a List of [ChoicesFormat.CarouselFormat]s
 * * Used to prepare database models for consumption in the application
 *
 * @return the created List of [ChoicesFormat.CarouselFormat]s mapped from the given input
 */
internal fun List<DatabaseCarouselWithRelated>.toRelated(parentEntryId: String): List<ChoicesFormat.CarouselFormat> {
    // This has the same mapping as toModel under another name. Each carousel gets the same
    // parentEntryId.
    return map {
        it.toModel(parentEntryId)
    }
}

/**
 * Marks a message as a carousel; its items and images are stored under the same entry id.
 */
@Entity
internal data class DatabaseCarousel(
    @PrimaryKey val parentEntryId: String,
)
