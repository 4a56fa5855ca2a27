/*
 * Maps InputValue.SingleInputValue to and from a JSON object with inputId, value and an optional
 * displayValue, each handled by an adapter Moshi supplies. fromJson requires inputId and value,
 * notes in a mask whether displayValue appeared, and chooses between the primary constructor and
 * the Kotlin defaults constructor. The reflective lookup of the defaults constructor is cached in
 * constructorRef. The class also has a constructor parameter of type TitleItem.DefaultTitleItem
 * that no JSON key maps to, so reading always leaves it at its default. toJson writes the three
 * keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputValue_SingleInputValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputValue.SingleInputValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inputId",
      "value",
      "displayValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputId")

  private val valueAdapter: JsonAdapter<Value> = moshi.adapter(Value::class.java, emptySet(),
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayValue")

  /**
   * 49 is 21 prefix characters, plus 27 for the type name, plus 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InputValue.SingleInputValue").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<InputValue.SingleInputValue>? = null

  override fun fromJson(reader: JsonReader): InputValue.SingleInputValue {
    var inputId: String? = null
    var value__: Value? = null
    var displayValue: String? = null
    // Bits 0 to 3 follow the defaults constructor's parameters: inputId, the TitleItem parameter,
    // value, then displayValue. A set bit means the parameter takes its default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                "inputId", reader)

        // The Kotlin name value__ differs from the JSON key value, which is why the two names
        // passed for error messages differ.
        1 ->
            value__ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)

        2 -> {
          // Marks the optional displayValue parameter as present.
          displayValue = nullableStringAdapter.fromJson(reader)
          // 0xfffffff7 is -1 with only bit 3 cleared, i.e. -9. Assigning it directly gives the
          // same result as masking, since no other bit is cleared here.
          _mask = 0xfffffff7.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with displayValue present the mask is -9 and the primary call is used, which leaves
    // the TitleItem parameter at its default. Without displayValue the mask stays -1, and every
    // parameter that has a default takes it.
    if (_mask == 0xfffffff7.toInt()) {
      // Every optional parameter was present, so the primary constructor can be called directly.
      return InputValue.SingleInputValue(inputId = inputId ?:
          throw Util.missingProperty("inputId", "inputId", reader), value = value__ ?:
          throw Util.missingProperty("value__", "value", reader), displayValue = displayValue)
    } else {
      // Otherwise the synthetic defaults constructor fills in the missing parameters.
      val localConstructor: Constructor<InputValue.SingleInputValue> = this.constructorRef
          ?: InputValue.SingleInputValue::class.java.getDeclaredConstructor(String::class.java,
              TitleItem.DefaultTitleItem::class.java, Value::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      // The null in second position is ignored because bit 1 of the mask is set, so the
      // constructor substitutes the default TitleItem.
      return localConstructor.newInstance(inputId ?: throw Util.missingProperty("inputId", "inputId",
              reader), null, value__ ?: throw Util.missingProperty("value__", "value", reader),
              displayValue, _mask, null)
    }
  }

  /**
   * The TitleItem property is not written, so a round trip through this adapter resets it to its
   * default.
   */
  override fun toJson(writer: JsonWriter, value_: InputValue.SingleInputValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputId")
    stringAdapter.toJson(writer, value_.inputId)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
