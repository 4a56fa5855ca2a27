/*
 * Reads and writes a LiveKitVoiceConnection as a JSON object with the string keys roomName, token
 * and endpoint. fromJson collects each key into a nullable local and requires all three when it
 * builds the object. toJson writes them back in that fixed order. voiceProvider is not part of the
 * JSON, because the class sets it itself.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class VoiceConnection_LiveKitVoiceConnectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceConnection.LiveKitVoiceConnection>() {
    /**
     * The order of the options fixes the indices used below: 0 is roomName, 1 is token and 2 is
     * endpoint.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomName", "token", "endpoint")

    /**
     * All three keys share this one non-null String adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "roomName",
        )

    public override fun toString(): String = "GeneratedJsonAdapter(VoiceConnection.LiveKitVoiceConnection)"

    public override fun fromJson(reader: JsonReader): VoiceConnection.LiveKitVoiceConnection {
        var roomName: String? = null
        var token: String? = null
        var endpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws unexpectedNull naming that key.
                0 -> {
                    roomName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roomName", "roomName", reader)
                }

                1 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }

                2 -> {
                    endpoint =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order roomName, token, endpoint. For
        // {"roomName":"r","token":"t"}, the endpoint check throws missingProperty.
        return VoiceConnection.LiveKitVoiceConnection(
            roomName = roomName
                ?: throw Util.missingProperty("roomName", "roomName", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            endpoint = endpoint
                ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: VoiceConnection.LiveKitVoiceConnection?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options, though fromJson accepts them in
        // any order.
        writer.beginObject()
        writer.name("roomName")
        stringAdapter.toJson(writer, value.roomName)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.endObject()
    }
}
