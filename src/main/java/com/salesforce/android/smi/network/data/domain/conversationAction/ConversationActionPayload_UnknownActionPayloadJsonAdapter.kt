/*
 * Converts UnknownActionPayload objects to and from JSON objects with the keys id and rawPayload.
 * fromJson records in a bit mask whether rawPayload appeared and then uses either the normal
 * constructor or a reflectively found and cached defaults constructor. toJson always writes both
 * keys, and actionType is left out in both directions.
 */
package com.salesforce.android.smi.network.data.domain.conversationAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConversationActionPayload_UnknownActionPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationActionPayload.UnknownActionPayload>() {
  /**
   * Index 0 maps to id and index 1 maps to rawPayload, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawPayload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rawPayload")

  /**
   * Volatile so that the cached constructor, once stored by any thread, is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ConversationActionPayload.UnknownActionPayload>? = null

  /**
   * The capacity 68 is 21 characters of prefix, 46 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("ConversationActionPayload.UnknownActionPayload").append(')')
    }

  override fun fromJson(reader: JsonReader): ConversationActionPayload.UnknownActionPayload? {
    var id: String? = null
    var rawPayload: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id throws at once. An absent id only throws after endObject, when the constructor
        // arguments are built.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          // rawPayload
          rawPayload = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the index of rawPayload, and this also happens for an explicit null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask equal to 0xfffffffd means rawPayload was present. For {"id":"a"} the mask stays -1,
    // so the reflective constructor runs and applies rawPayload's default of null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationActionPayload.UnknownActionPayload(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          rawPayload = rawPayload
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConversationActionPayload.UnknownActionPayload> =
          this.constructorRef ?:
          ConversationActionPayload.UnknownActionPayload::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the synthetic signature found above: id, rawPayload, the mask, and null
      // for the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          rawPayload,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationActionPayload.UnknownActionPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rawPayload")
    nullableStringAdapter.toJson(writer, value_.rawPayload)
    writer.endObject()
  }
}
