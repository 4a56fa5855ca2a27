/*
 * Converts an option picker form input between JSON objects and Input.OptionPickerInput with
 * Moshi, using one delegate adapter per field type that is created once and shared by both
 * directions. fromJson accepts names in any order, skips unknown names, and rejects explicit nulls
 * for id, label and optionItems. A bitmask records whether hintText and required appeared: when
 * both did, the primary constructor is used, otherwise the Kotlin default-argument constructor is
 * found by reflection and cached in constructorRef. toJson writes all six fields in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * [JsonAdapter] for [Input.OptionPickerInput].
 */
class Input_OptionPickerInputJsonAdapter(moshi: Moshi) : JsonAdapter<Input.OptionPickerInput>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "hintText",
            "required", "optionItems", "selectedOptionIndex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
            moshi.adapter<TitleItem.DefaultTitleItem>(TitleItem.DefaultTitleItem::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "hintText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "required")

    /**
     * It is built from a parameterized List type, so each element is read and written by the
     * TitleOptionItem adapter Moshi supplies.
     */
    private val listOfTitleOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem.TitleOptionItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    OptionItem.TypedOptionItem.TitleOptionItem::class.java), emptySet(), "optionItems")

    /**
     * The boxed Int type lets a JSON null index come back as null instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "selectedOptionIndex")

    @Volatile
    private var constructorRef: Constructor<Input.OptionPickerInput>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Input.OptionPickerInput" + ")"
    }

    override fun fromJson(reader: JsonReader): Input.OptionPickerInput? {
        var id: String? = null
        var label: TitleItem.DefaultTitleItem? = null
        var hintText: String? = null
        var required: Boolean? = null
        var optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>? = null
        var selectedOptionIndex: Int? = null
        // All bits start set, and only hintText (bit 2) and required (bit 3) clear bits in this
        // loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or label throws at once, while an absent key is
                // only reported when the object is built.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = defaultTitleItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> {
                    hintText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // An explicit null list throws, while an empty JSON array is kept as an empty
                // list.
                4 -> optionItems = listOfTitleOptionItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionItems", "optionItems", reader)
                5 -> {
                    selectedOptionIndex = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, reached once both hintText and required were
        // read, even as null; for example, a payload without required leaves mask0 at 0xfffffffb
        // and takes the reflective path.
        if (mask0 == 0xfffffff3.toInt()) {
            // Every defaulted parameter was present, so the constructor is called directly.
            return Input.OptionPickerInput(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    label = label ?: throw Util.missingProperty("label", "label", reader),
                    hintText = hintText,
                    required = required,
                    optionItems = optionItems ?: throw Util.missingProperty("optionItems",
                            "optionItems", reader),
                    selectedOptionIndex = selectedOptionIndex
            )
        } else {
            // List::class.java stands for the element-typed list because generics are erased at
            // runtime; the trailing Int and marker are the synthetic constructor's default mask
            // and DefaultConstructorMarker.
            val localConstructor: Constructor<Input.OptionPickerInput> = this.constructorRef ?:
            Input.OptionPickerInput::class.java.getDeclaredConstructor(String::class.java,
                    TitleItem.DefaultTitleItem::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // id, label and optionItems have no defaults, so their absence throws here; mask0 and
            // a null marker are passed last.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    label ?: throw Util.missingProperty("label", "label", reader), hintText, required,
                    optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
                    selectedOptionIndex, mask0, null)
        }
    }

    /**
     * All six fields are written, and whether null optional values keep their names in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Input.OptionPickerInput?) {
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

        writer.name("optionItems")
        listOfTitleOptionItemAdapter.toJson(writer, value_.optionItems)

        writer.name("selectedOptionIndex")
        nullableIntAdapter.toJson(writer, value_.selectedOptionIndex)

        writer.endObject()
    }
}
