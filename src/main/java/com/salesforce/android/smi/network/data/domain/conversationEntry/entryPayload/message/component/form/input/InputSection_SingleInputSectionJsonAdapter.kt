/*
 * Reads and writes InputSection.SingleInputSection as a JSON object with the keys input,
 * nextSectionInputId and submitForm, and hands each value to an adapter taken from the Moshi
 * instance at construction. fromJson matches keys through the options table and records in a bit
 * mask which optional keys appeared. It then calls either the primary constructor or the Kotlin
 * defaults constructor, which is looked up by reflection once and cached in constructorRef. toJson
 * writes the three keys in the same fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputSection_SingleInputSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputSection.SingleInputSection>() {
  /**
   * selectName returns the index of a key in this list, so the cases 0, 1 and 2 in fromJson must
   * stay in step with it; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input",
      "nextSectionInputId",
      "submitForm")

  private val inputAdapter: JsonAdapter<Input?> = moshi.adapter<Input?>(Input::class.java,
      emptySet(), "input")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "nextSectionInputId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "submitForm")

  /**
   * The capacity of 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("InputSection.SingleInputSection").append(')')
  }

  /**
   * fromJson fills this lazily. Concurrent first calls may each do the lookup, and each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<InputSection.SingleInputSection>? = null

  override fun fromJson(reader: JsonReader): InputSection.SingleInputSection {
    var input: Input? = null
    // A set bit i means parameter i takes its default. Bit 0 (input) is never cleared because
    // input is required.
    var _mask = -1
    var nextSectionInputId: String? = null
    var submitForm: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required field; a null value is rejected.
        0 ->
            input = inputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input", "input",
                reader)

        1 -> {
          // Clear the bit of an optional parameter once it is present in the JSON.
          nextSectionInputId = nullableStringAdapter.fromJson(reader)
          _mask = _mask and (2.inv())
        }

        2 -> {
          submitForm = nullableBooleanAdapter.fromJson(reader)
          _mask = _mask and (4.inv())
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: -1 with bits 1 and 2 cleared is -7. If only nextSectionInputId appeared, the mask
    // is -3 and submitForm falls back to its default.
    if (_mask == -7) {
      // Every optional parameter was present, so the primary constructor can be called directly.
      return InputSection.SingleInputSection(input = input
          ?: throw Util.missingProperty("input", "input", reader), nextSectionInputId =
          nextSectionInputId, submitForm = submitForm)
    } else {
      // Otherwise the synthetic defaults constructor fills in the missing parameters.
      val localConstructor: Constructor<InputSection.SingleInputSection> = this.constructorRef
          ?: InputSection.SingleInputSection::class.java.getDeclaredConstructor(Input::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. An absent input still throws, because the
      // missing-property check runs before the call.
      return localConstructor.newInstance(input ?: throw Util.missingProperty("input", "input",
              reader), nextSectionInputId, submitForm, _mask, null)
    }
  }

  /**
   * A null value is rejected rather than written as JSON null, which leaves nullability to a
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: InputSection.SingleInputSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input")
    inputAdapter.toJson(writer, value_.input)
    writer.name("nextSectionInputId")
    nullableStringAdapter.toJson(writer, value_.nextSectionInputId)
    writer.name("submitForm")
    nullableBooleanAdapter.toJson(writer, value_.submitForm)
    writer.endObject()
  }
}
