/*
 * Turns a ConversationUpdatedPayload into a JSON object and back with Moshi. Each field goes
 * through a child adapter that is looked up once, when this adapter is built from the given Moshi.
 * fromJson reads keys in any order into local nullable slots and skips keys it does not know. It
 * then builds the payload from id, updates and updatedBy, throwing if any of them is absent;
 * entryType is optional and is applied after construction. toJson writes all four keys in a fixed
 * order and refuses a null payload.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntryPayload_ConversationUpdatedPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntryPayload.ConversationUpdatedPayload>() {
    /**
     * The order of this list sets the index that selectName returns: 0 id, 1 updates, 2 updatedBy,
     * 3 entryType, and -1 for any other key. Reordering it means renumbering the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "updates", "updatedBy", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfConversationUpdateOperationAdapter: JsonAdapter<List<ConversationUpdateOperation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ConversationUpdateOperation::class.java,
            ),
            emptySet(),
            "updates",
        )

    private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
        moshi.adapter(CoreParticipant::class.java, emptySet(), "updatedBy")

    /**
     * This adapter reads and writes the JSON key "entryType", but errors report it under the
     * property name serializableEntryType.
     */
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.ConversationUpdatedPayload)"

    override fun fromJson(reader: JsonReader): EntryPayload.ConversationUpdatedPayload {
        var id: String? = null
        var updates: List<ConversationUpdateOperation>? = null
        var updatedBy: CoreParticipant? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, whereas a key that never
                // appears is caught only after the loop, by missingProperty.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> updates =
                    listOfConversationUpdateOperationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updates",
                        "updates",
                        reader,
                    )

                2 -> updatedBy =
                    coreParticipantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedBy",
                        "updatedBy",
                        reader,
                    )

                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)

                -1 -> {
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key; for example, an extra "foo": {"a": 1} is consumed whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result =
            EntryPayload.ConversationUpdatedPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                updates = updates ?: throw Util.missingProperty("updates", "updates", reader),
                updatedBy = updatedBy ?: throw Util.missingProperty("updatedBy", "updatedBy", reader),
            )
        // The constructor takes no entry type, so it is set afterwards; when the key is absent,
        // whatever value construction left in place is kept.
        entryType?.let { result.serializableEntryType = it }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.ConversationUpdatedPayload?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("updates")
        listOfConversationUpdateOperationAdapter.toJson(writer, value_.updates)
        writer.name("updatedBy")
        coreParticipantAdapter.toJson(writer, value_.updatedBy)
        writer.name("entryType")
        // serializableEntryType is always written under "entryType", which is the key fromJson
        // reads it back from, so the value survives a round trip.
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
