/*
 * Converts InternalCoreConversation to and from a JSON object with Moshi, mapping the key
 * conversationId to identifier and conversationModes to activeModalities. fromJson reads keys in
 * any order into locals and throws on an explicit null for a non-null field. It also keeps a
 * bitmask of which of the three defaultable fields were seen. When all three appeared it calls the
 * normal constructor; otherwise it reflectively calls Kotlin's default-arguments constructor so
 * the absent fields take their declared defaults. toJson writes the five keys in a fixed order.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class InternalCoreConversationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternalCoreConversation>() {
    /**
     * The index of each name here is what selectName returns below, so this order must match the
     * when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId",
        "participants",
        "startTimestamp",
        "endTimestamp",
        "conversationModes")

    /**
     * The third argument is the property name Moshi reports in lookup errors, not the JSON key.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
        emptySet(), "identifier")

    private val listOfCoreParticipantAdapter: JsonAdapter<List<CoreParticipant>> =
        moshi.adapter<List<CoreParticipant>>(Types.newParameterizedType(MutableList::class.java,
            CoreParticipant::class.java), emptySet(), "participants")

    /**
     * Uses the boxed Long type so an explicit JSON null reads as null instead of failing; both
     * timestamps share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "startTimestamp")

    private val listOfModalityAdapter: JsonAdapter<List<Modality>> =
        moshi.adapter<List<Modality>>(Types.newParameterizedType(MutableList::class.java,
            Modality::class.java), emptySet(), "activeModalities")

    /**
     * Holds the reflective constructor after its first lookup; Volatile makes a value stored by
     * one thread visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<InternalCoreConversation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InternalCoreConversation)"

    override fun fromJson(reader: JsonReader): InternalCoreConversation {
        var identifier: UUID? = null
        var participants: List<CoreParticipant>? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var activeModalities: List<Modality>? = null
        // All bits start set. Bits 2, 3 and 4 match the parameter positions of startTimestamp,
        // endTimestamp and activeModalities, and each bit is cleared once its key is read. A bit
        // still set tells the default-arguments constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key is given twice, the last value read is kept. An explicit null throws
                // here rather than waiting for the missing-property check.
                0 -> identifier = this.uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identifier", "conversationId", reader)
                1 -> participants = this.listOfCoreParticipantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("participants", "participants", reader)
                2 -> {
                    // An explicit null is kept as null and still clears the bit, so the default
                    // applies only when the key is absent.
                    startTimestamp = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    endTimestamp = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    activeModalities = this.listOfModalityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("activeModalities", "conversationModes", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -29 is -1 with bits 4, 8 and 16 cleared (-1 minus 28), which means all three defaultable
        // keys were present. For example, if endTimestamp is absent the mask is -21, so the
        // reflective path runs with bit 3 set.
        return if (mask0 == -29) {
            // The activeModalities!! below cannot fail, because bit 4 is cleared only after a
            // non-null value has been assigned.
            InternalCoreConversation(identifier ?: throw
                    Util.missingProperty("identifier", "conversationId", reader), participants ?: throw
                    Util.missingProperty("participants", "participants", reader), startTimestamp,
                endTimestamp, activeModalities!!)
        } else {
            // Looks up the synthetic constructor: the five parameters, then the Int mask, then a
            // marker type. It is looked up once and then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InternalCoreConversation> =
                this.constructorRef ?: InternalCoreConversation::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // identifier and participants still throw when absent, since the mask only supplies
            // defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(identifier ?: throw Util.missingProperty("identifier",
                "conversationId", reader), participants ?: throw Util.missingProperty("participants",
                "participants", reader), startTimestamp, endTimestamp, activeModalities, mask0, null)
        }
    }

    /**
     * Null input is rejected; callers who need to write null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, `value_`: InternalCoreConversation?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        this.uUIDAdapter.toJson(writer, `value_`.identifier)
        writer.name("participants")
        this.listOfCoreParticipantAdapter.toJson(writer, `value_`.participants)
        writer.name("startTimestamp")
        // A null timestamp is passed to the nullable adapter unchanged.
        this.nullableLongAdapter.toJson(writer, `value_`.startTimestamp)
        writer.name("endTimestamp")
        this.nullableLongAdapter.toJson(writer, `value_`.endTimestamp)
        writer.name("conversationModes")
        this.listOfModalityAdapter.toJson(writer, `value_`.activeModalities)
        writer.endObject()
    }
}
