/*
 * Converts a date picker form input between JSON objects and Input.DatePickerInput with Moshi,
 * using one delegate adapter per field type that is created once and shared by fromJson and
 * toJson. fromJson accepts names in any order and skips unknown ones. It records in a bitmask
 * which optional fields appeared, then calls the primary constructor when all six did and
 * otherwise calls the Kotlin default-argument constructor, found by reflection and cached. toJson
 * writes all eight fields in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * [JsonAdapter] for [Input.DatePickerInput].
 */
class Input_DatePickerInputJsonAdapter(moshi: Moshi) : JsonAdapter<Input.DatePickerInput>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "hintText",
            "required", "dateFormat", "startDate", "minimumDate", "maximumDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
            moshi.adapter<TitleItem.DefaultTitleItem>(TitleItem.DefaultTitleItem::class.java, emptySet(), "label")

    /**
     * This one adapter serves all five optional string fields, so a JSON null there is returned as
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "hintText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "required")

    @Volatile
    private var constructorRef: Constructor<Input.DatePickerInput>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Input.DatePickerInput" + ")"
    }

    override fun fromJson(reader: JsonReader): Input.DatePickerInput? {
        var id: String? = null
        var label: TitleItem.DefaultTitleItem? = null
        var hintText: String? = null
        var required: Boolean? = null
        var dateFormat: String? = null
        var startDate: String? = null
        var minimumDate: String? = null
        var maximumDate: String? = null
        // Starts with every bit set, and reading an optional field clears its bit, from hintText
        // at bit 2 to maximumDate at bit 7; a bit still set tells the default constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or label throws here, while a missing key is only
                // caught after the loop when the object is built.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> label = defaultTitleItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> {
                    // A JSON null still clears the bit, so the field is passed as an explicit null
                    // rather than taking its default.
                    hintText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    dateFormat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    minimumDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maximumDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff03 is -1 with bits 2 to 7 cleared, which happens only when all six optional
        // fields were read; for example, with hintText absent mask0 stays 0xffffff07 and the
        // reflective path runs.
        if (mask0 == 0xffffff03.toInt()) {
            // Every defaulted parameter was present, so the constructor is called directly.
            return Input.DatePickerInput(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    label = label ?: throw Util.missingProperty("label", "label", reader),
                    hintText = hintText,
                    required = required,
                    dateFormat = dateFormat,
                    startDate = startDate,
                    minimumDate = minimumDate,
                    maximumDate = maximumDate
            )
        } else {
            // The Kotlin synthetic constructor takes the eight properties plus an Int mask and a
            // DefaultConstructorMarker, and it substitutes defaults for the parameters whose mask
            // bits are set.
            val localConstructor: Constructor<Input.DatePickerInput> = this.constructorRef ?:
            Input.DatePickerInput::class.java.getDeclaredConstructor(String::class.java,
                    TitleItem.DefaultTitleItem::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // id and label have no defaults, so their absence throws here too; null is passed for
            // the marker parameter.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    label ?: throw Util.missingProperty("label", "label", reader), hintText, required,
                    dateFormat, startDate, minimumDate, maximumDate, mask0, null)
        }
    }

    /**
     * Every field is written, including null optional ones, and whether a null value's name
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Input.DatePickerInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("label")
        defaultTitleItemAdapter.toJson(writer, value_.label)

        writer.name("hintText")
        nullableStringAdapter.toJson(writer, value_.hintText)

        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)

        writer.name("dateFormat")
        nullableStringAdapter.toJson(writer, value_.dateFormat)

        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("minimumDate")
        nullableStringAdapter.toJson(writer, value_.minimumDate)

        writer.name("maximumDate")
        nullableStringAdapter.toJson(writer, value_.maximumDate)

        writer.endObject()
    }
}
