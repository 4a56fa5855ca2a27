/*
 * Converts ConversationsQueryResponse to and from JSON with Moshi, using an Int adapter and a list
 * adapter obtained once from the Moshi instance at construction. Reading walks the object a single
 * time, matching each key by index against a fixed option table and sending the value to the
 * matching delegate adapter. The response is built only after the object closes, so each of the
 * three keys must have appeared with a non-null value or the read throws. Writing emits the same
 * three keys in a fixed order through the same delegates.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConversationsQueryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationsQueryResponse>() {
    /**
     * The index of each name here is what selectName returns: 0, 1 and 2 select the when branches
     * below, so reordering these names means reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numOpenConversationsFound",
            "numClosedConversationsFound", "conversations")
    /**
     * One Int adapter is shared by both count fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "numOpenConversationsFound")
    /**
     * The parameterized List type lets Moshi resolve an element adapter for each
     * InternalCoreConversation in the array.
     */
    private val listOfInternalCoreConversationAdapter: JsonAdapter<List<InternalCoreConversation>> = moshi.adapter(Types.newParameterizedType(List::class.java, InternalCoreConversation::class.java), emptySet<Annotation>(), "conversations")
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ConversationsQueryResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): ConversationsQueryResponse {
        reader.beginObject()
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value, so two conversations keys keep the last list.
        var numOpenConversationsFound: Int? = null
        var numClosedConversationsFound: Int? = null
        var conversations: List<InternalCoreConversation>? = null
        while (reader.hasNext()) {
            // A key not in options yields -1, and the -1 branch drops that key and its value
            // without failing the read.
            when (reader.selectName(options)) {
                0 ->
                    numOpenConversationsFound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numOpenConversationsFound", "numOpenConversationsFound", reader)
                1 ->
                    numClosedConversationsFound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numClosedConversationsFound", "numClosedConversationsFound", reader)
                2 ->
                    conversations = listOfInternalCoreConversationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversations", "conversations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-field checks run only after endObject, so an object holding only conversations
        // is fully consumed and then throws missingProperty for numOpenConversationsFound, the
        // first check.
        return ConversationsQueryResponse(
                numOpenConversationsFound = numOpenConversationsFound ?: throw Util.missingProperty("numOpenConversationsFound", "numOpenConversationsFound", reader),
                numClosedConversationsFound = numClosedConversationsFound ?: throw Util.missingProperty("numClosedConversationsFound", "numClosedConversationsFound", reader),
                conversations = conversations ?: throw Util.missingProperty("conversations", "conversations", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: ConversationsQueryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names fromJson reads, so written output parses back into
        // an equal response.
        writer.beginObject()
        writer.name("numOpenConversationsFound")
        intAdapter.toJson(writer, value_.numOpenConversationsFound)
        writer.name("numClosedConversationsFound")
        intAdapter.toJson(writer, value_.numClosedConversationsFound)
        writer.name("conversations")
        listOfInternalCoreConversationAdapter.toJson(writer, value_.conversations)
        writer.endObject()
    }
}
