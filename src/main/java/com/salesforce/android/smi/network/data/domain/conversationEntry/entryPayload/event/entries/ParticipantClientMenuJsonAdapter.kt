/*
 * Converts a ParticipantClientMenu to and from a JSON object keyed "menuOptions", handing the list
 * of menu option items to a Moshi list adapter built once in the constructor. Reading skips
 * unknown keys and fails when the list is absent or null, while writing always emits the key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ParticipantClientMenu].
 */
public class ParticipantClientMenuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantClientMenu>() {
    /**
     * selectName returns 0 for "menuOptions" and -1 for any name outside this set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("menuOptions")

    /**
     * The name "optionItems" is passed to the lookup so that errors raised while resolving this
     * adapter name the property.
     */
    private val listOfParticipantClientMenuOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class.java), emptySet(), "optionItems")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ParticipantClientMenu" + ")"

    override fun fromJson(reader: JsonReader): ParticipantClientMenu {
        var optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; a repeated key simply overwrites the
                // earlier list.
                0 -> optionItems = listOfParticipantClientMenuOptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionItems", "menuOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves optionItems null, so construction throws a missing-property error
        // rather than defaulting to an empty list.
        return ParticipantClientMenu(
            optionItems = optionItems ?: throw Util.missingProperty("optionItems", "menuOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParticipantClientMenu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menuOptions")
        listOfParticipantClientMenuOptionItemAdapter.toJson(writer, value_.optionItems)
        writer.endObject()
    }
}
