/*
 * Converts ParticipantChangedEntry to and from JSON objects, handing each property to an adapter
 * obtained from the Moshi instance at construction. Reading matches keys against a fixed option
 * list, skips unknown keys, and records in a bit mask which optional keys appeared. Writing emits
 * all five keys in declaration order. A missing or null required property fails, while missing
 * optional properties fall back to their Kotlin defaults through a cached reflective constructor.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParticipantChangedEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ParticipantChangedEntry>() {
    /**
     * Key order matters because selectName returns an index into this list, and the when branches
     * 0 to 4 in fromJson rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("participant", "operation",
            "displayName", "menuMetadata", "supportedModalities")

    private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
            moshi.adapter(CoreParticipant::class.java, emptySet(), "participant")

    private val participantChangedOperationAdapter:
            JsonAdapter<ParticipantChangedOperation> =
            moshi.adapter(ParticipantChangedOperation::class.java, emptySet(),
            "operation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    private val nullableParticipantClientMenuAdapter: JsonAdapter<ParticipantClientMenu?> =
            moshi.adapter(ParticipantClientMenu::class.java, emptySet(), "menuMetadata")

    private val nullableListOfModalityAdapter: JsonAdapter<List<Modality>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Modality::class.java),
            emptySet(), "supportedModalities")

    /**
     * Caches the synthetic defaults constructor the first time it is needed. Volatile makes the
     * cached reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParticipantChangedEntry>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ParticipantChangedEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): ParticipantChangedEntry {
        var participant: CoreParticipant? = null
        var operation: ParticipantChangedOperation? = null
        var displayName: String? = null
        var menuMetadata: ParticipantClientMenu? = null
        var supportedModalities: List<Modality>? = null
        // Every bit starts set. Bits 3 and 4 match the fourth and fifth constructor parameters and
        // are cleared when those keys appear, so a bit still set means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property throws here, while an absent key is only
                // detected after the object ends.
                0 -> participant = coreParticipantAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("participant", "participant", reader)
                1 -> operation = participantChangedOperationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("operation", "operation", reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                3 -> {
                    menuMetadata = nullableParticipantClientMenuAdapter.fromJson(reader)
                    // Cleared even when the value read is JSON null, so an explicit null is passed
                    // through as null rather than through the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    supportedModalities = nullableListOfModalityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both optional keys were present, so
        // the primary constructor is enough. With only menuMetadata present, mask0 stays
        // 0xfffffff7, the else branch runs, and supportedModalities gets its default.
        return if (mask0 == 0xffffffe7.toInt()) {
            ParticipantChangedEntry(
                participant = participant ?: throw Util.missingProperty("participant", "participant",
                        reader),
                operation = operation ?: throw Util.missingProperty("operation", "operation",
                        reader),
                displayName = displayName ?: throw Util.missingProperty("displayName",
                        "displayName", reader),
                menuMetadata = menuMetadata,
                supportedModalities = supportedModalities
            )
        } else {
            // The Kotlin default-arguments constructor takes the five properties plus an Int mask
            // and a marker parameter, and applies the default for each parameter whose mask bit is
            // set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ParticipantChangedEntry::class.java.getDeclaredConstructor(
                CoreParticipant::class.java, ParticipantChangedOperation::class.java,
                String::class.java, ParticipantClientMenu::class.java, List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                participant ?: throw Util.missingProperty("participant", "participant", reader),
                operation ?: throw Util.missingProperty("operation", "operation", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                menuMetadata,
                supportedModalities,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including null optional ones, each through its matching adapter. A
     * null entry itself is rejected, so callers that need to write nulls must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ParticipantChangedEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("participant")
        coreParticipantAdapter.toJson(writer, value_.participant)
        writer.name("operation")
        participantChangedOperationAdapter.toJson(writer, value_.operation)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("menuMetadata")
        nullableParticipantClientMenuAdapter.toJson(writer, value_.menuMetadata)
        writer.name("supportedModalities")
        nullableListOfModalityAdapter.toJson(writer, value_.supportedModalities)
        writer.endObject()
    }
}
