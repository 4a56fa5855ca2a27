/*
 * Converts ConversationUpdateOperation.ModalityUpdate to and from a JSON object with
 * activeModalities and transitionType. fromJson collects both fields in any order and then calls
 * the constructor directly, because neither parameter has a default and no mask is needed.
 * updateType is neither read nor written, since the class fixes it to ModalityUpdate.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [ConversationUpdateOperation.ModalityUpdate].
 */
class ConversationUpdateOperation_ModalityUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationUpdateOperation.ModalityUpdate>() {

    private val options = JsonReader.Options.of("activeModalities", "transitionType")

    /**
     * Built for List<Modality>, so Moshi's Modality adapter decodes each element; an empty array
     * yields an empty list, not an error.
     */
    private val listOfModalityAdapter: JsonAdapter<List<Modality>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Modality::class.java),
        emptySet(),
        "activeModalities",
    )
    private val modalityTransitionTypeAdapter: JsonAdapter<ModalityTransitionType> = moshi.adapter(
        ModalityTransitionType::class.java,
        emptySet(),
        "transitionType",
    )

    override fun fromJson(reader: JsonReader): ConversationUpdateOperation.ModalityUpdate {
        var activeModalitiesValue: List<Modality>? = null
        var transitionTypeValue: ModalityTransitionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array or a null transition type throws unexpectedNull, and unknown keys
                // fall through to the skip branch.
                0 -> activeModalitiesValue = listOfModalityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeModalities", "activeModalities", reader)
                1 -> transitionTypeValue = modalityTransitionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transitionType", "transitionType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key fails here with missingProperty, so a payload that holds only
        // transitionType is rejected.
        return ConversationUpdateOperation.ModalityUpdate(
            activeModalities = activeModalitiesValue ?: throw Util.missingProperty("activeModalities", "activeModalities", reader),
            transitionType = transitionTypeValue ?: throw Util.missingProperty("transitionType", "transitionType", reader),
        )
    }

    /**
     * Writing a null instance throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConversationUpdateOperation.ModalityUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeModalities")
        listOfModalityAdapter.toJson(writer, value_.activeModalities)
        writer.name("transitionType")
        modalityTransitionTypeAdapter.toJson(writer, value_.transitionType)
        writer.endObject()
    }

    /**
     * 64 matches the string's length: 21 for the prefix, 42 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("ConversationUpdateOperation.ModalityUpdate").append(')')
    }
}
