/*
 * Converts TitleLinkItem to and from JSON, where title is required and subTitle is optional.
 * fromJson records in a bitmask whether subTitle appeared. If it did, the primary constructor is
 * called directly. If not, a reflected constructor that takes the mask is used so the Kotlin
 * default for subTitle applies. That constructor is looked up once and cached in a volatile field.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TitleItem_TitleLinkItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleItem.TitleLinkItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")
    /**
     * This adapter is nullable, so an explicit null subTitle is accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "subTitle")

    /**
     * The capacity matches the label: 21 plus 23 plus 1 gives 45 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("TitleItem.TitleLinkItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TitleItem.TitleLinkItem {
        var title: String? = null
        var subTitle: String? = null
        // All bits start set, meaning "use the default". Bit 1 (value 2) tracks subTitle and is
        // cleared once that key is read.
        var mask0 = -1
            reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with bit 1 cleared, which is -3. Even an explicit null
                    // clears the bit, so null is stored instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
            reader.endObject()
        // For example, {"title":"A","subTitle":null} leaves the mask at -3 and takes the direct
        // constructor. {"title":"A"} leaves it at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffd.toInt()) {
            TitleItem.TitleLinkItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subTitle = subTitle
            )
        } else {
            // The signature is (String, String, int, marker), matching the two properties, the
            // mask and the marker. Concurrent callers may each look it up, but the result is the
            // same.
            val localConstructor: Constructor<TitleItem.TitleLinkItem> = this.constructorRef ?:
                    TitleItem.TitleLinkItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // subTitle is passed as null with its mask bit still set, so the constructor
            // substitutes the default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                subTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TitleItem.TitleLinkItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // subTitle is always named. Whether a null value is actually emitted depends on the
        // writer's serializeNulls setting.
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<TitleItem.TitleLinkItem>? = null
}
