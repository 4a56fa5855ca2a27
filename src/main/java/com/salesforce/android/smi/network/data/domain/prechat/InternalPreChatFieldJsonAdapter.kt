/*
 * Converts InternalPreChatField objects to and from JSON objects, handing each property's value to
 * a per-type adapter obtained from the Moshi instance at construction. fromJson reads keys in any
 * order, skips unknown keys and rejects explicit nulls. Five properties (name, order, type,
 * required, maxLength) must be present, while labels, userInput, errorType, isHidden and
 * isEditable may be omitted. A bitmask records which of those optional properties were read and
 * chooses between calling the constructor directly and reflectively calling the Kotlin defaults
 * constructor, whose lookup is cached in constructorRef. toJson writes all ten properties in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InternalPreChatFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalPreChatField>() {
  /**
   * Key order matters: selectName returns a key's position in this list, and the when branches in
   * fromJson are keyed on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels",
      "type", "required", "maxLength", "userInput", "errorType", "isHidden", "isEditable")

  /**
   * Shared by name and userInput; likewise intAdapter serves order and maxLength, and
   * booleanAdapter serves required, isHidden and isEditable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val preChatLabelsAdapter: JsonAdapter<PreChatLabels> = moshi.adapter(PreChatLabels::class.java,
      emptySet(), "labels")

  private val preChatFieldTypeAdapter: JsonAdapter<PreChatFieldType> =
      moshi.adapter(PreChatFieldType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  private val preChatErrorTypeAdapter: JsonAdapter<PreChatErrorType> =
      moshi.adapter(PreChatErrorType::class.java, emptySet(), "errorType")

  /**
   * Caches the reflective constructor; concurrent first calls may each look it up, and any of the
   * resulting references works.
   */
  @Volatile
  private var constructorRef: Constructor<InternalPreChatField>? = null

  /**
   * Capacity 42 is the exact result length: 21 prefix characters, 20 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InternalPreChatField").append(')')
    }

  override fun fromJson(reader: JsonReader): InternalPreChatField {
    var name: String? = null
    var order: Int? = null
    var labels: PreChatLabels? = null
    var type: PreChatFieldType? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    var userInput: String? = null
    var errorType: PreChatErrorType? = null
    // These start as false rather than null so the reflective call, whose matching parameters are
    // primitive booleans, never receives null; when the key is absent its mask bit stays set and
    // the constructor applies its own default.
    var isHidden: Boolean? = false
    var isEditable: Boolean? = false
    // Each bit matches a constructor parameter position counted from 0, and -1 starts every bit
    // set, meaning use the default. Only bits 2, 6, 7, 8 and 9 (labels, userInput, errorType,
    // isHidden, isEditable) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here and in every branch below, even for properties that
            // may be omitted.
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        1 -> {
            order = intAdapter.fromJson(reader)
            if (order == null) {
                throw Util.unexpectedNull("order", "order", reader)
            }
        }
        2 -> {
            labels = preChatLabelsAdapter.fromJson(reader)
            if (labels == null) {
                throw Util.unexpectedNull("labels", "labels", reader)
            }
            // Clears bit 2 because labels is parameter 2, so the defaults constructor takes the
            // value read instead of its default.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            type = preChatFieldTypeAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        4 -> {
            required = booleanAdapter.fromJson(reader)
            if (required == null) {
                throw Util.unexpectedNull("required", "required", reader)
            }
        }
        5 -> {
            maxLength = intAdapter.fromJson(reader)
            if (maxLength == null) {
                throw Util.unexpectedNull("maxLength", "maxLength", reader)
            }
        }
        6 -> {
            userInput = stringAdapter.fromJson(reader)
            if (userInput == null) {
                throw Util.unexpectedNull("userInput", "userInput", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            errorType = preChatErrorTypeAdapter.fromJson(reader)
            if (errorType == null) {
                throw Util.unexpectedNull("errorType", "errorType", reader)
            }
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            isHidden = booleanAdapter.fromJson(reader)
            if (isHidden == null) {
                throw Util.unexpectedNull("isHidden", "isHidden", reader)
            }
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            isEditable = booleanAdapter.fromJson(reader)
            if (isEditable == null) {
                throw Util.unexpectedNull("isEditable", "isEditable", reader)
            }
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc3b is -1 with bits 2, 6, 7, 8 and 9 cleared (0x4+0x40+0x80+0x100+0x200 = 0x3c4), so
    // it matches only when all five optional keys were read. For example, JSON with every key
    // except isEditable leaves bit 9 set, giving mask0 = 0xfffffe3b, and the reflective branch
    // runs.
    if (mask0 == 0xfffffc3b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InternalPreChatField(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels as PreChatLabels,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        userInput = userInput as String,
        errorType = errorType as PreChatErrorType,
        isHidden = isHidden!!,
        isEditable = isEditable!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          InternalPreChatField::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, PreChatLabels::class.java, PreChatFieldType::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          PreChatErrorType::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameters, then mask0 and null for the marker parameter; a
      // missing required property still throws before the call.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          labels,
          type ?: throw Util.missingProperty("type", "type", reader),
          required ?: throw Util.missingProperty("required", "required", reader),
          maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
          userInput,
          errorType,
          isHidden,
          isEditable,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including those equal to their defaults, in the same order as options;
   * null values are not accepted unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InternalPreChatField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("labels")
    preChatLabelsAdapter.toJson(writer, value_.labels)
    writer.name("type")
    preChatFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("userInput")
    stringAdapter.toJson(writer, value_.userInput)
    writer.name("errorType")
    preChatErrorTypeAdapter.toJson(writer, value_.errorType)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value_.isHidden)
    writer.name("isEditable")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.endObject()
  }
}
