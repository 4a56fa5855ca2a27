/*
 * Converts ConversationActionResponse to and from a JSON object with seven required keys, handing
 * each value to a child adapter taken from the supplied Moshi instance. One String adapter serves
 * the three text fields, and one Long adapter serves both timestamps. Reading puts each field into
 * a nullable local and skips unknown keys. It builds the object only after the closing brace is
 * consumed, so a key that is missing or explicitly null fails with an error naming that field.
 * Writing emits every field in a fixed order and rejects a null value outright.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Code is generated!
 */
internal class ConversationActionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConversationActionResponse>() {
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConversationActionResponse").append(')')
    }


    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches; for example, "actionType" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryIdentifier",
            "actionId", "actionType", "actionInitiatedAt", "serverReceivedTimestamp",
            "actionPayload", "performedBy")


    /**
     * This adapter is reused for conversationEntryIdentifier, actionId and actionPayload; the last
     * argument only labels the adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "conversationEntryIdentifier")

    // com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
    private val conversationActionTypeAdapter: JsonAdapter<ConversationActionType> =
            moshi.adapter<ConversationActionType>(ConversationActionType::class.java, emptySet(),
                    "actionType")

    /**
     * Both timestamp fields share this adapter, and it is requested for the primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "actionInitiatedAt")

    // com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
    private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
            moshi.adapter<CoreParticipant>(CoreParticipant::class.java, emptySet(), "performedBy")

    public override fun fromJson(reader: JsonReader): ConversationActionResponse {
        // Each local stays null until its key is seen, so null after the loop means absent; a
        // repeated key simply overwrites the earlier value.
        var conversationEntryIdentifier: String? = null
        var actionId: String? = null
        var actionType: ConversationActionType? = null
        var actionInitiatedAt: Long? = null
        var serverReceivedTimestamp: Long? = null
        var actionPayload: String? = null
        var performedBy: CoreParticipant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null is rejected here via unexpectedNull,
                // separately from the missing-key check that runs after the loop.
                0 -> conversationEntryIdentifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conversationEntryIdentifier",
                        "conversationEntryIdentifier", reader)

                1 -> actionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionId", "actionId", reader)

                2 -> actionType = conversationActionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionType", "actionType", reader)

                3 -> actionInitiatedAt = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionInitiatedAt", "actionInitiatedAt", reader)

                4 -> serverReceivedTimestamp = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serverReceivedTimestamp", "serverReceivedTimestamp",
                        reader)

                5 -> actionPayload = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionPayload", "actionPayload", reader)

                6 -> performedBy = coreParticipantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("performedBy", "performedBy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName drops the unknown key, skipValue discards its whole value,
                    // including nested objects or arrays, so extra fields from the server do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and throws a missing-property error;
        // arguments are evaluated in order, so the first absent field in this list is the one
        // reported.
        return ConversationActionResponse(
                conversationEntryIdentifier = conversationEntryIdentifier ?: throw
                        Util.missingProperty("conversationEntryIdentifier",
                        "conversationEntryIdentifier", reader),
                actionId = actionId ?: throw Util.missingProperty("actionId", "actionId", reader),
                actionType = actionType ?: throw Util.missingProperty("actionType", "actionType",
                        reader),
                actionInitiatedAt = actionInitiatedAt ?: throw Util.missingProperty("actionInitiatedAt", "actionInitiatedAt", reader),
                serverReceivedTimestamp = serverReceivedTimestamp ?: throw Util.missingProperty("serverReceivedTimestamp", "serverReceivedTimestamp", reader),
                actionPayload = actionPayload ?: throw
                        Util.missingProperty("actionPayload", "actionPayload", reader),
                performedBy = performedBy ?: throw Util.missingProperty("performedBy", "performedBy", reader)
        )
    }

    /**
     * A null value throws because this adapter writes only non-null objects; wrapping it with
     * nullSafe makes a null be written instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ConversationActionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order each time, which matches the keys fromJson
        // requires, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("conversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.conversationEntryIdentifier)
        writer.name("actionId")
        stringAdapter.toJson(writer, value_.actionId)
        writer.name("actionType")
        conversationActionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("actionInitiatedAt")
        longAdapter.toJson(writer, value_.actionInitiatedAt)
        writer.name("serverReceivedTimestamp")
        longAdapter.toJson(writer, value_.serverReceivedTimestamp)
        writer.name("actionPayload")
        stringAdapter.toJson(writer, value_.actionPayload)
        writer.name("performedBy")
        coreParticipantAdapter.toJson(writer, value_.performedBy)
        writer.endObject()
    }
}
