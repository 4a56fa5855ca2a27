/*
 * Converts TitleItemWithInteractions to and from a JSON object with the keys titleItem and
 * interactionItems. Each value is handled by an adapter that the Moshi instance supplies at
 * construction. fromJson reads the object's names in one pass, keeps the last value seen for each
 * key, and builds the result only after endObject. toJson always writes both keys in a fixed
 * order, and both properties must be non-null in either direction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TitleItem_TitleItemWithInteractionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleItem.TitleItemWithInteractions>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson: 0 is
     * titleItem and 1 is interactionItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titleItem", "interactionItems")
    private val titleImageItemAdapter: JsonAdapter<TitleItem.TitleImageItem> =
        moshi.adapter<TitleItem.TitleImageItem>(TitleItem.TitleImageItem::class.java, emptySet(),
        "titleItem")
    /**
     * A parameterized List<TitleOptionItem> type is needed so Moshi can resolve the element
     * adapter for the list.
     */
    private val listOfTitleOptionItemAdapter:
            JsonAdapter<List<OptionItem.TypedOptionItem.TitleOptionItem>> =
        moshi.adapter<List<OptionItem.TypedOptionItem.TitleOptionItem>>(Types.newParameterizedType(List::class.java,
                OptionItem.TypedOptionItem.TitleOptionItem::class.java), emptySet(), "interactionItems")

    /**
     * The capacity is the exact label length: 21 characters for the prefix, plus 35 for the type
     * name, plus 1 for the parenthesis, gives 57.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("TitleItem.TitleItemWithInteractions")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TitleItem.TitleItemWithInteractions {
        var titleItem: TitleItem.TitleImageItem? = null
        var interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>? = null
            reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1, and their whole value, including any nested object, is
            // skipped so the reader stays aligned on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while a key that never
                    // appears fails later with missingProperty.
                    titleItem = titleImageItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "titleItem", "titleItem", reader)
                }
                1 -> {
                    interactionItems = listOfTitleOptionItemAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("interactionItems", "interactionItems", reader)
                }
            }
        }
            reader.endObject()
        // These checks run only after the whole object has been consumed, so a missing key is
        // reported even if it was the only problem.
        return TitleItem.TitleItemWithInteractions(
            titleItem = titleItem ?: throw Util.missingProperty("titleItem", "titleItem", reader),
            interactionItems = interactionItems ?: throw
            Util.missingProperty("interactionItems", "interactionItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitleItem.TitleItemWithInteractions?) {
        // Null values are rejected, so callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("titleItem")
        titleImageItemAdapter.toJson(writer, value_.titleItem)
        writer.name("interactionItems")
        listOfTitleOptionItemAdapter.toJson(writer, value_.interactionItems)
        writer.endObject()
    }
}
