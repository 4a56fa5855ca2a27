/*
 * Converts ActionRequest to and from JSON with Moshi, using field adapters fetched once from the
 * Moshi instance at construction. fromJson accepts names in any order and keeps the last value
 * when a name repeats. It skips unknown names and builds the request only after the object closes,
 * failing if any of the four fields is missing or null. toJson writes all four fields in a fixed
 * order and rejects a null request.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRequest>() {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson: id is 0 and actionPayload is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "conversationEntryId",
            "actionType", "actionPayload")

    /**
     * Shared by both id and conversationEntryId, even though the lookup is labelled with id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val conversationActionTypeAdapter: JsonAdapter<ConversationActionType> =
            moshi.adapter(ConversationActionType::class.java, emptySet(), "actionType")

    private val conversationActionPayloadAdapter: JsonAdapter<ConversationActionPayload> =
            moshi.adapter(ConversationActionPayload::class.java, emptySet(), "actionPayload")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ActionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionRequest {
        var id: String? = null
        var conversationEntryId: String? = null
        var actionType: ConversationActionType? = null
        var actionPayload: ConversationActionPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, so null is never confused with an absent
                // name; a repeated name simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> conversationEntryId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("conversationEntryId", "conversationEntryId",
                        reader)
                2 -> actionType = conversationActionTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionType", "actionType", reader)
                3 -> actionPayload = conversationActionPayloadAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionPayload", "actionPayload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, so unknown fields of
                    // any shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be checked here, since any field may arrive last; for example,
        // {"id":"a"} reaches this point and fails on conversationEntryId.
        return ActionRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                conversationEntryId = conversationEntryId ?:
                        throw Util.missingProperty("conversationEntryId",
                                "conversationEntryId", reader),
                actionType = actionType ?: throw Util.missingProperty("actionType", "actionType",
                        reader),
                actionPayload = actionPayload ?: throw Util.missingProperty("actionPayload",
                        "actionPayload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionRequest?) {
        // Callers needing null output wrap this adapter with nullSafe(), which writes JSON null
        // without reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("conversationEntryId")
        stringAdapter.toJson(writer, value_.conversationEntryId)
        writer.name("actionType")
        conversationActionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("actionPayload")
        conversationActionPayloadAdapter.toJson(writer, value_.actionPayload)
        writer.endObject()
    }
}
