/*
 * Converts AgentConfiguration to and from a JSON object with Moshi. fromJson reads each known key
 * through one Boolean adapter and tracks in a bit mask which keys appeared. If both appeared it
 * uses the plain constructor, otherwise a cached reflective defaults constructor. toJson always
 * writes both keys.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AgentConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentConfiguration>() {
  /**
   * Key order fixes selectName's indexes: 0 is useProgressIndicators, 1 is useHumanAgentAvatar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("useProgressIndicators",
      "useHumanAgentAvatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "useProgressIndicators")

  /**
   * Looked up once on the defaults path; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AgentConfiguration>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AgentConfiguration").append(')')
  }

  public override fun fromJson(reader: JsonReader): AgentConfiguration {
    // False is only a placeholder: a missing key keeps its mask bit set, so the constructor
    // default wins.
    var useProgressIndicators: Boolean? = false
    var useHumanAgentAvatar: Boolean? = false
    // Bit i still set means parameter i was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default; a repeated key overwrites
          // the earlier value.
          useProgressIndicators = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useProgressIndicators", "useProgressIndicators", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          useHumanAgentAvatar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useHumanAgentAvatar", "useHumanAgentAvatar", reader)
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
    // Both keys present leaves 0xfffffffc; only useHumanAgentAvatar leaves 0xfffffffd, so bit 0
    // gives useProgressIndicators its default true.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AgentConfiguration(
          useProgressIndicators = useProgressIndicators!!,
          useHumanAgentAvatar = useHumanAgentAvatar!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgentConfiguration> = this.constructorRef ?:
          AgentConfiguration::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          useProgressIndicators,
          useHumanAgentAvatar,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AgentConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, so output read back by fromJson takes the direct-constructor
    // path.
    writer.beginObject()
    writer.name("useProgressIndicators")
    booleanAdapter.toJson(writer, value_.useProgressIndicators)
    writer.name("useHumanAgentAvatar")
    booleanAdapter.toJson(writer, value_.useHumanAgentAvatar)
    writer.endObject()
  }
}
