/*
 * Converts a title option item to and from a JSON object with the keys optionIdentifier and
 * titleItem. Reading accepts the keys in any order, skips unknown keys, and builds the item only
 * after the object closes. Writing emits both keys in a fixed order. The nested title item is read
 * and written by whatever adapter the Moshi instance supplies for TitleItem.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OptionItem_TypedOptionItem_TitleOptionItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<OptionItem.TypedOptionItem.TitleOptionItem>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the when
   * branches in fromJson: 0 is optionIdentifier and 1 is titleItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionIdentifier", "titleItem")

  /**
   * The Kotlin property optionId is stored under the JSON key optionIdentifier, and error messages
   * report both names.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  private val titleItemAdapter: JsonAdapter<TitleItem> = moshi.adapter(TitleItem::class.java,
      emptySet(), "titleItem")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OptionItem.TypedOptionItem.TitleOptionItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): OptionItem.TypedOptionItem.TitleOptionItem {
    var optionId: String? = null
    var titleItem: TitleItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this required string fails at this point, while an absent key is
          // caught later by missingProperty. If a key repeats, its later value overwrites the
          // earlier one.
          optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
              "optionIdentifier", reader)
        }
        1 -> {
          titleItem = titleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleItem",
              "titleItem", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so a key missing from the object throws here and no partial item
    // is built.
    return OptionItem.TypedOptionItem.TitleOptionItem(
        optionId = optionId ?: throw Util.missingProperty("optionId", "optionIdentifier", reader),
        titleItem = titleItem ?: throw Util.missingProperty("titleItem", "titleItem", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionItem.TypedOptionItem.TitleOptionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionIdentifier")
    stringAdapter.toJson(writer, value_.optionId)
    writer.name("titleItem")
    titleItemAdapter.toJson(writer, value_.titleItem)
    writer.endObject()
  }
}
