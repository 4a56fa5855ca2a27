/*
 * Converts a participant client menu option item to and from a JSON object with two string
 * properties, optionIdentifier (held as optionId) and title. One string adapter serves both fields
 * in both directions. fromJson accepts the keys in any order, skips unknown names with their
 * values, and requires both keys before it builds the item. toJson writes optionIdentifier first,
 * then title.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class OptionItem_TypedOptionItem_ParticipantClientMenuOptionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionIdentifier", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  @Volatile
  private var constructorRef: Constructor<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>? =
      null

  /**
   * The capacity 80 matches the built text exactly: 21 + 58 + 1 characters.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem")
      .append(')') }

  override
      fun fromJson(reader0: JsonReader): OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem {
    var optionId0: String? = null
    var title0: String? = null
    reader0.beginObject()
    while (reader0.hasNext()) {
      when (reader0.selectName(options)) {
        0 -> {
          optionId0 = stringAdapter.fromJson(reader0)
          if (optionId0 == null) {
            throw Util.unexpectedNull("optionId", "optionIdentifier", reader0)
          }
        }
        // title shares stringAdapter with optionId. A JSON null for either one throws at once, and
        // the error names both the property and its JSON key.
        1 -> {
          title0 = stringAdapter.fromJson(reader0)
          if (title0 == null) {
            throw Util.unexpectedNull("title", "title", reader0)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader0.skipName()
          reader0.skipValue()
        }
      }
    }
    reader0.endObject()
    // A key that never appeared leaves its variable null, so missingProperty throws. When a key is
    // repeated, its last value is the one used.
    return OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
        optionId = optionId0 ?: throw Util.missingProperty("optionId", "optionIdentifier", reader0),
        title = title0 ?: throw Util.missingProperty("title", "title", reader0)
    )
  }

  override
      fun toJson(writer0: JsonWriter, value_: OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem?) {
    // Writing a null item throws. Wrap the adapter with nullSafe() when nulls must be written as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer0.beginObject()
    writer0.name("optionIdentifier")
    stringAdapter.toJson(writer0, value_.optionId)
    writer0.name("title")
    stringAdapter.toJson(writer0, value_.title)
    writer0.endObject()
  }
}
