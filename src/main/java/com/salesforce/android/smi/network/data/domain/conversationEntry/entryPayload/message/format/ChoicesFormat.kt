/*
 * Models messages that offer choices: buttons, quick replies, a carousel of cards, or an
 * experience-type list. Each kind exposes its choices through one computed optionItems list, so
 * code can read the options without knowing the layout, and reports its kind through a
 * ChoicesFormatType entry.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed interface ChoicesFormat : MessageFormat {

    /** The options a participant may pick from. */
    val optionItems: List<OptionItem>

    /**
     * Shown as buttons; both the items and the text are required.
     */
    data class DisplayableOptionsFormat(
        val items: List<OptionItem.TypedOptionItem>,
        val text: String
    ) : ChoicesFormat {
        override val optionItems: List<OptionItem> get() = items
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.Buttons
    }

    data class QuickRepliesFormat(
        val items: List<OptionItem.TypedOptionItem>,
        val text: String
    ) : ChoicesFormat {
        override val optionItems: List<OptionItem> get() = items
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.QuickReplies
    }

    /**
     * optionItems joins each card's interactionItems in card order: cards with two and one options
     * give three, and a card with none adds nothing; the images list plays no part in it.
     */
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>
    ) : ChoicesFormat {
        /**
         * flatMap builds a new list on every read of this property.
         */
        override val optionItems: List<OptionItem> get() = items.flatMap { it.interactionItems }
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.Carousel
    }

    /**
     * Shared by all four kinds; the enum implements MessageFormat.FormatType, so each formatType
     * getter returns an entry directly.
     */
    enum class ChoicesFormatType : MessageFormat.FormatType {
        Buttons,
        QuickReplies,
        Carousel,
        ExperienceType
    }

    /**
     * Only the entries become options, and entries defaults to empty, which gives an empty
     * optionItems; the type and property strings are kept as given.
     */
    data class ExperienceTypeFormat(
        val message: String?,
        val targetType: String,
        val targetProperty: String?,
        val sourceType: String,
        val sourceProperty: String?,
        val optionType: String?,
        val entries: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem> = emptyList()
    ) : ChoicesFormat {
        override val optionItems: List<OptionItem> get() = entries
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.ExperienceType
    }
}
