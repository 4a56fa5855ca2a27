/*
 * Converts QueryConversationActionResponse to and from JSON with Moshi, using each property name
 * as its JSON key. fromJson reads keys in any order into nullable locals and skips unknown keys.
 * It throws when a key holds null or is absent, because the response has no optional or defaulted
 * properties, and then calls the constructor directly. toJson writes all seven keys in declaration
 * order, passing each value to an adapter obtained from the Moshi instance at construction.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueryConversationActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryConversationActionResponse>() {
    /**
     * The position of each name is the index selectName returns, so this list must stay aligned
     * with the when branches 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "conversationEntryId",
        "actionType",
        "actionInitiatedAt",
        "serverReceivedTimestamp",
        "actionPayload",
        "performedBy")

    /**
     * One String adapter serves both id and conversationEntryId; the "id" argument only names the
     * property in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val conversationActionTypeAdapter: JsonAdapter<ConversationActionType> =
        moshi.adapter<ConversationActionType>(ConversationActionType::class.java, emptySet(),
            "actionType")

    /**
     * Uses the primitive long type, so a JSON null for either timestamp fails in the reader loop
     * with unexpectedNull; both timestamps reuse this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "actionInitiatedAt")

    /**
     * Decoding of the payload and the participant is left to whatever adapters the Moshi instance
     * has registered for these types.
     */
    private val conversationActionPayloadAdapter: JsonAdapter<ConversationActionPayload> =
        moshi.adapter<ConversationActionPayload>(ConversationActionPayload::class.java, emptySet(),
            "actionPayload")

    private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
        moshi.adapter<CoreParticipant>(CoreParticipant::class.java, emptySet(), "performedBy")

    override fun toString(): String = "GeneratedJsonAdapter(QueryConversationActionResponse)"

    /**
     * The locals start as null and mark keys not yet seen; no bitmask is needed because no
     * property has a default.
     */
    override fun fromJson(reader: JsonReader): QueryConversationActionResponse {
        var id: String? = null
        var conversationEntryId: String? = null
        var actionType: ConversationActionType? = null
        var actionInitiatedAt: Long? = null
        var serverReceivedTimestamp: Long? = null
        var actionPayload: ConversationActionPayload? = null
        var performedBy: CoreParticipant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. An explicit null raises
                // unexpectedNull, which differs from the missingProperty raised for an absent key.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> conversationEntryId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("conversationEntryId", "conversationEntryId", reader)
                2 -> actionType = this.conversationActionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionType", "actionType", reader)
                3 -> actionInitiatedAt = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionInitiatedAt", "actionInitiatedAt", reader)
                4 -> serverReceivedTimestamp = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serverReceivedTimestamp", "serverReceivedTimestamp",
                            reader)
                5 -> actionPayload = this.conversationActionPayloadAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionPayload", "actionPayload", reader)
                6 -> performedBy = this.coreParticipantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("performedBy", "performedBy", reader)
            }
        }
        // The checks for absent keys run only after the whole object has been read and closed.
        reader.endObject()
        // The elvis checks run in parameter order, so the first absent key is the one reported;
        // for example, a body lacking both actionType and performedBy reports actionType.
        return QueryConversationActionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            conversationEntryId = conversationEntryId ?: throw
                    Util.missingProperty("conversationEntryId", "conversationEntryId", reader),
            actionType = actionType ?: throw
                    Util.missingProperty("actionType", "actionType", reader),
            actionInitiatedAt = actionInitiatedAt ?: throw
                    Util.missingProperty("actionInitiatedAt", "actionInitiatedAt", reader),
            serverReceivedTimestamp = serverReceivedTimestamp ?: throw
                    Util.missingProperty("serverReceivedTimestamp", "serverReceivedTimestamp",
                        reader),
            actionPayload = actionPayload ?: throw
                    Util.missingProperty("actionPayload", "actionPayload", reader),
            performedBy = performedBy ?: throw
                    Util.missingProperty("performedBy", "performedBy", reader))
    }

    /**
     * Null input is rejected; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, `value_`: QueryConversationActionResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output follows this key order, not the order of the input that was read.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, `value_`.id)
        writer.name("conversationEntryId")
        this.stringAdapter.toJson(writer, `value_`.conversationEntryId)
        writer.name("actionType")
        this.conversationActionTypeAdapter.toJson(writer, `value_`.actionType)
        writer.name("actionInitiatedAt")
        this.longAdapter.toJson(writer, `value_`.actionInitiatedAt)
        writer.name("serverReceivedTimestamp")
        this.longAdapter.toJson(writer, `value_`.serverReceivedTimestamp)
        writer.name("actionPayload")
        this.conversationActionPayloadAdapter.toJson(writer, `value_`.actionPayload)
        writer.name("performedBy")
        this.coreParticipantAdapter.toJson(writer, `value_`.performedBy)
        writer.endObject()
    }
}
