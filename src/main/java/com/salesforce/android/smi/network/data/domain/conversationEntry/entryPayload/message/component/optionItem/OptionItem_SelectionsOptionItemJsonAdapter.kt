/*
 * Converts a selections option item to and from a JSON object whose only property is
 * optionIdentifier, which the class holds as optionId. fromJson walks the object's names through
 * options, reads that string, and skips any other name together with its value before it builds
 * the item. toJson writes the single property back. Both directions share one string adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class OptionItem_SelectionsOptionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionItem.SelectionsOptionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionIdentifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  @Volatile
  private var constructorRef: Constructor<OptionItem.SelectionsOptionItem>? = null

  /**
   * The capacity 53 is the exact length of the text built here: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("OptionItem.SelectionsOptionItem").append(')') }

  override fun fromJson(reader0: JsonReader): OptionItem.SelectionsOptionItem {
    var optionId0: String? = null
    reader0.beginObject()
    while (reader0.hasNext()) {
      // selectName returns 0 for optionIdentifier and -1 for any name not in options. If the key
      // repeats, the last value wins.
      when (reader0.selectName(options)) {
        0 -> {
          optionId0 = stringAdapter.fromJson(reader0)
          // A JSON null for optionIdentifier fails here, before the rest of the object is read.
          if (optionId0 == null) {
            throw Util.unexpectedNull("optionId", "optionIdentifier", reader0)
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
    // If the key never appeared, optionId0 is still null and missingProperty throws.
    return OptionItem.SelectionsOptionItem(
        optionId = optionId0 ?: throw Util.missingProperty("optionId", "optionIdentifier", reader0)
    )
  }

  override fun toJson(writer0: JsonWriter, value_: OptionItem.SelectionsOptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer0.beginObject()
    writer0.name("optionIdentifier")
    stringAdapter.toJson(writer0, value_.optionId)
    writer0.endObject()
  }
}
