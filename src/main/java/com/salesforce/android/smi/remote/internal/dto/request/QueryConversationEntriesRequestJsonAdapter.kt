/*
 * Converts QueryConversationEntriesRequest to and from a JSON object with Moshi. The constructor
 * sets up one delegate adapter per value type in advance. fromJson matches each key against the
 * options table and collects the values into locals, then builds the request once the object
 * closes. toJson writes the five keys in a fixed order. limit and direction are required, while
 * the other three may be null or absent.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class QueryConversationEntriesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QueryConversationEntriesRequest>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * follow the same order: 0 is limit and 4 is direction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "entryTypeFilter",
                        "startTimestamp", "endTimestamp", "direction")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "entryTypeFilter")

    /**
     * The boxed Long type lets timestamps be null, and this one adapter serves both startTimestamp
     * and endTimestamp.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startTimestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "direction")

    /**
     * Capacity 53 is exactly 21 + 31 + 1 characters of the text built.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("QueryConversationEntriesRequest").append(')') }

    public override fun fromJson(reader: JsonReader): QueryConversationEntriesRequest {
        var limit: Int? = null
        var entryTypeFilter: List<String>? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var direction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for limit or direction throws unexpectedNull here, while
                // an absent key is caught after the loop by missingProperty.
                0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                1 -> entryTypeFilter = nullableListOfStringAdapter.fromJson(reader)
                2 -> startTimestamp = nullableLongAdapter.fromJson(reader)
                3 -> endTimestamp = nullableLongAdapter.fromJson(reader)
                4 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
                        "direction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // object do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QueryConversationEntriesRequest(
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                entryTypeFilter = entryTypeFilter,
                startTimestamp = startTimestamp,
                endTimestamp = endTimestamp,
                direction = direction ?: throw Util.missingProperty("direction", "direction",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QueryConversationEntriesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("entryTypeFilter")
        // Null fields still go to their adapters, and whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.entryTypeFilter)
        writer.name("startTimestamp")
        nullableLongAdapter.toJson(writer, value_.startTimestamp)
        writer.name("endTimestamp")
        nullableLongAdapter.toJson(writer, value_.endTimestamp)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
