/*
 * Converts MessagingChannelConfiguration to and from JSON with Moshi. fromJson matches each name
 * against options by index, decodes values through the delegate adapters, and records which
 * properties appeared in a bitmask. If all four appeared, it calls the primary constructor
 * directly. Otherwise it calls the defaults constructor, which is looked up by reflection once and
 * cached in constructorRef. toJson writes all four properties in a fixed order through the same
 * delegate adapters.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessagingChannelConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessagingChannelConfiguration>() {
    /**
     * Cached defaults constructor, filled on first use; volatile so a reference stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MessagingChannelConfiguration>? = null

    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isVoiceModeEnabled",
            "isVoiceRecordingEnabled",
            "supportedModes",
            "channelAddressIdentifier",
        )

    /**
     * Shared by both boolean properties; a JSON null for either one throws rather than decoding.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isVoiceModeEnabled",
        )

    private val listOfModalityAdapter: JsonAdapter<List<Modality>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Modality::class.java,
            ),
            emptySet(),
            "supportedModes",
        )

    /**
     * Unlike the other delegates, a JSON null here is stored as null and still counts as present.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "channelAddressIdentifier",
        )

    override fun toString(): String {
        return StringBuilder(51).append("GeneratedJsonAdapter(MessagingChannelConfiguration)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): MessagingChannelConfiguration {
        reader.beginObject()
        // These starting values are only placeholders; when a key is absent, its bit stays set and
        // the defaults constructor ignores the placeholder.
        var isVoiceModeEnabled: Boolean? = false
        var isVoiceRecordingEnabled: Boolean? = false
        var supportedModes: List<Modality>? = null
        var channelAddressIdentifier: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1

        while (reader.hasNext()) {
            // Unknown names return -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isVoiceModeEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVoiceModeEnabled", "isVoiceModeEnabled", reader)
                    // Each branch clears its own bit: bit 0 here, then bits 1, 2 and 3 in the
                    // following branches.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isVoiceRecordingEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVoiceRecordingEnabled", "isVoiceRecordingEnabled", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    supportedModes = listOfModalityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("supportedModes", "supportedModes", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits of -1 leaves 0xfffffff0. For example, if
        // channelAddressIdentifier is missing, mask ends as 0xfffffff8 and this check fails.
        if (mask == 0xfffffff0.toInt()) {
            return MessagingChannelConfiguration(
                isVoiceModeEnabled = isVoiceModeEnabled!!,
                isVoiceRecordingEnabled = isVoiceRecordingEnabled!!,
                supportedModes = supportedModes!!,
                channelAddressIdentifier = channelAddressIdentifier,
            )
        }
        // Some properties are missing: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<MessagingChannelConfiguration> =
            this.constructorRef
                ?: MessagingChannelConfiguration::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace with defaults; the
        // final null fills the marker parameter.
        return localConstructor.newInstance(
            isVoiceModeEnabled,
            isVoiceRecordingEnabled,
            supportedModes,
            channelAddressIdentifier,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessagingChannelConfiguration?,
    ) {
        if (value_ == null) {
            // Null values are rejected here; nullSafe() is what allows nulls to be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isVoiceModeEnabled")
        booleanAdapter.toJson(writer, value_.isVoiceModeEnabled)
        writer.name("isVoiceRecordingEnabled")
        booleanAdapter.toJson(writer, value_.isVoiceRecordingEnabled)
        writer.name("supportedModes")
        listOfModalityAdapter.toJson(writer, value_.supportedModes)
        writer.name("channelAddressIdentifier")
        // A null identifier is handed to the writer as null, and the writer's serializeNulls
        // setting decides whether the name is kept.
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.endObject()
    }
}
