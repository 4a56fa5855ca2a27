/*
 * Converts InputValue.SelectedOptionsInputValue to and from a JSON object holding an inputId
 * string and a selectedOptions list of OptionItem.SelectionsOptionItem. fromJson accepts the two
 * keys in any order, skips any other key, and fails if either key is absent or null. The adapter
 * Moshi returns for that element type parses each list element. toJson writes both keys, inputId
 * first.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InputValue_SelectedOptionsInputValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InputValue.SelectedOptionsInputValue>() {
  /**
   * The indexes 0 and 1 that selectName returns refer to positions in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputId",
      "selectedOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "inputId")

  /**
   * MutableList::class.java is java.util.List, so this requests the adapter for
   * List<SelectionsOptionItem>.
   */
  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter<List<OptionItem.SelectionsOptionItem>>(Types.newParameterizedType(MutableList::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  /**
   * 58 is 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("InputValue.SelectedOptionsInputValue").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<InputValue.SelectedOptionsInputValue>? = null

  override fun fromJson(reader: JsonReader): InputValue.SelectedOptionsInputValue {
    var inputId: String? = null
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            // Required field; a null value is rejected.
            inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                "inputId", reader)

        1 ->
            // Required field; a null value is rejected.
            selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader)

        -1 -> {
          // Unknown keys and their values, nested objects included, are consumed so the reader
          // stays positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Both required fields are present; the remaining parameter keeps its default.
    return InputValue.SelectedOptionsInputValue(inputId = inputId ?:
    throw Util.missingProperty("inputId", "inputId", reader), selectedOptions = selectedOptions ?:
    throw Util.missingProperty("selectedOptions", "selectedOptions", reader))
  }

  /**
   * Throws on a null value instead of writing null; wrap with nullSafe() where null must be
   * allowed.
   */
  override fun toJson(writer: JsonWriter, value_: InputValue.SelectedOptionsInputValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputId")
    stringAdapter.toJson(writer, value_.inputId)
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
