/*
 * Turns a ModalityConnectionPayload into a JSON object and back with Moshi, delegating to a string
 * adapter, a ModalityConnection adapter and an entry-type adapter taken from the supplied Moshi.
 * Reading collects id, modalityConnection and entryType in whatever order they appear and ignores
 * other keys. It then requires the first two and applies entryType only if it was present. Writing
 * emits the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityConnection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_ModalityConnectionPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntryPayload.ModalityConnectionPayload>() {
    /**
     * Index 0 is id, 1 is modalityConnection and 2 is entryType; keys not in this list map to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "modalityConnection", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val modalityConnectionAdapter: JsonAdapter<ModalityConnection> =
        moshi.adapter(
            ModalityConnection::class.java,
            emptySet(),
            "modalityConnection",
        )

    /**
     * Errors name this field serializableEntryType, while the JSON key it is paired with is
     * "entryType".
     */
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.ModalityConnectionPayload)"

    override fun fromJson(reader: JsonReader): EntryPayload.ModalityConnectionPayload {
        var id: String? = null
        var modalityConnection: ModalityConnection? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws at once; a key that never appears is reported only
                // after the object ends.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    modalityConnection =
                        modalityConnectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "modalityConnection",
                            "modalityConnection",
                            reader,
                        )

                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)

                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key, whatever the shape of the unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both required fields are checked only here, after endObject, so a payload with id but no
        // modalityConnection fails with missingProperty naming "modalityConnection".
        val result =
            EntryPayload.ModalityConnectionPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                modalityConnection =
                    modalityConnection ?: throw Util.missingProperty(
                        "modalityConnection",
                        "modalityConnection",
                        reader,
                    ),
            )
        // serializableEntryType is not a constructor parameter, so an entryType read from JSON is
        // copied in after the object exists.
        entryType?.let { result.serializableEntryType = it }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.ModalityConnectionPayload?,
    ) {
        // Non-null input is required; a null payload can only be written through a nullSafe()
        // wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("modalityConnection")
        modalityConnectionAdapter.toJson(writer, value_.modalityConnection)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
