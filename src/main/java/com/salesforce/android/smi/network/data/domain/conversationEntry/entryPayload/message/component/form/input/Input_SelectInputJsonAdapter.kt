/*
 * Converts Input.SelectInput to and from a JSON object with six keys, passing each value to a
 * Moshi adapter resolved once in the constructor. fromJson collects values into locals and uses a
 * bit mask to record which defaulted keys appeared. If all of them appeared, it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that supplies the class
 * defaults. toJson writes all six keys in key-table order.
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

/**
 * @suppress
 */
@Suppress("unused")
class Input_SelectInputJsonAdapter : JsonAdapter<Input.SelectInput> {
    /**
     * selectName matches keys against this table, and each key's index is the branch number in
     * fromJson, so reordering the table means renumbering those branches.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    private val listOfTitleOptionItemAdapter:
        JsonAdapter<List<OptionItem.TypedOptionItem.TitleOptionItem>>

    private val booleanAdapter: JsonAdapter<Boolean>

    /**
     * Looked up on the first fromJson call that needs defaults and reused afterwards; volatile so
     * the stored value is visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Input.SelectInput>? = null

    constructor(
        moshi: Moshi
    ) {
        this.options = JsonReader.Options.of("id", "label", "hintText", "required", "optionItems",
                "multipleSelection")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        this.defaultTitleItemAdapter = moshi.adapter(TitleItem.DefaultTitleItem::class.java,
                emptySet(), "label")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "hintText")
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
                "required")
        this.listOfTitleOptionItemAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
                OptionItem.TypedOptionItem.TitleOptionItem::class.java), emptySet(), "optionItems")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "multipleSelection")
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("Input.SelectInput")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Input.SelectInput {
        var id: String? = null
        var label: TitleItem.DefaultTitleItem? = null
        var hintText: String? = null
        var required: Boolean? = null
        var optionItems:
            List<OptionItem.TypedOptionItem.TitleOptionItem>? = null
        // Starts as false only so the later cast has a value; if the key is absent, bit 5 stays
        // set and the constructor's own default replaces it.
        var multipleSelection: Boolean? = false
        // All bits set means every defaulted parameter still uses its default; reading a key
        // clears its bit: bit 2 for hintText, 3 for required and 5 for multipleSelection.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key throws here, while a missing key is
                    // caught only after the loop; a repeated key overwrites the earlier value.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    label = this.defaultTitleItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    hintText = this.nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    required = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    optionItems = this.listOfTitleOptionItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("optionItems", "optionItems", reader)
                }
                5 -> {
                    multipleSelection = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("multipleSelection", "multipleSelection", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffd3 is -1 with bits 2, 3 and 5 cleared, meaning all three defaulted keys
        // appeared. Example: JSON holding only id, label and optionItems leaves mask0 at -1 and
        // takes the reflective path.
        if (mask0 == 0xffffffd3.toInt()) {
            return Input.SelectInput(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                hintText = hintText,
                required = required,
                optionItems = optionItems ?: throw Util.missingProperty("optionItems",
                    "optionItems", reader),
                multipleSelection = multipleSelection as Boolean
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Input.SelectInput>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the six fields, then an int mask whose set
                // bits select parameter defaults, then a marker argument passed as null.
                localConstructor = Input.SelectInput::class.java.getDeclaredConstructor(String::class.java,
                    TitleItem.DefaultTitleItem::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            }
            // A missing id, label or optionItems throws with the property name before any object
            // is built.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                hintText,
                required,
                optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
                multipleSelection,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Input.SelectInput?) {
        // Null is rejected rather than written; nullable use needs this adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written each time, including nullable ones; the writer's null setting
        // decides whether null values appear in the output.
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.defaultTitleItemAdapter.toJson(writer, value_.label)
        writer.name("hintText")
        this.nullableStringAdapter.toJson(writer, value_.hintText)
        writer.name("required")
        this.nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("optionItems")
        this.listOfTitleOptionItemAdapter.toJson(writer, value_.optionItems)
        writer.name("multipleSelection")
        this.booleanAdapter.toJson(writer, value_.multipleSelection)
        writer.endObject()
    }
}
