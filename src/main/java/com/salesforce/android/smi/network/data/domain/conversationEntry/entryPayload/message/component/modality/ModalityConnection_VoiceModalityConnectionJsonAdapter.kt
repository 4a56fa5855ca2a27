/*
 * Reads and writes VoiceModalityConnection as a JSON object with a single voiceConnection key.
 * That key holds a VoiceConnection, handled by whatever adapter the given Moshi instance returns
 * for that type. fromJson requires the key to be present and non-null. toJson writes only that
 * key, so the modality value is neither read nor written.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class ModalityConnection_VoiceModalityConnectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModalityConnection.VoiceModalityConnection>() {
    /**
     * In selectName, index 0 matches voiceConnection and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voiceConnection")

    private val voiceConnectionAdapter: JsonAdapter<VoiceConnection> =
        moshi.adapter(
            VoiceConnection::class.java,
            emptySet(),
            "voiceConnection",
        )

    public override fun toString(): String = "GeneratedJsonAdapter(ModalityConnection.VoiceModalityConnection)"

    public override fun fromJson(reader: JsonReader): ModalityConnection.VoiceModalityConnection {
        var voiceConnection: VoiceConnection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull. A repeated key
                    // overwrites the earlier value, so the last one wins.
                    voiceConnection =
                        voiceConnectionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "voiceConnection",
                                "voiceConnection",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is caught only here, after the whole object has been read, and raises
        // missingProperty.
        return ModalityConnection.VoiceModalityConnection(
            voiceConnection = voiceConnection
                ?: throw Util.missingProperty("voiceConnection", "voiceConnection", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: ModalityConnection.VoiceModalityConnection?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voiceConnection")
        voiceConnectionAdapter.toJson(writer, value.voiceConnection)
        writer.endObject()
    }
}
