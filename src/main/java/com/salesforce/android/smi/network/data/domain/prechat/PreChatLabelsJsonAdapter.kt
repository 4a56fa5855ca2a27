/*
 * Reads and writes PreChatLabels as a JSON object whose single key, display, is optional. fromJson
 * tracks with one mask bit whether display was read. It then either calls the constructor directly
 * or reflectively calls the defaults constructor, caching that lookup in constructorRef. toJson
 * always writes display.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreChatLabelsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreChatLabels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  @Volatile
  private var constructorRef: Constructor<PreChatLabels>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PreChatLabels").append(')')
    }

  override fun fromJson(reader: JsonReader): PreChatLabels {
    var display: String? = null
    // Bit 0 stands for display; it stays set (mask0 = -1) when the key is absent, which asks the
    // defaults constructor for the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", 
                "display", reader)
            // Assigning instead of masking gives the same result because display is the only
            // tracked parameter.
            mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"display":"Name"} yields mask0 = 0xfffffffe and the direct call, while {}
    // leaves -1 and goes through reflection with display null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreChatLabels(
        display = display!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PreChatLabels::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          display,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreChatLabels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
