/*
 * Converts an experience-type option item to and from JSON with three properties: optionIdentifier
 * as a string (optionId), value as any JSON value, and values as a string-keyed map. fromJson
 * records in mask0 which constructor parameters it filled from JSON. When values is present it
 * calls the constructor directly. Otherwise it calls the constructor that takes a default mask,
 * which it looks up once and keeps in constructorRef. toJson always writes all three names in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class OptionItem_TypedOptionItem_ExperienceTypeOptionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionIdentifier", "value",
      "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  /**
   * Values come back as plain JSON types (maps, lists, strings, booleans, doubles), so a JSON 3 is
   * read as 3.0.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "values")

  @Volatile
  private var constructorRef: Constructor<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>? =
      null

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("OptionItem.TypedOptionItem.ExperienceTypeOptionItem")
      .append(')') }

  override
      fun fromJson(reader0: JsonReader): OptionItem.TypedOptionItem.ExperienceTypeOptionItem {
    // Each set bit asks the class to use its own default for that parameter. Starting at -1 means
    // every parameter begins as defaulted.
    var mask0 = -1
    var optionId0: String? = null
    var value__0: Any? = null
    var values0: Map<String, Any>? = null
    reader0.beginObject()
    while (reader0.hasNext()) {
      when (reader0.selectName(options)) {
        0 -> {
          optionId0 = stringAdapter.fromJson(reader0)
          if (optionId0 == null) {
            throw Util.unexpectedNull("optionId", "optionIdentifier", reader0)
          }
        }
        1 -> {
          value__0 = anyAdapter.fromJson(reader0)
          if (value__0 == null) {
            throw Util.unexpectedNull("value__", "value", reader0)
          }
        }
        2 -> {
          values0 = mapOfStringAnyAdapter.fromJson(reader0)
          if (values0 == null) {
            throw Util.unexpectedNull("values", "values", reader0)
          }
          // Clearing bit 3, the fourth parameter (values), marks it as read: -1 and 0xfffffff7
          // gives 0xfffffff7, which is -9.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader0.skipName()
          reader0.skipValue()
        }
      }
    }
    reader0.endObject()
    // The mask equals -9 only when values was read. Bit 1, for the second String parameter, is
    // never cleared, and the direct call leaves that parameter to its default.
    if (mask0 == 0xfffffff7.toInt()) {
      return OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
          optionId = optionId0 ?: throw Util.missingProperty("optionId", "optionIdentifier", reader0),
          value = value__0 ?: throw Util.missingProperty("value__", "value", reader0),
          values = values0!!
      )
    } else {
      // Reached when values was absent, so mask0 is still -1. The reflective constructor takes the
      // four parameters, the mask and a marker, and fills in defaults for values and the second
      // String.
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Any::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // optionId and value are still required on this path. Null goes into the defaulted String
      // slot and the marker slot.
      return localConstructor.newInstance(
          optionId0 ?: throw Util.missingProperty("optionId", "optionIdentifier", reader0),
          null,
          value__0 ?: throw Util.missingProperty("value__", "value", reader0),
          values0,
          mask0,
          null)
    }
  }

  override
      fun toJson(writer0: JsonWriter, value_: OptionItem.TypedOptionItem.ExperienceTypeOptionItem?) {
    // A null item cannot be written. Callers that need JSON null must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer0.beginObject()
    writer0.name("optionIdentifier")
    stringAdapter.toJson(writer0, value_.optionId)
    writer0.name("value")
    anyAdapter.toJson(writer0, value_.value)
    writer0.name("values")
    mapOfStringAnyAdapter.toJson(writer0, value_.values)
    writer0.endObject()
  }
}
