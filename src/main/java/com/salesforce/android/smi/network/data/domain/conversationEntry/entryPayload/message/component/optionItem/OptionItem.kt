/*
 * Models the options a message offers or a reply selects; every kind has an id, written in JSON as
 * optionIdentifier, and an optional parent id. SelectionsOptionItem records a pick, while
 * TypedOptionItem gathers the kinds that choices messages display.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A choice offered in a message; parentId is the identifier of the entry that offers it.
 */
sealed interface OptionItem {
    /**
     * Written and read in JSON under the key optionIdentifier in every kind shown here.
     */
    val optionId: String
    val parentId: String?

    @JsonClass(generateAdapter = true)
    data class SelectionsOptionItem(
        @Json(name = "optionIdentifier")
        override val optionId: String,
        override val parentId: String? = null,
        val title: String? = null
    ) : OptionItem

    /**
     * Only these kinds can fill the item lists of the choices formats; SelectionsOptionItem stays
     * outside, so the type system keeps a recorded pick from being offered as an option.
     */
    sealed interface TypedOptionItem : OptionItem {

        @JsonClass(generateAdapter = true)
        data class TitleOptionItem(
            @Json(name = "optionIdentifier")
            override val optionId: String,
            override val parentId: String? = null,
            val titleItem: TitleItem,
            val optionValue: TitleItem? = null
        ) : TypedOptionItem

        @JsonClass(generateAdapter = true)
        data class ParticipantClientMenuOptionItem(
            @Json(name = "optionIdentifier")
            override val optionId: String,
            override val parentId: String? = null,
            val title: String
        ) : TypedOptionItem

        /**
         * value may hold any JSON value or null; values falls back to an empty map when absent.
         */
        @JsonClass(generateAdapter = true)
        data class ExperienceTypeOptionItem(
            @Json(name = "optionIdentifier")
            override val optionId: String,
            override val parentId: String? = null,
            val value: Any? = null,
            val values: Map<String, Any> = emptyMap()
        ) : TypedOptionItem
    }
}
