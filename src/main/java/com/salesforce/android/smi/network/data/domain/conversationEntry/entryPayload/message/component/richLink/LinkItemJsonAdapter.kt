/*
 * Converts LinkItem to and from a JSON object whose keys are url and titleItem, and both are
 * required. fromJson reads the names in one pass and gives the nested object to the title-link
 * adapter from Moshi. It keeps the last value for a repeated key and builds the LinkItem after
 * endObject. Because the constructor runs there, the uri property is derived again from url, not
 * read from JSON. toJson writes only url and titleItem, always in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkItem>() {
    /**
     * Index 0 maps to url and index 1 to titleItem in the fromJson branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "titleItem")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "url")
    private val titleLinkItemAdapter: JsonAdapter<TitleItem.TitleLinkItem> =
        moshi.adapter<TitleItem.TitleLinkItem>(TitleItem.TitleLinkItem::class.java, emptySet(),
        "titleItem")

    /**
     * 21 plus 8 plus 1 gives 30 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("LinkItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LinkItem {
        var url: String? = null
        var titleItem: TitleItem.TitleLinkItem? = null
            reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys, such as a serialized uri, return -1 and are skipped along with their
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here, while an absent key throws missingProperty
                    // after the loop.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                1 -> {
                    titleItem = titleLinkItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("titleItem", "titleItem", reader)
                }
            }
        }
            reader.endObject()
        return LinkItem(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            titleItem = titleItem ?: throw Util.missingProperty("titleItem", "titleItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkItem?) {
        // A null LinkItem is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("titleItem")
        titleLinkItemAdapter.toJson(writer, value_.titleItem)
        writer.endObject()
    }
}
