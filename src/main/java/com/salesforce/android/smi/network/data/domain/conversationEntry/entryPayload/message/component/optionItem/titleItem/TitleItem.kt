/*
 * Models the text shown for an option, link or card: every kind has a title, most add an optional
 * subtitle, and one pairs an image item with the options a user can act on.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

/**
 * The text shown for an option, a link or a card.
 */
sealed interface TitleItem {
    val title: String

    @JsonClass(generateAdapter = true)
    data class DefaultTitleItem(
        override val title: String,
        val subTitle: String? = null
    ) : TitleItem

    @JsonClass(generateAdapter = true)
    data class TitleLinkItem(
        override val title: String,
        val subTitle: String? = null
    ) : TitleItem

    @JsonClass(generateAdapter = true)
    data class TitleImageItem(
        val imageId: String,
        override val title: String,
        val subTitle: String? = null
    ) : TitleItem

    /**
     * A card: the image item it shows plus the options offered on it; ChoicesFormat.CarouselFormat
     * flattens these options into its option list.
     */
    @JsonClass(generateAdapter = true)
    data class TitleItemWithInteractions(
        val titleItem: TitleImageItem,
        val interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>
    ) : TitleItem {
        /**
         * Read from the inner image item on each access, so it always matches titleItem.title.
         */
        override val title: String
            get() = titleItem.title
    }
}
