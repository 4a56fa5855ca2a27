/*
 * Converts QueryConversationsRequest to and from a JSON object with Moshi, and supports
 * constructor defaults. fromJson reads keys into locals and clears one bit of mask0 for each of
 * the seven properties it sees. After the object closes, a mask showing every property present
 * calls the normal constructor. Otherwise the Kotlin defaults constructor is found by reflection,
 * cached in constructorRef and given the mask, so absent properties take their declared defaults.
 * toJson always writes all seven keys in options order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class QueryConversationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QueryConversationsRequest>() {
    /**
     * Key order here fixes the selectName indexes 0 to 6 and the mask bit each branch clears:
     * index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "conversationId",
                        "startTimestamp", "endTimestamp", "channelAddressIdentifier",
                        "includeClosedConversations", "useChannelAddressIdFromJWT")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
            emptySet(), "conversationId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startTimestamp")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "channelAddressIdentifier")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "includeClosedConversations")

    @Volatile
    private var constructorRef: Constructor<QueryConversationsRequest>? = null

    /**
     * Capacity 47 is exactly 21 + 25 + 1 characters of the text built.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("QueryConversationsRequest").append(')') }

    public override fun fromJson(reader: JsonReader): QueryConversationsRequest {
        var limit: Int? = 0
        var conversationId: UUID? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var channelAddressIdentifier: String? = null
        var includeClosedConversations: Boolean? = false
        var useChannelAddressIdFromJWT: Boolean? = false
        // Starts with all bits set, where a set bit means the property was not read. Example: JSON
        // with only limit and conversationId clears bits 0 and 1, leaving 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                            "limit", reader)
                    // 0xfffffffe is ~1, which clears bit 0, and later branches clear bits 1
                    // through 6 the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    conversationId = nullableUUIDAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // Booleans are non-null here: an explicit null throws, while an absent key
                    // keeps its bit set and so gets its default.
                    includeClosedConversations = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("includeClosedConversations",
                            "includeClosedConversations", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    useChannelAddressIdFromJWT = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("useChannelAddressIdFromJWT",
                            "useChannelAddressIdFromJWT", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only bits 0 to 6 clear, so it matches only when all seven keys were
        // present. The earlier 0xfffffffc example fails this test and goes to reflection.
        return if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            QueryConversationsRequest(
                limit = limit as Int,
                conversationId = conversationId,
                startTimestamp = startTimestamp,
                endTimestamp = endTimestamp,
                channelAddressIdentifier = channelAddressIdentifier,
                includeClosedConversations = includeClosedConversations as Boolean,
                useChannelAddressIdFromJWT = useChannelAddressIdFromJWT as Boolean
            )
        } else {
            // Kotlin's defaults constructor takes the seven values, then the int mask, then the
            // marker. These parameter types must match the class constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<QueryConversationsRequest> =
                    this.constructorRef ?: QueryConversationsRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    UUID::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // For each bit still set in mask0, the constructor ignores the value passed and uses
            // the parameter's default. The trailing null fills the marker slot.
            localConstructor.newInstance(limit, conversationId, startTimestamp, endTimestamp,
                    channelAddressIdentifier, includeClosedConversations,
                    useChannelAddressIdFromJWT, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: QueryConversationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        // Every key is written even when it was absent from the parsed JSON. Nullable values reach
        // their adapters as null and appear or not according to the writer's serializeNulls
        // setting.
        intAdapter.toJson(writer, value_.limit)
        writer.name("conversationId")
        nullableUUIDAdapter.toJson(writer, value_.conversationId)
        writer.name("startTimestamp")
        nullableLongAdapter.toJson(writer, value_.startTimestamp)
        writer.name("endTimestamp")
        nullableLongAdapter.toJson(writer, value_.endTimestamp)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("includeClosedConversations")
        booleanAdapter.toJson(writer, value_.includeClosedConversations)
        writer.name("useChannelAddressIdFromJWT")
        booleanAdapter.toJson(writer, value_.useChannelAddressIdFromJWT)
        writer.endObject()
    }
}
