/*
 * Turns a ParticipantChangedPayload into a JSON object and back with Moshi. Unlike the other
 * fields, activeModalities may be missing or null in the JSON. fromJson records in a bit mask
 * whether the key appeared, then chooses between the primary constructor and Kotlin's
 * default-arguments constructor, which it finds by reflection and caches. entryType is set after
 * construction whichever path is taken. toJson always writes all four keys, including a null
 * activeModalities.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryPayload_ParticipantChangedPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
    /**
     * Holds the default-arguments constructor once it has been looked up. The field is volatile so
     * other threads see the cached value; if two threads race, each performs the lookup and one
     * reference wins, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<EntryPayload.ParticipantChangedPayload>? = null

    /**
     * Indices are 0 id, 1 entries, 2 activeModalities and 3 entryType; the mask bit for
     * activeModalities is bit 2 because it is the third constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "activeModalities", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfParticipantChangedEntryAdapter: JsonAdapter<List<ParticipantChangedEntry>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ParticipantChangedEntry::class.java,
            ),
            emptySet(),
            "entries",
        )

    /**
     * This is the only nullable adapter here, so a JSON null for activeModalities is accepted
     * rather than rejected.
     */
    private val nullableListOfModalityAdapter: JsonAdapter<List<Modality>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Modality::class.java),
            emptySet(),
            "activeModalities",
        )

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.ParticipantChangedPayload)"

    override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
        var id: String? = null
        var entries: List<ParticipantChangedEntry>? = null
        var activeModalities: List<Modality>? = null
        var entryType: ConversationEntryType? = null

        // Bit 2 is cleared once "activeModalities" is present, so the primary constructor can be used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    entries =
                        listOfParticipantChangedEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entries",
                            "entries",
                            reader,
                        )
                }

                2 -> {
                    // There is no null check, and the bit is cleared even for an explicit null. So
                    // "activeModalities": null passes null to the constructor instead of the
                    // parameter's default.
                    activeModalities = nullableListOfModalityAdapter.fromJson(reader)
                    // 0xfffffffb is -1 with bit 2 (value 4) cleared, which equals -5.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"id":"a","entries":[]} the mask stays -1, so the reflective branch runs
        // and Kotlin fills activeModalities with its declared default. Adding
        // "activeModalities":[] makes the mask -5, so the primary constructor gets the list
        // directly.
        val result =
            if (mask == 0xfffffffb.toInt()) {
                EntryPayload.ParticipantChangedPayload(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
                    activeModalities = activeModalities,
                )
            } else {
                @Suppress("UNCHECKED_CAST")
                with(constructorRef) {
                    // The lookup matches the default-arguments signature: the three parameters, an
                    // int mask and the marker type; newInstance passes null for that marker.
                    this ?: EntryPayload.ParticipantChangedPayload::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@EntryPayload_ParticipantChangedPayloadJsonAdapter.constructorRef = it }
                }.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    entries ?: throw Util.missingProperty("entries", "entries", reader),
                    activeModalities,
                    mask,
                    null,
                )
            }
        // This runs for both construction paths, so an entryType read from JSON is kept however
        // the object was built.
        entryType?.let { result.serializableEntryType = it }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EntryPayload.ParticipantChangedPayload?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entries")
        listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
        writer.name("activeModalities")
        // A null list is written as JSON null, and reading it back clears the mask bit, so the
        // null survives the round trip.
        nullableListOfModalityAdapter.toJson(writer, value_.activeModalities)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
